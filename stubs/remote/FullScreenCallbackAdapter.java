// Stand-in for the Mobile Ads SDK's remote full-screen callback wrapper (no Play services here):
// carries the app's callback to the interstitial.
package remote;

import callbacks.FullScreenCallback;

public final class FullScreenCallbackAdapter {
    public final FullScreenCallback callback;

    public FullScreenCallbackAdapter(FullScreenCallback callback) {
        this.callback = callback;
    }
}
