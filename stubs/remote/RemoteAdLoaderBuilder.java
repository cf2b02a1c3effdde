// Stand-in for the Mobile Ads SDK's remote ad loader builder (no Play services here): holds the unit
// id, the native ad listener, the ad listener and the native ad options for the loader.
package remote;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.di;
import com.google.android.gms.internal.ads.lg;

public final class RemoteAdLoaderBuilder {
    public final String adUnitId;
    public di nativeAdListener;
    public AdListenerAdapter adListener;
    public lg options;

    public RemoteAdLoaderBuilder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void addNativeAdListener(di listener) throws RemoteException {
        nativeAdListener = listener;
    }

    public void setAdListener(AdListenerAdapter listener) throws RemoteException {
        adListener = listener;
    }

    public void setNativeAdOptions(lg options) throws RemoteException {
        this.options = options;
    }
}
