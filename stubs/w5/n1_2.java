// Stand-in for the measurement SDK's logger (needs Play services): L writes to the Android log.
package w5;

import android.util.Log;

public class n1_2 {
    public final Channel L = new Channel();

    public static class Channel {
        public void b(String message) {
            Log.d("FA", message);
        }

        public void c(Object value, String message) {
            Log.d("FA", message + ": " + value);
        }
    }
}
