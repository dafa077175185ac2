/*
 * Shows a small settings screen with one category of two read-only rows: the name of the connected
 * cast receiver and the installed app version. The activity only hosts the fragment, and the
 * fragment builds the rows in code. The version summary is filled once, when the rows are built.
 * The device summary is refreshed on every resume, so coming back after connecting or
 * disconnecting a receiver shows the current state.
 */
package com.cydelin.ui.player.cast.settings;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

/**
 * Cast settings, opened from the "action_settings" item of the cast menus: the cast device this
 * app is connected to and the app's version.
 */
public class CastPreference extends AppCompatActivity {

    /**
     * These keys tie the rows built in onCreatePreferences to the lookup in onResume. Renaming one
     * without the other leaves the device row without a summary.
     */
    public static final String KEY_CAST_DEVICE = "cast_device";
    public static final String KEY_APP_VERSION = "app_version";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Configurações de transmissão");
        // This runs only on a fresh start. After a recreation the fragment manager restores the
        // fragment itself, and adding it again would put a second copy over android.R.id.content.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new CastPreferenceFragment())
                    .commit();
        }
    }

    /** The preference list, built in code. */
    public static class CastPreferenceFragment extends PreferenceFragmentCompat {

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // The rows are created with the preference manager's context, the same one the screen
            // is created with.
            Context context = getPreferenceManager().getContext();
            PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(context);

            PreferenceCategory category = new PreferenceCategory(context);
            category.setTitle("Transmissão");
            category.setIconSpaceReserved(false);
            screen.addPreference(category);

            Preference device = new Preference(context);
            device.setKey(KEY_CAST_DEVICE);
            device.setTitle("Dispositivo de transmissão");
            // Both rows only display a value and have no click action, so they are not selectable.
            device.setSelectable(false);
            device.setIconSpaceReserved(false);
            category.addPreference(device);

            Preference version = new Preference(context);
            version.setKey(KEY_APP_VERSION);
            version.setTitle("Versão do aplicativo");
            // The version is read once here. A null from appVersion leaves this row without a
            // summary.
            version.setSummary(appVersion(context));
            version.setSelectable(false);
            version.setIconSpaceReserved(false);
            category.addPreference(version);

            setPreferenceScreen(screen);
        }

        @Override
        public void onResume() {
            super.onResume();
            // The null check covers a screen that holds no row with this key; then the resume does
            // nothing further.
            Preference device = findPreference(KEY_CAST_DEVICE);
            if (device != null) {
                device.setSummary(connectedDevice(requireContext()));
            }
        }

        /** The connected receiver's name, or a note that none is connected. */
        private static String connectedDevice(Context context) {
            // No session, a session that is not yet connected, and a session without a device all
            // give the fallback text instead of a name.
            CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
            if (session == null || !session.isConnected() || session.getCastDevice() == null) {
                return "Nenhum dispositivo conectado";
            }
            return session.getCastDevice().getFriendlyName();
        }

        private static String appVersion(Context context) {
            try {
                // With flags 0 only the basic package info is requested, which already carries
                // versionName.
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // If the app's own package is not found, the result is null, and the version row
                // shows no summary.
                return null;
            }
        }
    }
}
