// Stand-in for the Mobile Ads SDK's full-screen content callback (no Play services here): shown and
// dismissed events, each a no-op until overridden.
package callbacks;

public abstract class FullScreenCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
