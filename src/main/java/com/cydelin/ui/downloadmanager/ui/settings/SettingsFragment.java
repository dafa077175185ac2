/*
 * Maps a clicked preference key to the page that holds it and swaps that page in where this
 * fragment's view sits, keeping the list reachable with Back.
 */
package com.cydelin.ui.downloadmanager.ui.settings;

import androidx.fragment.app.Fragment;

import com.cydelin.R;

import settings.MoveAfterDownloadFragment;
import settings.PlayFlagFragment;

/**
 * The download manager's settings list: a clicked entry (a.t_2's preference click) opens the page
 * that holds its preference in this fragment's place.
 */
public class SettingsFragment extends Fragment {

    public void openPreference(String key) {
        Fragment page;
        if (getString(R.string.pref_key_notify_sound).equals(key)
                || getString(R.string.pref_key_led_indicator_color_notify).equals(key)) {
            page = new PlayFlagFragment();
        } else if (getString(R.string.pref_key_move_after_download).equals(key)
                || getString(R.string.pref_key_move_after_download_in).equals(key)
                || getString(R.string.pref_key_save_downloads_in).equals(key)) {
            page = new MoveAfterDownloadFragment();
        } else {
            // Keys outside both groups open nothing.
            return;
        }
        // The parent view's id serves as the container, and with no view yet, or no parent View,
        // nothing happens. The key names the back-stack entry.
        if (getView() != null && getView().getParent() instanceof android.view.View) {
            getParentFragmentManager().beginTransaction()
                    .replace(((android.view.View) getView().getParent()).getId(), page)
                    .addToBackStack(key)
                    .commit();
        }
    }
}
