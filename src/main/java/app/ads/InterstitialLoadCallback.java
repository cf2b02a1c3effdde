package app.ads;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dravozo.imagenesdefelizdia.utils.AppUtils;
import com.dravozo.imagenesdefelizdia.activities.MainActivity;

import com.google.android.gms.ads.LoadAdError;

import app.ads2.AdsCodes;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import util.Preconditions;

/**
 * Load callback for the interstitial; onAdLoaded receives the loaded ad and onAdFailedToLoad the
 * failure. With startMainOnLoad set, both paths end the splash wait in the same way.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final boolean startMainOnLoad;

    public InterstitialLoadCallback(boolean startMainOnLoad) {
        super();
        this.startMainOnLoad = startMainOnLoad;
    }

    @Override
    public void onAdLoaded(Object object) {
        // The caller's load passes an InterstitialAd, so this cast holds; the ad is stored for
        // showInterstitialIfDue to show later.
        InterstitialAd interstitialAd = (InterstitialAd) object;
        AdsCodes adConfig = AdManager.adConfig;
        Preconditions.checkNotNull(adConfig);
        Log.w("Ads", "Interstitial Loaded" + " - " + "Ad Unit Id: " + adConfig.getInterstitialId2());
        // Overwrites any earlier ad. A later load replaces the one that is held.
        AdManager.interstitialAd = interstitialAd;
        if (startMainOnLoad) {
            // The ad step is done; leave the splash screen if it is already waiting for it
            AppUtils.adStepDone = true;
            if (AppUtils.catalogReady) {
                AppUtils.waitingActivity.startActivity(new Intent(AppUtils.waitingActivity, MainActivity.class));
                AppUtils.waitingActivity.finish();
            }
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Clearing the ad on failure makes showInterstitialIfDue start a fresh load on its next
        // call.
        AdManager.interstitialAd = null;
        if (startMainOnLoad) {
            // The ad step is done; leave the splash screen if it is already waiting for it
            AppUtils.adStepDone = true;
            if (AppUtils.catalogReady) {
                AppUtils.waitingActivity.startActivity(new Intent(AppUtils.waitingActivity, MainActivity.class));
                AppUtils.waitingActivity.finish();
            }
        }
    }
}
