// Stand-in for Firebase Auth's bundled protobuf message (needs Play services): e() its encoded
// size, a(encoder) writes it.
package com.google.android.gms.internal.firebase_auth_api;

import java.io.IOException;

public interface pb {
    int e();

    void a(t0_2 encoder) throws IOException;
}
