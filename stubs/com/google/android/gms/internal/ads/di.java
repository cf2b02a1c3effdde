// Stand-in for the Mobile Ads SDK's remote native ad listener wrapper (no Play services here):
// carries the app's native ad listener to the loader.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class di {
    public final NativeAd.OnNativeAdLoadedListener listener;

    public di(NativeAd.OnNativeAdLoadedListener listener, int kind) {
        this.listener = listener;
    }
}
