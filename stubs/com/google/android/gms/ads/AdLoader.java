// Stand-in for the Mobile Ads SDK's native ad loader (no Play services here): every load fills with
// a plain test native ad for the unit id, handed to the native ad listener, then reports onAdLoaded.
// Its Builder collects the listeners and options on remoteBuilder and builds the loader for one
// unit id.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.en;

import remote.RemoteAdLoaderBuilder;

public class AdLoader {
    private final RemoteAdLoaderBuilder loader;

    public AdLoader(RemoteAdLoaderBuilder loader) {
        this.loader = loader;
    }

    /**
     * Calls the listeners before loadAd returns; the SDK calls back later.
     */
    public void loadAd(AdRequest request) {
        en ad = new en(loader.adUnitId, request);
        if (loader.nativeAdListener != null) {
            loader.nativeAdListener.listener.onNativeAdLoaded(ad);
        }
        if (loader.adListener != null) {
            loader.adListener.listener.onAdLoaded();
        }
    }

    public static class Builder {
        public final RemoteAdLoaderBuilder remoteBuilder;

        public Builder(Context context, String adUnitId) {
            remoteBuilder = new RemoteAdLoaderBuilder(adUnitId);
        }

        public AdLoader build() {
            return new AdLoader(remoteBuilder);
        }
    }
}
