package app.sql;

/**
 * Opens one database.
 */
public interface OpenHelper {
}
