// Stand-in for the Mobile Ads SDK's NativeAd (no Play services here): the loaded native ad type,
// and the listener a loader hands each one to.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
