package preferences;

import android.content.Context;

import app.settings.PreferenceStore;

/** PreferencesHelper over the app's default shared preferences (the same keys PreferenceStore reads). */
public class SharedPreferencesHelper implements PreferencesHelper {

    public final PreferenceStore store;

    public SharedPreferencesHelper(Context context) {
        this.store = new PreferenceStore(context);
    }

    @Override
    public String getNotificationSound() {
        return store.getNotifySound();
    }
}
