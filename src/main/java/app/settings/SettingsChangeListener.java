package app.settings;

import android.content.SharedPreferences;

import jb.b_2;
import za.c_2;

/**
 * Forwards each changed preference key to the handler, and stops doing so once the handler's e()
 * returns true.
 */
public final class SettingsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final c_2 handler;

    public SettingsChangeListener(c_2 handler) {
        this.handler = handler;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences shareprefs, String preferences) {
        // Throws ClassCastException unless the handler is a b_2.a_2.
        b_2.a_2 emitter = (b_2.a_2) this.handler;
        if (!emitter.e()) {
            emitter.b(preferences);
        }
    }
}
