package app.featured;

import android.app.Dialog;
import android.view.View;

/**
 * The close button of the movie page's subscribe sheet (DetailsClickListener): kind 1 closes the
 * dialog it was given.
 */
public final class ClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public ClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
