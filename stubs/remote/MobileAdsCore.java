// Stand-in for the Mobile Ads SDK's core singleton (no Play services here): initialize has nothing
// to start and reports completion to the listener on the main looper.
package remote;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAdsCore {
    private static final MobileAdsCore INSTANCE = new MobileAdsCore();

    public static MobileAdsCore getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, InitializationCallback listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
        }
    }

    public interface InitializationCallback {
        void onInitializationComplete();
    }
}
