package app.settings;

import android.content.SharedPreferences;

/**
 * Gives the preferences settings are kept in.
 */
public interface SettingsStore {
    /**
     * Settings are read and written through these preferences.
     */
    SharedPreferences getPreferences();
}
