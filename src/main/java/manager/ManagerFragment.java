package manager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * The download manager's main page: its "about" and "permission denied" dialogs report their
 * button events to e.b.c_2 kind 8, which opens the changelog, fills the about text, or asks again
 * for the storage permission through {@link #permissionLauncher}.
 */
public class ManagerFragment extends Fragment {

    public static int defaultState;

    public DialogFragment aboutDialog;
    public DialogFragment permDeniedDialog;

    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> { });
}
