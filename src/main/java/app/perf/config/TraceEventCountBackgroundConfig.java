/*
 * Supplies the device-cache and remote-config key names for the background trace event count flag.
 * It overrides no experiment key.
 */
package app.perf.config;

import com.google.firebase.perf.config.ConfigurationFlag;

public final class TraceEventCountBackgroundConfig extends ConfigurationFlag {
    /**
     * Starts null; never assigned here.
     */
    public static TraceEventCountBackgroundConfig instance = null;

    public TraceEventCountBackgroundConfig() {
        super(0);
    }

    @Override
    public String getDeviceCacheFlag() {
        return "fpr_rl_trace_event_count_bg";
    }

    @Override
    public String getRemoteConfigFlag() {
        return "com.google.firebase.perf.TraceEventCountBackground";
    }
}
