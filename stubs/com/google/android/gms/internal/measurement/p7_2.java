// Stand-in for the measurement SDK's feature flags object (needs Play services); its callers read
// nothing from it.
package com.google.android.gms.internal.measurement;

public final class p7_2 {
}
