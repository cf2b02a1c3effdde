// Stand-in for Firebase Auth's API success callback (needs Google's servers): zzb(response).
package com.google.android.gms.internal.firebase_auth_api;

public interface y7_2 {
    void zzb(Object response);
}
