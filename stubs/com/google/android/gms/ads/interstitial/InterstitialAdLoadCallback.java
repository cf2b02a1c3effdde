// Stand-in for the Mobile Ads SDK's interstitial load callback (no Play services here):
// onAdLoaded(ad) when the ad loaded, onAdFailedToLoad(error) when it failed.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadAdError error);
}
