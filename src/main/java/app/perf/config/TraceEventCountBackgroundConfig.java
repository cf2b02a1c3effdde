package app.perf.config;

import flags.ConfigFlag;

public final class TraceEventCountBackgroundConfig extends ConfigFlag {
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
