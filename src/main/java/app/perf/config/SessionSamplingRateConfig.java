/*
 * Supplies the session sampling rate flag's keys for the device cache, the experiment source and
 * remote config. Unlike the trace flags, it also overrides getExperimentFlag.
 */
package app.perf.config;

import com.google.firebase.perf.config.ConfigurationFlag;

public final class SessionSamplingRateConfig extends ConfigurationFlag {
    public static SessionSamplingRateConfig instance = null;

    public SessionSamplingRateConfig() {
        super(0);
    }

    @Override
    public String getDeviceCacheFlag() {
        return "fpr_vc_session_sampling_rate";
    }

    @Override
    public String getExperimentFlag() {
        return "sessions_sampling_percentage";
    }

    @Override
    public String getRemoteConfigFlag() {
        return "com.google.firebase.perf.SessionSamplingRate";
    }
}
