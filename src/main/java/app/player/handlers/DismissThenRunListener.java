package app.player.handlers;

import android.content.DialogInterface;

/**
 * Listener genérico que fecha um dialog e executa um Runnable.
 */
public final class DismissThenRunListener implements DialogInterface.OnClickListener {
    public final Runnable action;

    public DismissThenRunListener(Runnable action) {
        this.action = action;
    }

    /**
     * Dismisses first, so if `action` throws, the dialog is already closed.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        action.run();
    }
}
