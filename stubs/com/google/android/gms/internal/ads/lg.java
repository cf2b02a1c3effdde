// Stand-in for the Mobile Ads SDK's native ad options (no Play services here): the stand-in loader
// ignores them, its test ads have no options to honour.
package com.google.android.gms.internal.ads;

public final class lg {
    public lg(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
            int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
            int swipeGestureDirection, boolean tapsAllowed) {
    }
}
