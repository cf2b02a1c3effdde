/*
 * Names the device-cache key and remote-config key under which the performance configuration finds
 * the list of disabled Android versions.
 */
package app.perf.config;

import com.google.firebase.perf.config.ConfigurationFlag;

public final class SdkDisabledVersionsConfig extends ConfigurationFlag {
    /**
     * Starts null and is never assigned in this class.
     */
    public static SdkDisabledVersionsConfig instance = null;

    public SdkDisabledVersionsConfig() {
        super(0);
    }

    @Override
    public String getDeviceCacheFlag() {
        return "fpr_disabled_android_versions";
    }

    @Override
    public String getRemoteConfigFlag() {
        return "com.google.firebase.perf.SdkDisabledVersions";
    }
}
