/*
 * Turns a click into one of two player actions set by kind. Kind 0 opens the track selection
 * dialog and then hides the bottom sheet. Any other kind sets the info panel in the player's
 * binding to View.GONE, which also releases its layout space.
 */
package app.player.handlers;

import android.view.View;

import com.cydelin.ui.player.activities.EasyPlexMainPlayer;

/**
 * Handles one of two player controls, picked by kind.
 */
public final class PlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final EasyPlexMainPlayer player;

    public PlayerClickListener(EasyPlexMainPlayer player, int kind)
    {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                EasyPlexMainPlayer easyPlexMainPlayer = player;
                int t = EasyPlexMainPlayer.currentMode;
                easyPlexMainPlayer.showTrackSelectionDialog();
                easyPlexMainPlayer.bottomSheetDialog.hide();
                break;
            }
            default: {
                PlayerActivity playerActivity = player;
                int t = EasyPlexMainPlayer.currentMode;
                playerActivity.binding.infoPanel.setVisibility(View.GONE);
                break;
            }
        }
    }
}
