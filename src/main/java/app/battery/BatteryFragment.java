package app.battery;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * The download manager's battery settings screen. Its "custom_battery_dialog" reports its button
 * through {@link app.callback.CallbackDispatcher} (accept, id 4), which calls
 * {@link #onBatteryDialogResult()}.
 */
public class BatteryFragment extends Fragment {

    /** Tag under which the custom battery-level dialog is shown in the child fragment manager. */
    public static final String TAG_CUSTOM_BATTERY_DIALOG = "custom_battery_dialog";

    /** Closes the custom battery-level dialog once it has given its result. */
    public void onBatteryDialogResult() {
        Fragment dialog = getChildFragmentManager().findFragmentByTag(TAG_CUSTOM_BATTERY_DIALOG);
        if (dialog instanceof DialogFragment) {
            ((DialogFragment) dialog).dismiss();
        }
    }
}
