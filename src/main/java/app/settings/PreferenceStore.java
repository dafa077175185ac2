/*
 * Reads and writes app settings in the default shared preferences of the given context, taking
 * each key from a string resource that is looked up on every call. Getters fall back to defaults
 * when a key is absent: fixed literals, a resource color or theme value, a file URI built from the
 * default download folder, the device user agent, or the default notification sound held in the
 * nested Defaults class. A stream of download-path values is built by handing this store to a
 * dispatcher that serves as the Observable's subscribe logic.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.cydelin.R;

import app.download2.CallbackDispatcher;
import app.paging.Strings;
import storage.ActivityUtils;
import storage.StorageRoot;
import app.useragent.UserAgents;
import app.utils.ThemeUtils;
import io.reactivex.Observable;

public final class PreferenceStore implements SettingsStore {
    public final Context context;
    /**
     * Fetched once in the constructor; ListenerUnregister reaches this field directly to remove a
     * change listener.
     */
    public final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }


    /**
     * Computed once, when Defaults is first used, and shared by every store instance.
     */
    public static final class Defaults {
        public static final String defaultRingtone;
        public static final int defaultTheme;

        static {
            // Type 2 is RingtoneManager.TYPE_NOTIFICATION, so the default sound is the system
            // notification tone's URI as text.
            Uri defaultUri = RingtoneManager.getDefaultUri(2);
            defaultRingtone = defaultUri.toString();
            defaultTheme = ThemeUtils.getDefaultTheme();
        }
    }

    @Override // app.settings.SettingsStore
    public final void setBatteryControl(boolean z) {
        SharedPreferences.Editor edit = this.preferences.edit();
        // The new editor is handed to the helper together with the context, key resource and
        // value; isBatteryControlEnabled reads the same key with false as its default.
        android.support.v4.media.session.d_2.k(this.context, R.string.pref_key_battery_control, edit, z);
    }

    @Override // app.settings.SettingsStore
    public final void setCustomBatteryControl(boolean z) {
        SharedPreferences.Editor edit = this.preferences.edit();
        // Pairs with isCustomBatteryControlEnabled, which reads the same key with false as its
        // default.
        android.support.v4.media.session.d_2.k(this.context, R.string.pref_key_custom_battery_control, edit, z);
    }

    @Override // app.settings.SettingsStore
    public final int getLedIndicatorColor() {
        SharedPreferences sharedPreferences = this.preferences;
        String string = this.context.getString(R.string.pref_key_led_indicator_color_notify);
        Context context = this.context;
        String defaultRingtone = Defaults.defaultRingtone;
        // The default is the color int that ContextCompat resolves for the primary color, not a
        // resource id, so stored values are color ints too.
        return sharedPreferences.getInt(string, androidx.core.content.ContextCompat.getColor(context, R.color.primary));
    }

    @Override // app.settings.SettingsStore
    public final String getMoveAfterDownloadPath() {
        SharedPreferences sharedPreferences = this.preferences;
        String string = this.context.getString(R.string.pref_key_move_after_download_in);
        Context context = this.context;
        String defaultRingtone = Defaults.defaultRingtone;
        return sharedPreferences.getString(string, Strings.newBuilderWith("file://").append(((StorageRoot) ActivityUtils.getFileSystem(context)).getDefaultDownloadPath()).toString());
    }

    @Override // app.settings.SettingsStore
    public final Observable<String> getDownloadPathProvider() {
        // Observable.create runs the dispatcher's subscribe logic once per subscriber, so each
        // subscription gets its own emitter.
        CallbackDispatcher dispatcher = new CallbackDispatcher(this, 1);
        int i = Observable.bufferSize();
        return Observable.create(dispatcher);
    }

    @Override // app.settings.SettingsStore
    public final String getSaveDownloadsPath() {
        SharedPreferences sharedPreferences = this.preferences;
        String string = this.context.getString(R.string.pref_key_save_downloads_in);
        Context context = this.context;
        String defaultRingtone = Defaults.defaultRingtone;
        // Shares its default with getMoveAfterDownloadPath, so both point at the same folder until
        // one of them is stored.
        return sharedPreferences.getString(string, Strings.newBuilderWith("file://").append(((StorageRoot) ActivityUtils.getFileSystem(context)).getDefaultDownloadPath()).toString());
    }

    @Override // app.settings.SettingsStore
    public final int getTheme() {
        SharedPreferences sharedPreferences = this.preferences;
        String string = this.context.getString(R.string.pref_key_theme);
        Context context = this.context;
        String defaultRingtone = Defaults.defaultRingtone;
        // The default is the light-theme string resource parsed as an int; parseInt throws
        // NumberFormatException if that resource is not numeric.
        return sharedPreferences.getInt(string, Integer.parseInt(context.getString(R.string.pref_theme_light_value)));
    }

    @Override // app.settings.SettingsStore
    public final String getUserAgent() {
        SharedPreferences sharedPreferences = this.preferences;
        String string = this.context.getString(R.string.pref_key_user_agent);
        Context context = this.context;
        String defaultRingtone = Defaults.defaultRingtone;
        // A stored value always wins; the first entry of the built-in agent list is used only when
        // nothing is stored and the device reports no user agent.
        String userAgent = ActivityUtils.getDeviceInfo(context).getUserAgent();
        return sharedPreferences.getString(string, userAgent == null ? UserAgents.agents[0].userAgent : userAgent);
    }

    @Override // app.settings.SettingsStore
    public final boolean isBatteryControlEnabled() {
        return this.preferences.getBoolean(this.context.getString(R.string.pref_key_battery_control), false);
    }

    @Override // app.settings.SettingsStore
    public final boolean isCpuDoNotSleep() {
        return this.preferences.getBoolean(this.context.getString(R.string.pref_key_cpu_do_not_sleep), false);
    }

    @Override // app.settings.SettingsStore
    public final boolean isCustomBatteryControlEnabled() {
        return this.preferences.getBoolean(this.context.getString(R.string.pref_key_custom_battery_control), false);
    }

    @Override // app.settings.SettingsStore
    public final boolean isRoamingEnabled() {
        // Roaming is the only boolean in this store whose default is true.
        return this.preferences.getBoolean(this.context.getString(R.string.pref_key_enable_roaming), true);
    }

    @Override // app.settings.SettingsStore
    public final String getNotifySound() {
        return this.preferences.getString(this.context.getString(R.string.pref_key_notify_sound), Defaults.defaultRingtone);
    }

    @Override // app.settings.SettingsStore
    public final boolean isDownloadOnlyWhenCharging() {
        return this.preferences.getBoolean(this.context.getString(R.string.pref_key_download_only_when_charging), false);
    }

    @Override // app.settings.SettingsStore
    public final int getTimeout() {
        return this.preferences.getInt(this.context.getString(R.string.pref_key_timeout), 20000);
    }

    @Override // app.settings.SettingsStore
    public final boolean isUnmeteredConnectionsOnly() {
        return this.preferences.getBoolean(this.context.getString(R.string.pref_key_umnetered_connections_only), false);
    }

    /** Same as {@link #getMoveAfterDownloadPath()}: the folder a finished download is moved to. */
    public final String getMoveAfterDownloadDir() {
        return getMoveAfterDownloadPath();
    }

    /** Same as {@link #isCpuDoNotSleep()}. */
    public final boolean cpuDoNotSleep() {
        return isCpuDoNotSleep();
    }
}
