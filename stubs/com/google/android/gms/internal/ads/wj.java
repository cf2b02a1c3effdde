// Stand-in for the Mobile Ads SDK's interstitial ad implementation (no Play services here): c is
// the remote interstitial that holds the callback and shows the ad.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import remote.RemoteInterstitial;

public final class wj extends InterstitialAd {
    public final RemoteInterstitial c;

    public wj(String adUnitId) {
        c = new RemoteInterstitial(adUnitId);
    }

    @Override
    public void show(Activity activity) {
        c.show(activity);
    }
}
