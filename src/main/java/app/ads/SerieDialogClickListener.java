package app.ads;

import android.app.Dialog;
import android.view.View;

/**
 * A dialog's close button under the name its callers use; it does what
 * {@link DialogCloseClickListener} does (dismiss the dialog, whatever the action code).
 */
public final class SerieDialogClickListener implements View.OnClickListener {

    private final DialogCloseClickListener delegate;

    public SerieDialogClickListener(Dialog dialog, int action) {
        this.delegate = new DialogCloseClickListener(dialog, action);
    }

    @Override
    public void onClick(View v) {
        delegate.onClick(v);
    }
}
