/*
 * Click listener that closes the dialog it was built with. Each mode, 0 to 7 and the default
 * alike, ends in dismiss, so callers can pass any mode and get the same result.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {
    /**
     * Any int is accepted; values outside 0 to 7 take the default branch, which dismisses too.
     */
    public final int mode;
    public final Dialog dialog;

    /**
     * The dialog is held for the listener's lifetime; a second click calls dismiss again on that
     * same dialog.
     */
    public DismissClickListener2(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2: {
                int i = app.favourites.GenreAdapter.GenreViewHolder.DEFAULT_MODE;
                dialog.dismiss();
                break;
            }
            case 3: {
                int i = app.favourites.MovieAdapter.MovieViewHolder.DEFAULT_MODE;
                dialog.dismiss();
                break;
            }
            case 4: {
                int i = app.favourites.StreamingAdapter.StreamingViewHolder.VIEW_TYPE;
                dialog.dismiss();
                break;
            }
            case 5:
                dialog.dismiss();
                break;
            case 6: {
                int i = app.vallevo.SeasonsAdapter.SeasonViewHolder.VIEW_TYPE;
                dialog.dismiss();
                break;
            }
            case 7:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
