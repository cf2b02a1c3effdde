// Stand-in for the Mobile Ads SDK's remote native ad listener wrapper (no Play services here):
// carries the app's native ad listener to the loader.
package com.google.android.gms.internal.ads;

import w4.c_2;

public final class di {
    public final c_2.OnNativeAdLoadedListener listener;

    public di(c_2.OnNativeAdLoadedListener listener, int kind) {
        this.listener = listener;
    }
}
