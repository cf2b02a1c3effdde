/*
 * Logs ad lifecycle events for native and banner ads under the "Ads" tag, choosing the ad kind by
 * adType and printing a unit id read from the shared AdManager.adConfig. AdManager.initialize
 * creates one with 0 for its native loader, and loadBanner creates one with 1 for each banner
 * view, so in both paths adConfig is already set when these callbacks run.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import util.Preconditions;

public final class AdEventListener extends AdListener {
    /**
     * Only 0 selects the native wording and getNativeId2; every other value, such as the 1 passed
     * by loadBanner, falls to the banner branch.
     */
    public final int adType;
    public AdEventListener(int adType) {
        super();
        this.adType = adType;
    }

    @Override
    public void onAdLoaded() {
        // Each callback below repeats this switch, so a new ad kind needs a case in all six
        // methods to get its own wording.
        switch (adType) {
            case 0:
                Preconditions.checkNotNull(AdManager.adConfig);
                Log.w("Ads", "Native Loaded" + " - " + "Ad Unit Id: " + AdManager.adConfig.getNativeId2());
                break;
            default:
                Preconditions.checkNotNull(AdManager.adConfig);
                Log.w("Ads", "Banner Loaded" + " - " + "Ad Unit Id: " + AdManager.adConfig.getBannerId2());
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // The LoadAdError is not read, so the log names the unit id but not the cause of the
        // failure.
        switch (adType) {
            case 0:
                Preconditions.checkNotNull(AdManager.adConfig);
                Log.w("Ads", "Native Failed To Load" + " - " + "Ad Unit Id: " + AdManager.adConfig.getNativeId2());
                break;
            default:
                Preconditions.checkNotNull(AdManager.adConfig);
                Log.w("Ads", "Banner Failed To Load" + " - " + "Ad Unit Id: " + AdManager.adConfig.getBannerId2());
        }
    }

    @Override
    public void onAdOpened() {
        switch (adType) {
            case 0:
                Preconditions.checkNotNull(AdManager.adConfig);
                Log.w("Ads", "Native Opened" + " - " + "Ad Unit Id: " + AdManager.adConfig.getNativeId2());
                break;
            default:
                Preconditions.checkNotNull(AdManager.adConfig);
                Log.w("Ads", "Banner Opened" + " - " + "Ad Unit Id: " + AdManager.adConfig.getBannerId2());
        }
    }

    @Override
    public void onAdClosed() {
        switch (adType) {
            case 0:
                Preconditions.checkNotNull(AdManager.adConfig);
                Log.w("Ads", "Native Closed" + " - " + "Ad Unit Id: " + AdManager.adConfig.getNativeId2());
                break;
            default:
                Preconditions.checkNotNull(AdManager.adConfig);
                Log.w("Ads", "Banner Closed" + " - " + "Ad Unit Id: " + AdManager.adConfig.getBannerId2());
        }
    }

    @Override
    public void onAdImpression() {
        // Only native impressions are logged; for any other adType the default branch does
        // nothing.
        switch (adType) {
            case 0:
                Preconditions.checkNotNull(AdManager.adConfig);
                Log.w("Ads", "Native Impression" + " - " + "Ad Unit Id: " + AdManager.adConfig.getNativeId2());
                break;
            default:
        }
    }

    @Override
    public void onAdClicked() {
        switch (adType) {
            case 0:
                Preconditions.checkNotNull(AdManager.adConfig);
                Log.w("Ads", "Native Clicked" + " - " + "Ad Unit Id: " + AdManager.adConfig.getNativeId2());
                break;
            default:
                Preconditions.checkNotNull(AdManager.adConfig);
                Log.w("Ads", "Banner Clicked" + " - " + "Ad Unit Id: " + AdManager.adConfig.getBannerId2());
        }
    }
}
