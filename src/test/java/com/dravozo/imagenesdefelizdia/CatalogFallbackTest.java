/*
 * Tests what the splash and the catalog loader do when the catalog cannot be written or read. One
 * case takes away the temp folder, so the splash must fall back to the catalog cached in
 * preferences, or show the internet-required toast when there is none. The other case feeds the
 * loader a truncated file. Each test starts from reset app statics and no ad-codes server.
 */
package com.dravozo.imagenesdefelizdia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.dravozo.imagenesdefelizdia.activities.MainActivity;
import com.dravozo.imagenesdefelizdia.utils.AppUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import app.ads.AdManager;
import app.share.WallpaperData;
import app.share.WallpaperLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import sun.misc.Unsafe;

/** The splash's catalog fallback when no temp file can be made, and a bad downloaded catalog. */
@RunWith(RobolectricTestRunner.class)
public class CatalogFallbackTest {
    /**
     * Default preferences of the test application; the cached catalog lives under the key
     * "hd_wallpapers".
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    private final String required = RuntimeEnvironment.getApplication().getString(R.string.internet_required);

    @Before
    public void reset() {
        // Clears the ad and catalog statics so a splash in one test does not see another test's
        // loaded catalog or finished ad step.
        AdManager.interstitialEnabled = false;
        AdManager.adConfig = null;
        AppUtils.adStepDone = AppUtils.catalogReady = false;
        AppUtils.waitingActivity = null;
        WallpaperData.instance.categories = null;
        // No server is started here; the ad base URL is fixed to a local address instead.
        System.setProperty("ads.base.url", "http://127.0.0.1:1/");
    }

    @After
    public void clear() {
        // Removed so later test classes in the same JVM do not inherit this address.
        System.clearProperty("ads.base.url");
    }

    /**
     * File.createTempFile reads java.io.tmpdir once per JVM into File.TempDirectory.tmpdir, so the
     * property cannot be changed for one test; the cached folder is swapped for a missing one.
     */
    private Activity splashWithoutTempDir() throws Exception {
        Field field = Class.forName("java.io.File$TempDirectory").getDeclaredField("tmpdir");
        // A static final field cannot be written through `Field.set`, so Unsafe's static field
        // base and offset are used to read and replace it.
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Unsafe unsafe = (Unsafe) theUnsafe.get(null);
        Object base = unsafe.staticFieldBase(field);
        long offset = unsafe.staticFieldOffset(field);
        Object tmpdir = unsafe.getObject(base, offset);
        // A subfolder that is never created, so `File.createTempFile` fails while the splash runs.
        unsafe.putObject(base, offset, new File(tmpdir + "/missing-folder"));
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Stops at the first toast or started activity, or after 250 rounds of 20 ms (about 5
            // seconds).
            for (int i = 0; i < 250 && ShadowToast.getLatestToast() == null && shadowOf(splash).peekNextStartedActivity() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            return splash;
        } finally {
            // The original folder is put back even on failure;
            // `badCatalogFileShowsToastAndStoresNothing` needs working temp files.
            unsafe.putObject(base, offset, tmpdir);
        }
    }

    @Test
    public void noTempFileUsesCachedCatalogElseShowsToast() throws Exception {
        // One category, "Love", with one image: the smallest cached catalog the splash can parse.
        prefs.edit().putString("hd_wallpapers", "{\"categories\":[{\"category_name\":\"Love\",\"category_images\":[{\"image_name\":\"a.png\"}]}]}").commit();
        Activity splash = splashWithoutTempDir();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Love", WallpaperData.instance.categories.getCategories().get(0).getCategory_name());
        assertNull(ShadowToast.getLatestToast());

        // With both the cache and the in-memory catalog gone, nothing is left to fall back on.
        prefs.edit().clear().commit();
        WallpaperData.instance.categories = null;
        splash = splashWithoutTempDir();
        assertEquals(required, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertNull(WallpaperData.instance.categories);
    }

    @Test
    public void badCatalogFileShowsToastAndStoresNothing() throws Exception {
        File file = File.createTempFile("catalog", ".json");
        // JSON cut off after the opening bracket, so parsing fails partway through.
        Files.writeString(file.toPath(), "{\"categories\":[");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Mode 0 is the download callback the splash uses; it is invoked directly on the bad file.
        new WallpaperLoader(0, file, activity).invoke((Object) null);
        assertEquals(required, ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.contains("hd_wallpapers"));
        assertNull(WallpaperData.instance.categories);
        assertFalse(AppUtils.catalogReady);
        file.delete();
    }
}
