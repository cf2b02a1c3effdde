// Stand-in for a Mobile Ads SDK internal ad of one format (no public API reaches it): zzb() gives
// the ad itself.
package com.google.android.gms.internal.ads;

public final class n01 {
    public final String format;

    public n01(String format) {
        this.format = format;
    }

    public Object zzb() {
        return this;
    }
}
