package app.ads;

import android.app.Dialog;
import android.view.View;

/**
 * A dialog's close button under the name its callers use; it does what
 * {@link DialogCloseClickListener} does (dismiss the dialog, whatever the action code).
 */
public final class CloseClickListener implements View.OnClickListener {

    private final DialogCloseClickListener delegate;

    public CloseClickListener(Dialog dialog, int action) {
        this.delegate = new DialogCloseClickListener(dialog, action);
    }

    @Override
    public void onClick(View v) {
        delegate.onClick(v);
    }
}
