/*
 * Dismisses the dialog on any button click and ignores which. The shared INSTANCE keeps no state,
 * so one object suffices.
 */
package app.player.handlers;

import android.content.DialogInterface;

/**
 * Listener que apenas fecha o dialog.
 */
public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
