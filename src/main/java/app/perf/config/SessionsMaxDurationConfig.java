/*
 * Supplies the device-cache, experiment and remote-config keys for the longest a session may run,
 * counted in minutes according to all three key names.
 */
package app.perf.config;

import com.google.firebase.perf.config.ConfigurationFlag;

public final class SessionsMaxDurationConfig extends ConfigurationFlag {
    /**
     * Starts null; this class never sets it.
     */
    public static SessionsMaxDurationConfig instance = null;

    public SessionsMaxDurationConfig() {
        super(0);
    }

    @Override
    public String getDeviceCacheFlag() {
        return "fpr_session_max_duration_min";
    }

    @Override
    public String getExperimentFlag() {
        return "sessions_max_length_minutes";
    }

    @Override
    public String getRemoteConfigFlag() {
        return "com.google.firebase.perf.SessionsMaxDurationMinutes";
    }
}
