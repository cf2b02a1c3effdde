// Stand-in for the Mobile Ads SDK's ad listener (no Play services here): ad events, each a no-op
// until overridden.
package advertising;

public abstract class AdListenerBase {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }
}
