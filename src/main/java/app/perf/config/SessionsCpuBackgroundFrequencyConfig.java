/*
 * Supplies the keys for how often session gauges capture CPU in the background, in milliseconds
 * going by the key names, under device cache, experiment and remote config.
 */
package app.perf.config;

import com.google.firebase.perf.config.ConfigurationFlag;

public final class SessionsCpuBackgroundFrequencyConfig extends ConfigurationFlag {
    /**
     * Starts null and is never assigned in this class.
     */
    public static SessionsCpuBackgroundFrequencyConfig instance = null;

    public SessionsCpuBackgroundFrequencyConfig() {
        super(0);
    }

    @Override
    public String getDeviceCacheFlag() {
        return "fpr_session_gauge_cpu_capture_frequency_bg_ms";
    }

    @Override
    public String getExperimentFlag() {
        return "sessions_cpu_capture_frequency_bg_ms";
    }

    @Override
    public String getRemoteConfigFlag() {
        return "com.google.firebase.perf.SessionsCpuCaptureFrequencyBackgroundMs";
    }
}
