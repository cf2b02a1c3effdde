package app.modules;

import android.content.Context;

/**
 * Reports the versions of a module; 0 means none.
 */
public interface VersionSource {
    /**
     * Returns 0 when there is no local version.
     */
    int getLocalVersion(Context context, String uri);

    int getRemoteVersion(Context context, String uri, boolean forceStaging);
}
