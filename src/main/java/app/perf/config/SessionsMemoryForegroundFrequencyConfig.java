package app.perf.config;

import flags.ConfigFlag;

public final class SessionsMemoryForegroundFrequencyConfig extends ConfigFlag {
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
