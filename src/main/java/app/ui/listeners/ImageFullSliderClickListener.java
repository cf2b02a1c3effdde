/*
 * Runs the actions of the full-screen image viewer's buttons, with one listener per button and the
 * action fixed by the kind number. Toggling the info panel animates it with ViewHeightAnimation.
 * Setting the wallpaper goes through a WallpaperChoiceListener dialog on newer systems. Saving
 * first asks Dexter for storage permissions and continues in SavePermissionListener. Sharing loads
 * the current image with Glide into a ShareImageHandler. All actions read the activity's image,
 * panel and arrow fields, which must be initialized before any click.
 */
package app.ui.listeners;

import android.content.ContentResolver;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.RequestBuilder;
import com.dravozo.imagenesdefelizdia.utils.AppUtils;
import com.dravozo.imagenesdefelizdia.R;
import com.dravozo.imagenesdefelizdia.activities.ImageFullSliderActivity;
import com.karumi.dexter.Dexter;

import androidx.appcompat.app.AlertDialog;

import holder.ValueHolder;

import text.StringUtil;

import app.share.ShareImageHandler;

import models.SliderImage;

import util.Preconditions;

public final class ImageFullSliderClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. The switch in onClick maps it to an action, and every value above 3
     * shares.
     */
    public final int kind;
    public final ImageFullSliderActivity activity;

    @Override
    public void onClick(View view) {
        // 0 toggles the info panel, 1 goes back, 2 sets the wallpaper, 3 saves the image, anything else shares it
        switch (this.kind) {
            case 0:
                Preconditions.checkParameterNotNull(activity, "");
                // A VISIBLE panel is collapsed here. Any other visibility, such as GONE after a
                // finished collapse, is handed to the activity to expand.
                RelativeLayout relativeLayout = activity.relativeLayout;
                if (relativeLayout == null) {
                    Preconditions.throwUninitialized("relativeLayout");
                    throw null;
                } else if (relativeLayout.getVisibility() == View.VISIBLE) {
                    ImageView imageView = activity.upArrow;
                    Animation viewHeightAnimation;
                    if (imageView == null) {
                        Preconditions.throwUninitialized("upArrow");
                        throw null;
                    } else {
                        ImageFullSliderActivity.rotateArrow(imageView, false);
                        RelativeLayout relativeLayout2 = activity.relativeLayout;
                        if (relativeLayout2 == null) {
                            Preconditions.throwUninitialized("relativeLayout");
                            throw null;
                        } else {
                            // Collapse mode 0 shrinks the panel from its measured height to 0 over
                            // 500 ms; for example, 400 px becomes 200 px halfway. The animation
                            // sets the panel GONE itself at the end, so nothing here hides it.
                            viewHeightAnimation = new ViewHeightAnimation(activity, relativeLayout2.getMeasuredHeight(), 0);
                            viewHeightAnimation.setDuration(500L);
                            RelativeLayout relativeLayout3 = activity.relativeLayout;
                            if (relativeLayout3 == null) {
                                Preconditions.throwUninitialized("relativeLayout");
                                throw null;
                            }
                            relativeLayout3.startAnimation(viewHeightAnimation);
                            return;
                        }
                    }
                } else {
                    activity.expandSlideView();
                    return;
                }
            case 1:
                Preconditions.checkParameterNotNull(activity, "");
                activity.onBackPressed();
                return;
            case 2:
                Preconditions.checkParameterNotNull(activity, "");
                // From API 24 (N), the home and lock screens can be set separately, so the user
                // picks one of four items. Older versions call setWallpaper once with -1.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    // Item order matters: WallpaperChoiceListener passes positions 0 to 2 straight
                    // to setWallpaper and ignores position 3, the cancel title.
                    CharSequence[] items = {activity.getString(R.string.set_wallpaper_home_title), activity.getString(R.string.set_wallpaper_lock_title), activity.getString(R.string.set_wallpaper_both_title), activity.getString(R.string.set_wallpaper_cancel_title)};
                    String title = activity.getString(R.string.set_wallpaper_alert_title);
                    builder.setTitle(title);
                    builder.setItems(items, new WallpaperChoiceListener(activity));
                    builder.setCancelable(true);
                    builder.create().show();
                    return;
                } else {
                    // Because no dialog choice was made on this path, -1 is passed where the
                    // dialog path would pass positions 0 to 2.
                    SliderImage sliderImage = activity.image;
                    if (sliderImage == null) {
                        Preconditions.throwUninitialized("image");
                        throw null;
                    } else {
                        String image_name = sliderImage.getImage_name();
                        Preconditions.checkValueNotNull(image_name, "image.image_name");
                        AppUtils.setWallpaper(image_name, -1, activity);
                        return;
                    }
                }
            case 3:
                Preconditions.checkParameterNotNull(activity, "");
                try {
                    // Read and write external storage are requested together. The image is only
                    // saved from SavePermissionListener once Dexter reports the result.
                    Dexter.withActivity(activity).withPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}).withListener(new SavePermissionListener(activity)).check();
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            default:
                Preconditions.checkParameterNotNull(activity, "");
                SliderImage sliderImage2 = activity.image;
                if (sliderImage2 == null) {
                    Preconditions.throwUninitialized("image");
                    throw null;
                } else {
                    String image_name2 = sliderImage2.getImage_name();
                    Preconditions.checkValueNotNull(image_name2, "image.image_name");
                    // A query string is cut off before the GIF test, so 'cat.gif?alt=1' is tested
                    // as 'cat.gif'. Without this, such names would be shared as bitmaps.
                    if (StringUtil.isGif(StringUtil.indexOf(image_name2, '?', false, 2) >= 0 ? StringUtil.split(image_name2, new char[]{'?'}).get(0) : image_name2)) {
                        // Names starting with http are loaded as URLs. All other names are
                        // resolved through AppUtils.storageReference first.
                        if (StringUtil.startsWith(image_name2, "http")) {
                            Intent shareIntent = new Intent("android.intent.action.SEND");
                            ContentResolver resolver = activity.getContentResolver();
                            Preconditions.checkValueNotNull(resolver, "activity.contentResolver");
                            // New holders are created on each click, so no state carries over
                            // between shares.
                            ValueHolder streamHolder = new ValueHolder();
                            ValueHolder sharedUriHolder = new ValueHolder();
                            RequestBuilder builderWith = Preconditions.glideFor(activity).asGif().load(image_name2);
                            // The last argument tells the four share branches apart: 1 for a
                            // remote GIF, 0 for a stored GIF, 3 for a remote bitmap and 2 for a
                            // stored bitmap.
                            builderWith.into(new ShareImageHandler(activity, streamHolder, resolver, sharedUriHolder, shareIntent, 1));
                            return;
                        }
                        Intent shareIntent2 = new Intent("android.intent.action.SEND");
                        ContentResolver resolver2 = activity.getContentResolver();
                        Preconditions.checkValueNotNull(resolver2, "activity.contentResolver");
                        ValueHolder streamHolder2 = new ValueHolder();
                        ValueHolder sharedUriHolder2 = new ValueHolder();
                        // Stored GIFs load from the reference that AppUtils.storageReference
                        // builds for the name, not from the name itself.
                        RequestBuilder builderWith2 = Preconditions.glideFor(activity).asGif().load(AppUtils.storageReference(activity, image_name2));
                        builderWith2.into(new ShareImageHandler(activity, streamHolder2, resolver2, sharedUriHolder2, shareIntent2, 0));
                        return;
                    } else if (StringUtil.startsWith(image_name2, "http")) {
                        Intent shareIntent3 = new Intent("android.intent.action.SEND");
                        ContentResolver resolver3 = activity.getContentResolver();
                        Preconditions.checkValueNotNull(resolver3, "activity.contentResolver");
                        ValueHolder streamHolder3 = new ValueHolder();
                        ValueHolder sharedUriHolder3 = new ValueHolder();
                        RequestBuilder builderWith3 = Preconditions.glideFor(activity).asBitmap().load(image_name2);
                        // Unlike the GIF branches, the bitmap branches pass the intent before the
                        // URI holder, which matches a different ShareImageHandler constructor;
                        // keep this order when editing.
                        builderWith3.into(new ShareImageHandler(activity, streamHolder3, resolver3, shareIntent3, sharedUriHolder3, 3));
                        return;
                    } else {
                        Intent shareIntent4 = new Intent("android.intent.action.SEND");
                        ContentResolver resolver4 = activity.getContentResolver();
                        Preconditions.checkValueNotNull(resolver4, "activity.contentResolver");
                        ValueHolder streamHolder4 = new ValueHolder();
                        ValueHolder sharedUriHolder4 = new ValueHolder();
                        RequestBuilder builderWith4 = Preconditions.glideFor(activity).asBitmap().load(AppUtils.storageReference(activity, image_name2));
                        // Stored bitmaps use mode 2, with the same argument order as the remote
                        // bitmap branch.
                        builderWith4.into(new ShareImageHandler(activity, streamHolder4, resolver4, shareIntent4, sharedUriHolder4, 2));
                        return;
                    }
                }
        }
    }

    public ImageFullSliderClickListener(ImageFullSliderActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }
}
