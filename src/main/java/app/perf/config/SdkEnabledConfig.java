package app.perf.config;

import flags.ConfigFlag;

public final class SdkEnabledConfig extends ConfigFlag {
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
