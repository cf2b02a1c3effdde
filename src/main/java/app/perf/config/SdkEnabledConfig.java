/*
 * Supplies the device-cache and remote-config key names for the performance SDK's enabled flag.
 */
package app.perf.config;

import com.google.firebase.perf.config.ConfigurationFlag;

public final class SdkEnabledConfig extends ConfigurationFlag {
    /**
     * Starts null and is never assigned here.
     */
    public static SdkEnabledConfig instance = null;

    public SdkEnabledConfig() {
        super(0);
    }

    @Override
    public String getDeviceCacheFlag() {
        return "fpr_enabled";
    }

    @Override
    public String getRemoteConfigFlag() {
        return "com.google.firebase.perf.SdkEnabled";
    }
}
