package nativeads;

import app.ads.AdManager;

import w4.c_2;

/**
 * Receives loaded native ads; kind 4 queues each one on AdManager.pendingAds for the exit dialog.
 */
public final class NativeAdCallback implements c_2.OnNativeAdLoadedListener {
    public final int kind;

    public NativeAdCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(c_2 ad) {
        if (kind == 4) {
            AdManager.pendingAds.add(ad);
        }
    }
}
