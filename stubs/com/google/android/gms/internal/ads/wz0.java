// Stand-in for a Mobile Ads SDK internal marker type (no public API reaches it): it has no members.
package com.google.android.gms.internal.ads;

public interface wz0 {
}
