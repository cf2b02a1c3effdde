// Stand-in for the measurement SDK's feature flag (needs Play services): b() tells whether it is on.
package com.google.android.gms.internal.measurement;

public final class r9_2 {
    public static boolean enabled;

    public static boolean b() {
        return enabled;
    }
}
