// Stand-in for the Mobile Ads SDK's remote full-screen callback wrapper (no Play services here):
// carries the app's callback to the interstitial.
package remote;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenCallbackAdapter {
    public final FullScreenContentCallback callback;

    public FullScreenCallbackAdapter(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
