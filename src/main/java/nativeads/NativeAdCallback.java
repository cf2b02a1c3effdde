package nativeads;

import app.ads.AdManager;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Receives loaded native ads; kind 4 queues each one on AdManager.pendingAds for the exit dialog.
 */
public final class NativeAdCallback implements NativeAd.OnNativeAdLoadedListener {
    public final int kind;

    public NativeAdCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // Other kinds ignore the ad; only kind 4 keeps it, for the exit dialog to show later.
        if (kind == 4) {
            AdManager.pendingAds.add(ad);
        }
    }
}
