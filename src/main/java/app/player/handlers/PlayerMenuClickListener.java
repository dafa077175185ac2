package app.player.handlers;

import android.view.View;

import app.player2.PlayerState;

import com.cydelin.ui.player.activities.EasyPlexMainPlayer;

/**
 * A row of the player's bottom options sheet (bottom_actions_player), picked by kind; kind 1, the
 * playback-speed row, closes the sheet and opens the speed list.
 */
public final class PlayerMenuClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public PlayerMenuClickListener(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            if (player.bottomSheetDialog != null) {
                player.bottomSheetDialog.dismiss();
            }
            ((PlayerState) player.getPlayerController()).showSpeedDialog();
        }
    }
}
