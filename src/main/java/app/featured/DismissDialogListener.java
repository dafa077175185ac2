/*
 * Click handler that closes the dialog it was built with. The action code picks a switch branch,
 * but every branch, default included, calls dismiss() and returns, so the shown cases differ only
 * in which constant, if any, they read first.
 */
package app.featured;

import android.app.Dialog;
import android.view.View;

import com.cydelin.ui.moviedetails.MovieDetailsActivity;
import com.cydelin.ui.streaming.StreamingetailsActivity;


public final class DismissDialogListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                {
                    Dialog dialog = this.dialog;
                    int flag = MovieDetailsActivity.NO_FLAG;
                    dialog.dismiss();
                    return;
                }
            case 2:
                {
                    Dialog dialog = this.dialog;
                    dialog.dismiss();
                    return;
                }
            case 4:
                {
                    Dialog dialog = this.dialog;
                    int flag = StreamingetailsActivity.NO_FLAG;
                    dialog.dismiss();
                    return;
                }
            case 5:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }

    /**
     * Arguments come dialog first, then the action code; StreamSourceClickListener, for example,
     * passes 2 for its close button.
     */
    public DismissDialogListener(Dialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }
}
