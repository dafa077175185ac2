/*
 * Confirm-button handler for a dialog: a click passes the label and the activity's stream data and
 * extras to ViewUtils2.openSelection, then hides the dialog.
 */
package app.streaming;

import android.app.Dialog;
import android.view.View;

import com.cydelin.ui.streaming.StreamingetailsActivity;

import app.ui.ViewUtils2;

public final class ConfirmClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final String label;
    public final StreamingetailsActivity activity;

    public ConfirmClickListener(StreamingetailsActivity activity, String label, Dialog dialog) {
        this.activity = activity;
        this.label = label;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        ViewUtils2.openSelection(activity, label, activity.streamData, activity.streamExtras);
        // hide() keeps the dialog object rather than dismissing it.
        dialog.hide();
    }
}
