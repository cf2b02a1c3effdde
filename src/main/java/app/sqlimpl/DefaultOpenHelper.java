/*
 * Adapts the platform's SQLiteOpenHelper to a HelperCallback. The callback supplies the schema
 * version, and the create and upgrade steps go to it.
 */
package app.sqlimpl;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

import app.sql.HelperCallback;
import app.sql.OpenHelper;

/**
 * The platform's SQLiteOpenHelper driven by a HelperCallback.
 */
public final class DefaultOpenHelper extends SQLiteOpenHelper implements OpenHelper {
    private final HelperCallback callback;

    public DefaultOpenHelper(Context context, String name, HelperCallback callback, boolean noBackup) {
        // With noBackup and a name, the path becomes absolute under the no-backup directory. A
        // null name stays null, which means an in-memory database. callback.version decides when
        // onUpgrade runs.
        super(context, noBackup && name != null ? new File(context.getNoBackupFilesDir(), name).getPath() : name, null, callback.version);
        this.callback = callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(db, oldVersion, newVersion);
    }
}
