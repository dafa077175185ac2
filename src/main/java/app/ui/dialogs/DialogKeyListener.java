/*
 * Makes the back key close the download dialog through DownloadDialogFragment.dismissDialog
 * instead of the dialog's default handling.
 */
package app.ui.dialogs;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {

    public final DownloadDialogFragment fragment;

    public DialogKeyListener(DownloadDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back is consumed on both the down and the up event by returning true, but only the down
        // event dismisses, so one press dismisses once. Other keys return false and keep their
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                Intent resultIntent = new Intent();
                fragment.dismissDialog();
            }
            return true;
        }
        return false;
    }

}
