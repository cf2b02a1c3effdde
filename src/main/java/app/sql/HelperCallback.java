package app.sql;

import android.database.sqlite.SQLiteDatabase;

/**
 * Creates or upgrades a database to its version.
 */
public abstract class HelperCallback {
    /**
     * Handed to SQLiteOpenHelper; raising it makes existing databases go through onUpgrade.
     */
    public final int version;

    public HelperCallback(int version) {
        this.version = version;
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
