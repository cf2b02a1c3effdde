/*
 * Drives the app under Robolectric from SplashActivity to MainActivity and checks four outcomes:
 * the catalog loads and its text reaches the preferences; a missing catalog gives a toast and no
 * next screen; a stored consent status brings up a form that blocks the way until its Consent
 * button is clicked; and the served ad codes fill the banner, the interstitial and the exit native
 * ad.
 */
package com.dravozo.imagenesdefelizdia;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;

import com.dravozo.imagenesdefelizdia.activities.MainActivity;

import java.util.ArrayList;

import app.ads.AdManager;
import app.share.WallpaperData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1-3: splash to the main screen, its failure, the consent form, the ads. */
public class SplashTest extends JobBase {
    /**
     * Each test gets a new empty folder, so pointing storage.root at it leaves the splash with no
     * catalog to read.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void splashLoadsCatalogAndOpensMain() throws Exception {
        assertTrue(follow(splash()) instanceof MainActivity);
        assertEquals(3, WallpaperData.instance.categories.getCategories().size());
        assertTrue(prefs().getString("hd_wallpapers", "").contains("Buenos días"));
    }

    @Test
    public void missingCatalogShowsInternetRequired() throws Exception {
        System.setProperty("storage.root", tmp.getRoot().getPath());
        SplashActivity splash = splash();
        until(() -> ShadowToast.getLatestToast() != null);
        assertEquals(str(R.string.internet_required), ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void consentFormConsentContinuesToMain() throws Exception {
        SharedPreferences ump = RuntimeEnvironment.getApplication().getSharedPreferences("ump_consent", 0);
        // A status of 2 stored before launch makes the splash show the form, and the click below
        // must change it to 3.
        ump.edit().putInt("consent_status", 2).commit();
        SplashActivity splash = splash();
        until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        // While the form is showing, the splash has not started any screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
        ArrayList<View> views = new ArrayList<>();
        // Text matching is a case-insensitive substring search, so labels can match too, and only
        // the Button instances are clicked.
        form.getWindow().getDecorView().findViewsWithText(views, "Consent", View.FIND_VIEWS_WITH_TEXT);
        for (View v : views) {
            if (v instanceof Button) {
                v.performClick();
            }
        }
        assertEquals(3, ump.getInt("consent_status", 0));
        assertFalse(form.isShowing());
        assertTrue(follow(splash) instanceof MainActivity);
    }

    @Test
    public void adsFromServerFillBannerInterstitialAndExitAd() throws Exception {
        MainActivity main = (MainActivity) follow(splash());
        // The stub banner and interstitial post their fills to the main looper, so their views
        // appear only after queued work runs.
        settle();
        assertEquals("test-banner", AdManager.adConfig.getBannerId());
        assertTrue(shows(main.findViewById(R.id.adView), "Test ad: test-banner"));
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(interstitial.isShowing());
        assertTrue(shows(interstitial.getWindow().getDecorView(), "Test ad: test-interstitial"));
        assertEquals(0, AdManager.showCounter);
        // A back press makes the exit frame visible, holding the native test ad built by the stub
        // loader.
        main.onBackPressed();
        View exitAd = main.findViewById(R.id.frame_exit_native_ad);
        assertEquals(View.VISIBLE, exitAd.getVisibility());
        assertTrue(shows(exitAd, "Test ad: test-native"));
    }
}
