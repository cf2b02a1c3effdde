// Stand-in for Firebase Performance's configuration flag base (needs Google's servers): the names
// under which one setting is kept in the device cache, remote config and experiments (null: none).
package com.google.firebase.perf.config;

public abstract class ConfigurationFlag {
    public final int kind;

    public ConfigurationFlag(int kind) {
        this.kind = kind;
    }

    public String getDeviceCacheFlag() {
        return null;
    }

    public String getRemoteConfigFlag() {
        return null;
    }

    public String getExperimentFlag() {
        return null;
    }
}
