/*
 * Click listener that closes its dialog, keeping a mode number only to pick a switch case that
 * dismisses in the same way.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener
{
    /**
     * Any value, including one without its own case such as 5, lands on default or on a case that
     * dismisses.
     */
    public final int mode;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int mode)
    {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        Dialog dialog;
        // Every mode only closes the dialog.
        switch (mode)
        {
        default: {
                dialog = this.dialog;
                // dismiss ends the dialog and fires its dismiss listener, unlike the hide used by
                // the other listeners in this package, which only makes it invisible.
                dialog.dismiss();
                break;
            }
        case 0:
            {
                dialog = this.dialog;
                dialog.dismiss();
                break;
            }
        case 1:
            dialog = this.dialog;
            dialog.dismiss();
            break;
        case 2:
            {
                dialog = this.dialog;
            }
            dialog.dismiss();
            break;
        case 3:
            dialog = this.dialog;
            dialog.dismiss();
            break;
        case 4:
            dialog = this.dialog;
            dialog.dismiss();
            break;
        case 6:
            dialog = this.dialog;
            dialog.dismiss();
            break;
        case 7:
            dialog = this.dialog;
            dialog.dismiss();
            break;
        case 8:
            {
                dialog = this.dialog;
            }
            dialog.dismiss();
            break;
        case 9:
            dialog = this.dialog;
            dialog.dismiss();
            break;
        }
    }
}
