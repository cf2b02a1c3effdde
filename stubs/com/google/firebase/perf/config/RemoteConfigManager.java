// Stand-in for Firebase Performance's remote config manager (needs Google's servers): only the
// failure report that ConfigFailureListener kind 0 makes, as a log line.
package com.google.firebase.perf.config;

import android.util.Log;

public class RemoteConfigManager {

    public static void b(RemoteConfigManager manager, Exception exception) {
        Log.w("FirebasePerformance", "Call to Remote Config failed: " + exception, exception);
    }
}
