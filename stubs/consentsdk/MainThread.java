// Stand-in for the UMP SDK's main thread helper (needs Google's servers): a handler on the main
// looper.
package consentsdk;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
