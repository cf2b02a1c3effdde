// Stand-in for a Play services crypto internal (no public API reaches it): the type of a cipher
// factory (t1.o_2) that ServiceWrapper holds as its delegate.
package com.google.android.gms.internal.firebase_auth_api;

public interface oc {
}
