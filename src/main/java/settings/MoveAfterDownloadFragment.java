package settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

/**
 * Download-manager storage settings: the "move after download" preference opens the folder picker
 * (j0_2 default kind); the picked folder is stored under the key remembered in pendingPrefKey.
 */
public class MoveAfterDownloadFragment extends Fragment {

    public static int initialFlag;

    public String pendingPrefKey;

    public ActivityResultLauncher<Uri> folderPickerLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        folderPickerLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocumentTree(), uri -> {
            if (uri == null || pendingPrefKey == null) {
                return;
            }
            requireContext().getContentResolver().takePersistableUriPermission(uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
                    .putString(pendingPrefKey, uri.toString()).apply();
            pendingPrefKey = null;
        });
    }
}
