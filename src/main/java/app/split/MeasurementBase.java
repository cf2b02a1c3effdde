/*
 * Empty abstract subclass of n3_2 that adds no members.
 */
package app.split;

import com.google.android.gms.internal.measurement.n3_2;

public abstract class MeasurementBase extends n3_2 {
}
