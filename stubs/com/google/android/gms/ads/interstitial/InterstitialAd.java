// Stand-in for the Mobile Ads SDK's interstitial ad (no Play services here): every load fills with a
// plain test ad for the unit id, handed to the load callback on the main looper.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.wj;

import com.google.android.gms.ads.AdRequest;

public abstract class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new wj(adUnitId)));
    }

    public abstract void show(Activity activity);
}
