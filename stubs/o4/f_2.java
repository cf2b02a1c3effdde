// Stand-in for an ad SDK component (needs Play services): E reports timed events to the log,
// d(code, millis) and e(code, millis, cause, detail, name).
package o4;

import android.util.Log;

public class f_2 {
    public final Reporter E = new Reporter();

    public static class Reporter {
        public void d(int code, long millis) {
            Log.d("Ads", "Event " + code + " after " + millis + " ms");
        }

        public void e(int code, long millis, Object cause, Object detail, String name) {
            Log.d("Ads", "Event " + code + " (" + name + ") after " + millis + " ms" + (cause != null ? ": " + cause : "") + (detail != null ? ", " + detail : ""));
        }
    }
}
