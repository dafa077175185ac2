package browsersettings;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceFragmentCompat;

/**
 * The download manager's browser settings. Its "clear cache" preference is handled by
 * {@link app.ads.ActionDispatcher2#onPreferenceClick} and "delete cookies" by
 * {@link app.dispatch.CallbackDispatcher#onPreferenceClick}; both confirm with a Snackbar on
 * {@link #rootView}.
 */
public class BrowserSettingsFragment extends PreferenceFragmentCompat {

    public static final int DEFAULT_MODE = 0;

    /** The fragment's view, where the confirmations are shown. */
    public View rootView;

    @Override
    public void onCreatePreferences(@Nullable Bundle savedInstanceState, @Nullable String rootKey) {
        setPreferenceScreen(getPreferenceManager().createPreferenceScreen(requireContext()));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
    }
}
