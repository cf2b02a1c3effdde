// Stand-in for the Mobile Ads SDK's native ad loader builder (no Play services here): collects the
// listeners and options on remoteBuilder and builds the loader for one unit id.
package advertising;

import android.content.Context;

import remote.RemoteAdLoaderBuilder;

public class AdFetcherBuilder {
    public final RemoteAdLoaderBuilder remoteBuilder;

    public AdFetcherBuilder(Context context, String adUnitId) {
        remoteBuilder = new RemoteAdLoaderBuilder(adUnitId);
    }

    public AdFetcher build() {
        return new AdFetcher(remoteBuilder);
    }
}
