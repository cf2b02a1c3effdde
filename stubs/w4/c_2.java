// Stand-in for the Mobile Ads SDK's NativeAd (no Play services here): the loaded native ad type,
// and the listener a loader hands each one to.
package w4;

public abstract class c_2 {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(c_2 ad);
    }
}
