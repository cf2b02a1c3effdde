/*
 * Supplies the keys for how often session gauges capture memory in the foreground, in milliseconds
 * going by the key names, under device cache, experiment and remote config.
 */
package app.perf.config;

import com.google.firebase.perf.config.ConfigurationFlag;

public final class SessionsMemoryForegroundFrequencyConfig extends ConfigurationFlag {
    /**
     * Starts null and is never assigned in this class.
     */
    public static SessionsMemoryForegroundFrequencyConfig instance = null;

    public SessionsMemoryForegroundFrequencyConfig() {
        super(0);
    }

    @Override
    public String getDeviceCacheFlag() {
        return "fpr_session_gauge_memory_capture_frequency_fg_ms";
    }

    @Override
    public String getExperimentFlag() {
        return "sessions_memory_capture_frequency_fg_ms";
    }

    @Override
    public String getRemoteConfigFlag() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyForegroundMs";
    }
}
