/*
 * Removes one shared-preference change listener from a store's preferences when run as an RxJava
 * Action, so a subscription's teardown can stop change callbacks. It must receive the same
 * listener instance that was registered.
 */
package app.settings;

import android.content.SharedPreferences;

import io.reactivex.functions.Action;

public final class ListenerUnregister implements Action {
    public final PreferenceStore store;
    public final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public ListenerUnregister(PreferenceStore store, SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        this.store = store;
        this.listener = onSharedPreferenceChangeListener;
    }

    @Override // db.a_2
    public final void run() {
        PreferenceStore store = this.store;
        SharedPreferences.OnSharedPreferenceChangeListener listener = this.listener;
        store.preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
