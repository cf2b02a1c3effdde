package app.sql;

import android.content.Context;

/**
 * What an open helper is built from: the database file name (null for an in-memory database), the
 * callback that creates and upgrades it, and whether it lives in the no-backup directory.
 */
public final class HelperConfig {
    public final Context context;
    public final String name;
    public final HelperCallback callback;
    public final boolean noBackup;

    public HelperConfig(Context context, String name, HelperCallback callback, boolean noBackup) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        // Ignored when name is null, since an in-memory database has no file.
        this.noBackup = noBackup;
    }
}
