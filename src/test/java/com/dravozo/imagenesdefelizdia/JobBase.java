/*
 * Base class for the screen tests. It runs one ad-codes server per test class, resets every app
 * static before each test, and offers helpers to open activities and wait on the main looper.
 * `loadCatalog` fills the shared catalog from a sample file through the same callback the splash
 * uses, so activities can open without the splash. `until`, `next` and `follow` build on `settle`
 * to wait for asynchronous results or for an activity an earlier one started.
 */
package com.dravozo.imagenesdefelizdia;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;


import com.dravozo.imagenesdefelizdia.utils.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import adserver.AdCodesServer;
import app.ads.AdManager;
import app.share.WallpaperData;
import app.share.WallpaperLoader;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Shared setup: the ad-codes server, app statics reset, and looper helpers. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobBase {
    /**
     * Sample catalog stored under stubs/storage, read as a local file.
     */
    static final String CATALOG = "stubs/storage/imagenesdefelizdia.appspot.com/com.dravozo.imagenesdefelizdia/wallpapers_information-1.0.json";

    /**
     * Started once per test class; every test in the class shares the port written into
     * `ads.base.url`.
     */
    @BeforeClass
    public static void server() throws Exception {
        System.setProperty("ads.base.url", "http://127.0.0.1:" + AdCodesServer.start(0) + "/");
    }

    @AfterClass
    public static void stopServer() {
        AdCodesServer.stop();
    }

    /**
     * Each static the app keeps for ads, the catalog, favourites and the storage root is reset, so
     * one test's state does not leak into the next.
     */
    @Before
    public void reset() {
        AdManager.interstitialAd = null;
        AdManager.adRequest = null;
        AdManager.nativeAdLoader = null;
        AdManager.adConfig = null;
        AdManager.showCounter = 0;
        AdManager.pendingAds.clear();
        AdManager.bannerEnabled = AdManager.interstitialEnabled = AdManager.nativeEnabled = false;
        AdManager.personalizedAds = AdManager.interstitialAvailable = AdManager.launchInterstitialChecked = false;
        AppUtils.adStepDone = AppUtils.catalogReady = false;
        AppUtils.waitingActivity = null;
        WallpaperData.instance.categories = null;
        WallpaperData.instance.recentImages = WallpaperData.instance.favoriteImages = null;
        System.clearProperty("storage.root");
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Loads the sample catalog through the splash's download callback. */
    static void loadCatalog() {
        // The activity is built but never set up; the loader only needs an instance to work with.
        new WallpaperLoader(0, new File(CATALOG), Robolectric.buildActivity(Activity.class).get()).invoke((Object) null);
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // `setup` takes the activity through create, start, resume and visible, as a real launch
        // would.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static SplashActivity splash() {
        return open(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
    }

    /**
     * One settle is ten idle rounds with 20 ms sleeps, about 200 ms, giving background threads
     * time to post back.
     */
    static void settle() throws Exception {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Checks the condition before each settle; after 100 rounds (about 20 seconds) the test fails
     * with "timed out".
     */
    static void until(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100; i++) {
            if (done.getAsBoolean()) {
                return;
            }
            settle();
        }
        fail("timed out");
    }

    static Intent next(Activity from) throws Exception {
        // A one-slot array, so the lambda can hand back the intent it consumed.
        Intent[] next = new Intent[1];
        until(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Starts the activity that from asked for, as the activity manager would. */
    static Activity follow(Activity from) throws Exception {
        Intent intent = next(from);
        // Throws if the intent names no component or a class that is not an Activity.
        return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // `findViewsWithText` matches views whose text contains `text`, ignoring case.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
