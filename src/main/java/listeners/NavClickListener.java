package listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.ads.ActionClickListener6;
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
        Dialog dialog = new Dialog(activity);
        androidx.activity.result.d_2.c(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_remove_movie_from_history, true);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(R.string.settings_clear_history_la);
        ((TextView) dialog.findViewById(R.id.text_overview_label)).setText(R.string.clear_history_question);
        dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new ActionClickListener6(activity, dialog, 12));
        dialog.findViewById(R.id.text_view_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
