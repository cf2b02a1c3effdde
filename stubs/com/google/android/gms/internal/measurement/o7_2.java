// Stand-in for the measurement SDK's feature flags (needs Play services): b.a supplies the flags
// object (p7_2) through zza().
package com.google.android.gms.internal.measurement;

public final class o7_2 {
    public static final o7_2 b = new o7_2();
    public final Supplier a = new Supplier(new p7_2());

    public static final class Supplier {
        private final Object value;

        Supplier(Object value) {
            this.value = value;
        }

        public Object zza() {
            return value;
        }
    }
}
