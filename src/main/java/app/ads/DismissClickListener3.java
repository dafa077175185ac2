/*
 * Dismisses its dialog on click. action selects a case, but every case, default included, makes
 * the same dismiss call, so any action value behaves the same.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

 public final class DismissClickListener3 implements View.OnClickListener {
    public final Dialog dialog;
    /**
     * Stored per instance, but since all branches match, the value never changes what a click
     * does.
     */
    public final int action;

    /**
     * dialog must be non-null, since each click calls dismiss on it without a check.
     */
    public DismissClickListener3(Dialog dialog, int action) {
        this.action = action;

        this.dialog = dialog;
    }
    @Override

    public final void onClick(View view) {
        switch (action) {

            case 0: {
                dialog.dismiss();
                break;
            }
            case 1: {
                dialog.dismiss();
                break;
            }
            case 2: {
                dialog.dismiss();
                break;
            }
            case 3: {
                dialog.dismiss();
                break;
            }
            case 4: {
                dialog.dismiss();
                break;
            }
            case 5: {
                dialog.dismiss();
                break;
            }
            case 6: {
                dialog.dismiss();
                break;
            }
            case 7: {
                dialog.dismiss();
                break;
            }
            case 8: {
                dialog.dismiss();
                break;
            }
            case 9: {
                dialog.dismiss();
                break;
            }
            default: {
                dialog.dismiss();
                break;
            }
        }
    }
}
