// Stand-in for the Mobile Ads SDK's interstitial load callback (no Play services here): u(ad) when
// the ad loaded, t(error) when it failed.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.LoadAdError;

public abstract class y11 {
    public abstract void u(Object ad);

    public abstract void t(LoadAdError error);
}
