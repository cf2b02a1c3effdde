// Stand-in for Firebase Performance's configuration flag base (needs Google's servers): the names
// under which one setting is kept in the device cache, remote config and experiments (null: none).
package flags;

public abstract class ConfigFlag {
    public final int kind;

    public ConfigFlag(int kind) {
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
