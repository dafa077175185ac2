/*
 * Click listener bound to one dialog. The action code chooses between the cases for 0 through 11
 * and the default, and all of them dismiss that dialog and do nothing else.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {

    /**
     * For example, 12 or -1 reach the default branch and still dismiss.
     */
    public final int action;

    /**
     * The dialog must be non-null, because onClick dereferences it directly.
     */
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog, int action) {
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
            default:
                dialog.dismiss();
                break;
        }
    }
}
