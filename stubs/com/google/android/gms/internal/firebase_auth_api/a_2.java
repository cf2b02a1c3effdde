// Stand-in for Firebase Auth's bundled crypto library (needs Play services): an engine factory,
// zza_2(algorithm) gives the engine for an algorithm.
package com.google.android.gms.internal.firebase_auth_api;

import java.security.GeneralSecurityException;

public interface a_2 {
    Object zza_2(String algorithm) throws GeneralSecurityException;
}
