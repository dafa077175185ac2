package app.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import x5.SettingsResponse;

/**
 * The server's app settings (GET settings/{code}), kept in the "Preferences" file as JSON and
 * handed out through getSettings(). Once stored settings have been read they are held in memory,
 * so a setter called on them (the ad-network switch) holds until new settings are saved.
 */
public class SettingsManager {

    private static final String KEY_SETTINGS = "settings";

    private final SharedPreferences prefs;

    public final SharedPreferences.Editor editor;

    private final Gson gson = new Gson();

    private SettingsResponse settings;

    public SettingsManager(SharedPreferences prefs) {
        this.prefs = prefs;
        this.editor = prefs.edit();
    }

    /** Stores the settings the server sent and makes them the current ones. */
    public void saveSettings(SettingsResponse settings) {
        this.settings = settings;
        editor.putString(KEY_SETTINGS, gson.toJson(settings)).apply();
    }

    /**
     * The current settings. Until some are stored this is an empty set (no strings, every flag 0),
     * made anew on each call so that settings stored later are read at once.
     */
    public SettingsResponse getSettings() {
        if (settings == null) {
            String json = prefs.getString(KEY_SETTINGS, null);
            if (json == null) {
                return new SettingsResponse();
            }
            settings = gson.fromJson(json, SettingsResponse.class);
        }
        return settings;
    }

    /** The current settings (same as {@link #getSettings()}). */
    public SettingsResponse get() {
        return getSettings();
    }
}
