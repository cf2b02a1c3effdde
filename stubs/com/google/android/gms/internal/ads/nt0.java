// Stand-in for a Mobile Ads SDK internal provider (no public API reaches it): zza_3() gives the ad
// it provides.
package com.google.android.gms.internal.ads;

public interface nt0 {
    n01 zza_3();
}
