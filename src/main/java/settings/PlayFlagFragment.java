package settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.cydelin.R;

/**
 * Download-manager notification settings: the notification-sound preference opens the system
 * ringtone picker (j0_2 kind 5); the picked sound is stored under pref_key_notify_sound.
 */
public class PlayFlagFragment extends Fragment {

    public static int initialFlag;

    public ActivityResultLauncher<Intent> ringtonePickerLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ringtonePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getData() == null) {
                return;
            }
            Uri uri = result.getData().getParcelableExtra("android.intent.extra.ringtone.PICKED_URI");
            // no sound picked = silent, stored as ""
            PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
                    .putString(getString(R.string.pref_key_notify_sound), uri == null ? "" : uri.toString()).apply();
        });
    }
}
