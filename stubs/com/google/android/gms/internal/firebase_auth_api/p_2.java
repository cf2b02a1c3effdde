// Stand-in for Firebase Auth's API callback (needs Google's servers): zzb(response) on success,
// zza(message) on failure.
package com.google.android.gms.internal.firebase_auth_api;

public interface p_2 {
    void zza(String message);

    void zzb(Object response);
}
