// Stand-in for a Play services measurement internal (no public API reaches it): the empty base of
// app.split.MeasurementBase.
package com.google.android.gms.internal.measurement;

public abstract class n3_2 {
}
