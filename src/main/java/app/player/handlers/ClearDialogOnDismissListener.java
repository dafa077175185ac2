package app.player.handlers;

import android.content.DialogInterface;

import com.cydelin.ui.player.activities.EasyPlexMainPlayer;

/**
 * Listener que limpa o campo bottomSheetDialog do player quando o
 * dialog é dispensado.
 */
public final class ClearDialogOnDismissListener implements DialogInterface.OnDismissListener {
    public final EasyPlexMainPlayer player;

    public ClearDialogOnDismissListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    /**
     * Nulling the field lets the player see that no sheet is open. Code that later calls hide() on
     * it must check for null.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        player.bottomSheetDialog = null;
    }
}
