// Stand-in for Firebase Auth's bundled crypto library (needs Play services): b is the default
// engine factory instance.
package com.google.android.gms.internal.firebase_auth_api;

public final class nc {
    public static final nc b = new nc();
}
