// Stand-in for the Mobile Ads SDK's client utility (no Play services here): AdManager only reads
// the shared instance.
package com.google.android.gms.internal.ads;

public final class gu0 {
}
