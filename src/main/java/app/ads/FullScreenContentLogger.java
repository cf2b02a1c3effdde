/*
 * Logs when an interstitial is shown and dismissed, printing the unit id from AdManager.adConfig;
 * showInterstitialIfDue attaches one before each show.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

import util.Preconditions;

public final class FullScreenContentLogger extends FullScreenContentCallback {
    @Override
    public void onAdShowedFullScreenContent() {
        Preconditions.checkNotNull(AdManager.adConfig);
        Log.w("Ads", "Interstitial Showed Full Screen Content" + " - " + "Ad Unit Id: " + AdManager.adConfig.getInterstitialId2());
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Dismissal only logs; showInterstitialIfDue starts the next load itself.
        Preconditions.checkNotNull(AdManager.adConfig);
        Log.w("Ads", "Interstitial Dismissed Full Screen Content" + " - " + "Ad Unit Id: " + AdManager.adConfig.getInterstitialId2());
    }
}
