// Stand-in for Firebase Auth's bundled crypto library (needs Play services): an HMAC key.
package com.google.android.gms.internal.firebase_auth_api;

public final class a8_2 {
}
