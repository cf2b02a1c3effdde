/*
 * Checks the category grid and the full-screen image slider against the sample catalog. `slider`
 * opens the slider the way the category adapter does: a Bundle under "data" holding a list index
 * and a start position. Tests then tap the slider's buttons and read the results from
 * Robolectric's shadows (preferences, toasts, wallpaper bitmaps, content-resolver inserts and
 * started intents). Actions that finish on another thread are waited for with `until` or `settle`.
 */
package com.dravozo.imagenesdefelizdia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dravozo.imagenesdefelizdia.activities.CategoryDetailActivity;
import com.dravozo.imagenesdefelizdia.activities.ImageFullSliderActivity;

import app.share.ImageRequestBuilder;

import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

import util.Preconditions;

/** Jobs 6-10: category grid, slider (swipe, panel, like), set wallpaper, save, share. */
public class SliderTest extends JobBase {
    /** Opens the slider the way CategoryAdapter does: list index and position. */
    static ImageFullSliderActivity slider(int list, int position) {
        // The catalog is loaded first, because the slider reads its images from the shared
        // catalog.
        loadCatalog();
        Bundle data = new Bundle();
        data.putInt("category", list);
        data.putInt("selectedPositionImage", position);
        return open(ImageFullSliderActivity.class, new Intent().putExtra("data", data));
    }

    static String toastAfter(ImageFullSliderActivity s, int button) throws Exception {
        // Clears earlier toasts, so the wait below only ends on the toast this click causes.
        ShadowToast.reset();
        s.findViewById(button).performClick();
        until(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void categoryGridOpensSliderAtTappedImage() throws Exception {
        loadCatalog();
        // category_id 1 is "Buenos días", which has two images in the sample catalog.
        CategoryDetailActivity detail = open(CategoryDetailActivity.class, new Intent().putExtra("category_id", 1));
        assertEquals("Buenos días", ((Toolbar) detail.findViewById(R.id.toolbar)).getTitle());
        RecyclerView grid = detail.findViewById(R.id.rv_category);
        assertEquals(2, grid.getAdapter().getItemCount());
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        ImageFullSliderActivity slider = (ImageFullSliderActivity) follow(detail);
        // The slider opens on the tapped image: index 1, images/morning_2.gif.
        assertEquals("images/morning_2.gif", slider.image.getImage_name());
        assertEquals(1, slider.viewPager.getCurrentItem());
    }

    @Test
    public void pageImageLoadsThroughTheAppsGlideRequests() throws Exception {
        ImageFullSliderActivity s = slider(0, 0);
        // Glide requests for the slider must go through the app's own request builder.
        assertTrue(Preconditions.glideFor(s).asBitmap() instanceof ImageRequestBuilder);
        until(() -> ((ImageView) s.findViewById(R.id.image)).getDrawable() != null);
    }

    @Test
    public void swipePanelAndLike() throws Exception {
        // List index -1 holds images from more than one category: position 1 is in "Flores" and
        // position 2 in "Buenos días".
        ImageFullSliderActivity s = slider(-1, 1);
        assertEquals("Flores", s.categoryName.getText().toString());
        s.likeButton.performClick();
        // A like is stored as "<image name>_boolean" in the default preferences.
        assertTrue(prefs().getBoolean(s.image.getImage_name() + "_boolean", false));
        s.viewPager.setCurrentItem(2, false);
        settle();
        assertEquals("Buenos días", s.categoryName.getText().toString());
        // The like state follows the page: the image at 2 is unliked, and back at 1 the stored
        // like shows again.
        assertFalse(s.likeButton.isLiked());
        s.viewPager.setCurrentItem(1, false);
        settle();
        assertTrue(s.likeButton.isLiked());
        // Idling one second of looper time lets running animations finish before each tap and each
        // check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        s.upArrow.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The first tap on the up arrow hides the details panel; the second shows it again.
        assertEquals(View.GONE, s.relativeLayout.getVisibility());
        s.upArrow.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, s.relativeLayout.getVisibility());
    }

    @Test
    public void setWallpaperOnLockScreen() throws Exception {
        ImageFullSliderActivity s = slider(0, 0);
        s.findViewById(R.id.btn_set_as).performClick();
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The dialog is expected to offer four targets; row 1 must set only the lock screen.
        assertEquals(4, choices.getCount());
        ShadowToast.reset();
        choices.performItemClick(choices, 1, 1);
        until(() -> ShadowToast.getLatestToast() != null);
        assertEquals(str(R.string.wallpaper_set), ShadowToast.getTextOfLatestToast());
        ShadowWallpaperManager wm = shadowOf(WallpaperManager.getInstance(s));
        // Only the lock-screen bitmap is set, and the home-screen one stays empty.
        assertNotNull(wm.getBitmap(WallpaperManager.FLAG_LOCK));
        assertNull(wm.getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void saveImagePngAndGif() throws Exception {
        ImageFullSliderActivity s = slider(1, 0);
        // Both storage permissions are granted before saving.
        shadowOf(s.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        assertEquals(str(R.string.image_saved), toastAfter(s, R.id.btn_save));
        // Position 1 of list 1 is a GIF, so the second save covers the other format.
        s.viewPager.setCurrentItem(1, false);
        settle();
        assertEquals(str(R.string.image_saved), toastAfter(s, R.id.btn_save));
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(s.getContentResolver()).getInsertStatements();
        // Each save makes one MediaStore insert, and its mime type follows the file: png first,
        // then gif.
        assertEquals(2, inserts.size());
        for (int i = 0; i < 2; i++) {
            ContentValues v = inserts.get(i).getContentValues();
            assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts.get(i).getUri());
            assertEquals(i == 0 ? "image/png" : "image/gif", v.getAsString("mime_type"));
        }
    }

    @Test
    public void failedSaveShowsOnlyTheError() throws Exception {
        ImageFullSliderActivity s = slider(1, 0);
        shadowOf(s.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        ShadowContentResolver resolver = shadowOf(s.getContentResolver());
        // The counter starts at 0 and the failing stream is registered under id 1, the uri the
        // save's insert is expected to get.
        resolver.setNextDatabaseIdForInserts(0);
        resolver.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("disk full");
            }
        });
        // The save must show only the store-error toast; `toastAfter` returns the latest one.
        assertEquals(str(R.string.error_store_image_title), toastAfter(s, R.id.btn_save));
    }

    @Test
    public void shareImagePngAndGif() throws Exception {
        ImageFullSliderActivity s = slider(1, 0);
        // The first pass shares the PNG at position 0; moving to position 1 makes the second pass
        // share the GIF.
        for (String type : new String[] {"image/png", "image/gif"}) {
            s.findViewById(R.id.btn_share).performClick();
            Intent chooser = next(s);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(type, send.getType());
            Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
            // The file goes out as a content uri from the app's own provider.
            assertEquals("content", stream.getScheme());
            assertEquals("com.dravozo.imagenesdefelizdia.provider", stream.getAuthority());
            s.viewPager.setCurrentItem(1, false);
            settle();
        }
    }
}
