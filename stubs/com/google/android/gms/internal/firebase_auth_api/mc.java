// Stand-in for Firebase Auth's bundled string splitter (needs Play services): a splitting strategy,
// e() starts the walk of an input.
package com.google.android.gms.internal.firebase_auth_api;

public interface mc {
    lc e(i3_2 splitter, CharSequence input);
}
