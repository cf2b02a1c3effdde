/*
 * Supplies the keys for how often session gauges capture CPU in the foreground, in milliseconds
 * going by the key names, under device cache, experiment and remote config.
 */
package app.perf.config;

import com.google.firebase.perf.config.ConfigurationFlag;

public final class SessionsCpuForegroundFrequencyConfig extends ConfigurationFlag {
    /**
     * Starts null and is never assigned in this class.
     */
    public static SessionsCpuForegroundFrequencyConfig instance = null;

    public SessionsCpuForegroundFrequencyConfig() {
        super(0);
    }

    @Override
    public String getDeviceCacheFlag() {
        return "fpr_session_gauge_cpu_capture_frequency_fg_ms";
    }

    @Override
    public String getExperimentFlag() {
        return "sessions_cpu_capture_frequency_fg_ms";
    }

    @Override
    public String getRemoteConfigFlag() {
        return "com.google.firebase.perf.SessionsCpuCaptureFrequencyForegroundMs";
    }
}
