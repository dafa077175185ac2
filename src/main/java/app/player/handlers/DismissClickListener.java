/*
 * Closes the clicked dialog whatever button was pressed. The stateless shared INSTANCE can serve
 * any number of dialogs.
 */
package app.player.handlers;

import android.content.DialogInterface;

/**
 * Listener que apenas fecha o dialog.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
