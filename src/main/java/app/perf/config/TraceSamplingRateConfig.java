package app.perf.config;

import flags.ConfigFlag;

public final class TraceSamplingRateConfig extends ConfigFlag {
    public static TraceSamplingRateConfig instance = null;

    public TraceSamplingRateConfig() {
        super(0);
    }

    @Override
    public String getDeviceCacheFlag() {
        return "fpr_vc_trace_sampling_rate";
    }

    @Override
    public String getRemoteConfigFlag() {
        return "com.google.firebase.perf.TraceSamplingRate";
    }
}
