// Stand-in for Firebase Auth's bundled protobuf encoder base (needs Play services): k its logger.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.logging.Logger;

public class u0_2 {
    public static final Logger k = Logger.getLogger(u0_2.class.getName());
}
