package app.ads;

import android.util.Log;

import remote.MobileAdsCore;

/**
 * Logs when the Mobile Ads SDK has finished initializing.
 */
public final class InitializationListener implements MobileAdsCore.InitializationCallback {
    @Override
    public void onInitializationComplete() {
        // This only writes a warning-level log line.
        Log.w("Ads", "Mobile Ads initialized");
    }
}
