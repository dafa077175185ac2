package app.prefs;

import android.content.SharedPreferences;

/**
 * The fourth manager over the "Preferences" file that app.module.LocalStoreProvider builds. No code
 * in the tree reads a member of it, so it holds the file and nothing more.
 */
public final class StatusManager {

    private final SharedPreferences prefs;

    public StatusManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
