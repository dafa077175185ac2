package listeners;

import android.widget.CompoundButton;

import com.cydelin.ui.settings.SettingsActivity;

/**
 * The settings screen's push switch: stores its state under "switch_push_notification", the key
 * SettingsActivity reads (default true) when it opens.
 */
public final class PushSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public PushSwitchListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.prefs.edit().putBoolean("switch_push_notification", isChecked).apply();
    }
}
