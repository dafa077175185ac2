package listeners;

import android.app.Dialog;
import android.view.View;

import app.ads.ActionClickListener6;
import app.ui.fragments.HistoryFragment;
import com.cydelin.R;
import com.cydelin.ui.settings.SettingsActivity;

/**
 * The settings screen's "clear my watch history" row (kind 0): asks first; the confirm button clears
 * the history (ActionClickListener6 kind 12).
 */
public final class NavClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public NavClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = HistoryFragment.clearHistoryDialog(activity, R.string.settings_clear_history_la);
        dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new ActionClickListener6(activity, dialog, 12));
        dialog.show();
    }
}
