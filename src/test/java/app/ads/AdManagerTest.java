/*
 * Tests AdManager's static ad state under Robolectric: banner size per screen, turning ad types
 * off by unit id, the cached AdRequest and its npa extra, and the interstitial show counter. All
 * tests share AdManager's static fields, so reset puts them back and builds a new activity before
 * each test.
 */
package app.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.internal.ads.wj;
import com.google.gson.Gson;

import java.lang.reflect.Field;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;
import app.ads2.AdsCodes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private Activity activity;

    /**
     * Static fields outlive each test, so every one the tests touch is set back; this config has
     * banner and interstitial ids but no native id.
     */
    @Before
    public void reset() {
        AdManager.adConfig = codes("{\"banner\":\"b\",\"interstitial\":\"i\"}");
        AdManager.bannerEnabled = true;
        AdManager.interstitialEnabled = AdManager.nativeEnabled = AdManager.personalizedAds = false;
        AdManager.interstitialAd = null;
        AdManager.adRequest = null;
        AdManager.nativeAdLoader = null;
        AdManager.showCounter = 0;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static AdsCodes codes(String json) {
        return new Gson().fromJson(json, AdsCodes.class);
    }

    /**
     * Reads the private adSize field by reflection after loading; it is null when loadBanner set
     * no size, as happens with banners off.
     */
    private AdSize banner() throws Exception {
        BaseAdView view = new BaseAdView(activity);
        AdManager.loadBanner(activity, view);
        Field size = BaseAdView.class.getDeclaredField("adSize");
        size.setAccessible(true);
        return (AdSize) size.get(view);
    }

    /**
     * Width always equals the screen width, and height rises with width from 61 at 392 dp to 87 at
     * 700 dp but stops at 90 for 800 dp; a short screen pulls it down, to 60 at 400 dp high and 50
     * at 300.
     */
    @Test
    public void bannerHeightFollowsWidthBandsCappedAndFloored() throws Exception {
        // width dp, screen height dp, expected banner height dp
        int[][] cases = {{700, 800, 87}, {640, 800, 81}, {600, 800, 77}, {480, 800, 68}, {392, 800, 61},
                {800, 800, 90}, {600, 400, 60}, {600, 300, 50}};
        for (int[] c : cases) {
            RuntimeEnvironment.setQualifiers("w" + c[0] + "dp-h" + c[1] + "dp");
            AdSize size = banner();
            String at = c[0] + "x" + c[1];
            assertEquals(at, c[0], size.width);
            assertEquals(at, c[2], size.height);
            assertTrue(size.adaptive);
        }
    }

    @Test
    public void nullOrErrorUnitIdTurnsTypeOff() throws Exception {
        // An id of error turns off just that type: banner goes off while interstitial and native
        // stay on and a native loader is built.
        AdManager.initialize(codes("{\"banner\":\"error\",\"interstitial\":\"i\",\"native\":\"n\"}"), activity);
        assertFalse(AdManager.bannerEnabled);
        assertTrue(AdManager.interstitialEnabled && AdManager.nativeEnabled);
        assertNotNull(AdManager.nativeAdLoader);
        assertNull(banner());
        AdManager.nativeEnabled = false;
        // Clearing native first keeps the first call's result from carrying into the second call,
        // whose config has no native id.
        AdManager.nativeAdLoader = null;
        AdManager.initialize(codes("{\"banner\":\"b\",\"interstitial\":\"error\"}"), activity);
        assertTrue(AdManager.bannerEnabled);
        assertFalse(AdManager.interstitialEnabled || AdManager.interstitialAvailable || AdManager.nativeEnabled);
        assertNull(AdManager.nativeAdLoader);
    }

    /**
     * With personalizedAds false the request carries npa of 1; it stays cached after the flag
     * changes, and only clearing adRequest makes getAdRequest build one without npa.
     */
    @Test
    public void adRequestIsCachedWithNpaUntilReset() throws Exception {
        banner();
        AdRequest first = AdManager.adRequest;
        assertEquals("1", first.extras.getString("npa"));
        AdManager.personalizedAds = true;
        assertSame(first, AdManager.getAdRequest());
        AdManager.adRequest = null;
        assertFalse(AdManager.getAdRequest().extras.containsKey("npa"));
    }

    @Test
    public void interstitialShowsOnNinthCallOrOnceHeldAfterCountPassedEight() {
        AdManager.interstitialEnabled = true;
        AdManager.interstitialAd = new wj("i");
        for (int i = 1; i <= 8; i++) {
            AdManager.showInterstitialIfDue(activity, activity);
            assertEquals(i, AdManager.showCounter);
        }
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        AdManager.showInterstitialIfDue(activity, activity);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, AdManager.showCounter);

        // With no ad held at count 8, the call counts to 9 and, once the main looper runs, an ad
        // is held again, so the next call shows at once and zeroes the count.
        AdManager.interstitialAd = null;
        AdManager.showCounter = 8;
        AdManager.showInterstitialIfDue(activity, activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(9, AdManager.showCounter);
        assertNotNull(AdManager.interstitialAd);
        AdManager.showInterstitialIfDue(activity, activity);
        assertEquals(0, AdManager.showCounter);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }
}
