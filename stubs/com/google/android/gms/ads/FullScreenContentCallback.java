// Stand-in for the Mobile Ads SDK's full-screen content callback (no Play services here): shown and
// dismissed events, each a no-op until overridden.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
