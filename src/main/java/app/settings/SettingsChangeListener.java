package app.settings;

import android.content.SharedPreferences;

import io.reactivex.ObservableEmitter;

/**
 * Forwards each changed preference key to the handler, and stops doing so once the handler is
 * disposed.
 */
public final class SettingsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ObservableEmitter handler;

    public SettingsChangeListener(ObservableEmitter handler) {
        this.handler = handler;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences shareprefs, String preferences) {
        // Keys stop reaching the emitter once its subscriber disposed it.
        ObservableEmitter emitter = this.handler;
        if (!emitter.isDisposed()) {
            emitter.onNext(preferences);
        }
    }
}
