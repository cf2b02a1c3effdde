/*
 * Supplies the device-cache and remote-config key names for the foreground trace event count flag.
 * It overrides no experiment key.
 */
package app.perf.config;

import com.google.firebase.perf.config.ConfigurationFlag;

public final class TraceEventCountForegroundConfig extends ConfigurationFlag {
    /**
     * Starts null; never assigned here.
     */
    public static TraceEventCountForegroundConfig instance = null;

    public TraceEventCountForegroundConfig() {
        super(0);
    }

    @Override
    public String getDeviceCacheFlag() {
        return "fpr_rl_trace_event_count_fg";
    }

    @Override
    public String getRemoteConfigFlag() {
        return "com.google.firebase.perf.TraceEventCountForeground";
    }
}
