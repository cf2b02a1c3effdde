package app.sql;

/**
 * Builds the open helper for a database configuration.
 */
public interface OpenHelperFactory {
    /**
     * The config's name and noBackup decide where the database file lives.
     */
    OpenHelper createHelper(HelperConfig config);
}
