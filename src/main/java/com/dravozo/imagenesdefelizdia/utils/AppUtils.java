package com.dravozo.imagenesdefelizdia.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.dravozo.imagenesdefelizdia.R;
import com.dravozo.imagenesdefelizdia.activities.ImageFullSliderActivity;
import com.dravozo.imagenesdefelizdia.application.ApplicationManager;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import java.util.ArrayList;

import app.share.WallpaperData;
import app.share.WallpaperSetTarget;

import models.CategoryEntry;
import models.SliderImage;

import util.Preconditions;

/**
 * The app's utility: the splash/ad hand-over flags, the store links, the recent and favourite
 * lists, and the image loads.
 */
public final class AppUtils {
    // The developer's store name, for the other apps page.
    private static final String DEVELOPER = "Dravozo";
    // How many of the last listed images of each category the recent list takes.
    private static final int RECENT_PER_CATEGORY = 3;

    /** The ad step is done. */
    public static boolean adStepDone;
    /** The splash has its catalog and waits for the ad step. */
    public static boolean catalogReady;
    /** The waiting activity, opened onto the main screen when the ad step ends. */
    public static Activity waitingActivity;

    private AppUtils() {
    }

    /** Shares the app's store link through a chooser. */
    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName());
        // The chooser shows every time, even when the user has a default sharing app.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share_app_choose_title)));
    }

    /** Opens the app's store page to rate it. */
    public static void rateApp(Context context) {
        openStore(context, "details?id=" + context.getPackageName(), "https://play.google.com/store/apps/details?id=" + context.getPackageName());
    }

    /** Opens the developer's other apps. */
    public static void moreApps(Context context) {
        // The store app's pub: search lists by publisher name, while the web fallback opens the
        // developer page.
        openStore(context, "search?q=pub:" + DEVELOPER, "https://play.google.com/store/apps/developer?id=" + DEVELOPER);
    }

    // The store app when there is one, the web page otherwise.
    private static void openStore(Context context, String marketPath, String webUrl) {
        try {
            // The market scheme needs an installed store app; without one,
            // ActivityNotFoundException leads to the web address.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + marketPath)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
        }
    }

    /** Fills the recent list: the last listed images of each category, newest first. */
    public static void fillRecentImages() {
        ArrayList<SliderImage> recent = new ArrayList<>();
        for (CategoryEntry category : WallpaperData.instance.categories.getCategories()) {
            ArrayList<SliderImage> images = category.getCategory_images();
            // Walks back from the last index: with 5 images it takes 4, 3, 2; with 2 images it
            // takes 1, 0; an empty category adds nothing.
            for (int i = images.size() - 1; i >= Math.max(0, images.size() - RECENT_PER_CATEGORY); i--) {
                recent.add(images.get(i));
            }
        }
        // A whole new list is assigned, ordered by category and then newest first within each
        // category.
        WallpaperData.instance.recentImages = recent;
    }

    /** Fills the favourite list with the images stored as liked, marking each image's state. */
    public static void fillFavoriteImages() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ApplicationManager.instance);
        ArrayList<SliderImage> favorites = new ArrayList<>();
        for (CategoryEntry category : WallpaperData.instance.categories.getCategories()) {
            for (SliderImage image : category.getCategory_images()) {
                // Every image's state is set, not only the liked ones, so a like removed earlier
                // is cleared here too.
                image.setChecked(preferences.getBoolean(image.getImage_name() + "_boolean", false));
                if (image.isChecked()) {
                    favorites.add(image);
                }
            }
        }
        WallpaperData.instance.favoriteImages = favorites;
    }

    /** The storage reference of an image stored under the app's folder of its bucket. */
    public static StorageReference storageReference(Activity activity, String name) {
        // The reference is rooted at the bucket folder named after the package, so names are
        // relative to that folder.
        return FirebaseStorage.getInstance().getReferenceFromUrl("gs://" + activity.getString(R.string.google_storage_bucket) + "/" + activity.getPackageName()).child(name);
    }

    /** Loads an image (http address or stored name) into the view. */
    public static void loadImage(String name, ImageView view, Activity activity) {
        // The cast requires activity to be a FragmentActivity; anything else throws
        // ClassCastException.
        Preconditions.glideFor((FragmentActivity) activity).load(model(name, activity)).into(view);
    }

    /** Loads the image as a bitmap and sets it as wallpaper (0 home, 1 lock, 2 both, -1 older devices). */
    public static void setWallpaper(String name, int destination, ImageFullSliderActivity activity) {
        // WallpaperSetTarget receives the decoded bitmap, and destination is passed to it
        // unchanged.
        Preconditions.glideFor(activity).asBitmap().load(model(name, activity)).into(new WallpaperSetTarget(destination, activity, 0));
    }

    // http names go to Glide as they are, stored names as storage references.
    private static Object model(String name, Activity activity) {
        // Any name starting with http, https included, is treated as an address.
        return name.startsWith("http") ? name : storageReference(activity, name);
    }
}
