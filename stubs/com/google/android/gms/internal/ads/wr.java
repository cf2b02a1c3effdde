// Stand-in for the Mobile Ads SDK's client holder (no Play services here): b is the shared client
// utility.
package com.google.android.gms.internal.ads;

public final class wr {
    public static final gu0 b = new gu0();
}
