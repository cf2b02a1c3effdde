// Stand-in for a Firebase Auth API response (needs Google's servers).
package com.google.android.gms.internal.firebase_auth_api;

public class z_2 {
}
