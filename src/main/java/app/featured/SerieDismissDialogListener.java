/*
 * Click handler that closes its dialog. Whatever the action code, including 3, which falls to
 * default, every branch calls dismiss() and returns. Only case 4 reads
 * SeasonsAdapter.SeasonViewHolder.VIEW_TYPE and case 5 reads ValleVoActivity.NO_FLAG before
 * dismissing; cases 1 and 2 read nothing, and the code never changes the outcome.
 */
package app.featured;

import android.app.Dialog;
import android.view.View;

import com.cydelin.ui.vallevo.ValleVoActivity;

import app.vallevo.SeasonsAdapter;

/**
 * Serie-side close handler with its own action numbering. Actions 1, 2, 4 and 5 read constants
 * from MediaAdapter, SerieAdapter, SeasonsAdapter and ValleVoActivity.
 */
public final class SerieDismissDialogListener implements View.OnClickListener {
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
                    int viewType = SeasonsAdapter.SeasonViewHolder.VIEW_TYPE;
                    dialog.dismiss();
                    return;
                }
            case 5:
                {
                    Dialog dialog = this.dialog;
                    int flag = ValleVoActivity.NO_FLAG;
                    dialog.dismiss();
                    return;
                }
            case 6:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }

    /**
     * Same argument order as DismissDialogListener: the dialog first, then the action code, which
     * only picks a switch branch.
     */
    public SerieDismissDialogListener(Dialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }
}
