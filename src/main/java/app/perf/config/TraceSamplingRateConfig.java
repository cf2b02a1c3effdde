/*
 * Supplies the device-cache and remote-config key names for the trace sampling rate flag. Unlike
 * the session rate, it has no experiment key.
 */
package app.perf.config;

import com.google.firebase.perf.config.ConfigurationFlag;

public final class TraceSamplingRateConfig extends ConfigurationFlag {
    public static TraceSamplingRateConfig instance = null;

    public TraceSamplingRateConfig() {
        super(0);
    }

    @Override
    public String getDeviceCacheFlag() {
        return "fpr_vc_trace_sampling_rate";
    }

    @Override
    public String getRemoteConfigFlag() {
        return "com.google.firebase.perf.TraceSamplingRate";
    }
}
