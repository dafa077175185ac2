/*
 * Click listener that closes the dialog it was built with. The action code picks a switch branch,
 * but every branch, the default included, makes the same dismiss call.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseClickListener implements View.OnClickListener {

    /**
     * The action code can be any int, because unlisted values reach the default branch.
     */
    public final int action;

    /**
     * The dialog must be non-null, because onClick calls dismiss on it with no check.
     */
    public final Dialog dialog;

    public DialogCloseClickListener(Dialog dialog, int action) {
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
            default:
                dialog.dismiss();
                break;
        }
    }
}
