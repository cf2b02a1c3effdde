// Stand-in for the Mobile Ads SDK's client logger (no Play services here): h logs an error.
package r4;

import android.util.Log;

public final class b0_2 {
    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
