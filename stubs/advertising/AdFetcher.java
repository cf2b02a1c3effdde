// Stand-in for the Mobile Ads SDK's native ad loader (no Play services here): every load fills with
// a plain test native ad for the unit id, handed to the native ad listener, then reports onAdLoaded.
package advertising;

import com.google.android.gms.internal.ads.en;

import remote.RemoteAdLoaderBuilder;

public class AdFetcher {
    private final RemoteAdLoaderBuilder loader;

    public AdFetcher(RemoteAdLoaderBuilder loader) {
        this.loader = loader;
    }

    public void loadAd(AdRequestData request) {
        en ad = new en(loader.adUnitId, request);
        if (loader.nativeAdListener != null) {
            loader.nativeAdListener.listener.onNativeAdLoaded(ad);
        }
        if (loader.adListener != null) {
            loader.adListener.listener.onAdLoaded();
        }
    }
}
