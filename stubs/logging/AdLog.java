// Stand-in for the Mobile Ads SDK's client logger (no Play services here): writes to the "Ads" log.
package logging;

import android.util.Log;

public final class AdLog {
    public static void logFailure(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void logRemoteFailure(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
