/*
 * Click listener that closes the dialog given at construction. The action code picks one of the
 * cases for 0 through 13 or the default, and each of them only calls dismiss, so the code never
 * changes the outcome.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissAltClickListener implements View.OnClickListener {

    /**
     * Values outside 0 to 13, negatives included, reach the default branch.
     */
    public final int action;

    /**
     * The dialog is held for as long as the listener exists. It must be non-null, because dismiss
     * is called on it without a check.
     */
    public final Dialog dialog;

    public DialogDismissAltClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    // Every action closes the dialog the same way.
    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            case 4:
                dialog.dismiss();
                break;
            case 5:
                dialog.dismiss();
                break;
            case 6:
                dialog.dismiss();
                break;
            case 7:
                dialog.dismiss();
                break;
            case 8:
                dialog.dismiss();
                break;
            case 9:
                dialog.dismiss();
                break;
            case 10:
                dialog.dismiss();
                break;
            case 11:
                dialog.dismiss();
                break;
            case 12:
                dialog.dismiss();
                break;
            case 13:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
