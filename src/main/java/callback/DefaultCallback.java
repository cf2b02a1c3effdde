package callback;

import android.util.Log;

/**
 * Hears how a background task ended; by default it logs a failure.
 */
public final class DefaultCallback {
    public void onFailure(Throwable error) {
        // This only logs; the failure is not rethrown.
        Log.w("DefaultCallback", "background task failed", error);
    }
}
