package app.perf.config;

import flags.ConfigFlag;

public final class TraceEventCountForegroundConfig extends ConfigFlag {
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
