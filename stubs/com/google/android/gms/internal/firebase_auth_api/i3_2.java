// Stand-in for Firebase Auth's bundled string splitter (needs Play services): the splitter a
// splitting strategy serves.
package com.google.android.gms.internal.firebase_auth_api;

public class i3_2 {
}
