/*
 * Routes a click on a player control to one of two actions chosen by the kind fixed at
 * construction. The held player reference is used at click time, so each click acts on the
 * player's current state.
 */
package app.player.handlers;

import android.view.View;

import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.BasePlayer;

/**
 * Handles one of two player controls, picked by kind.
 */
public final class ControlClickListener implements View.OnClickListener {
    public final int kind;
    public final EasyPlexMainPlayer player;

    public ControlClickListener(EasyPlexMainPlayer player, int kind)
    {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            // Kind 0 reuses the action button's own click handling through performClick, so
            // whatever that button does happens here too.
            case 0: {
                PlayerActivity playerActivity = player;
                int t = EasyPlexMainPlayer.currentMode;
                playerActivity.binding.actionButton.performClick();
                break;
            }
            // Every kind other than 0 lands here: playback restarts from position 0, and then the
            // bottom sheet is hidden.
            default: {
                EasyPlexMainPlayer easyPlexMainPlayer = player;
                int t = EasyPlexMainPlayer.currentMode;
                ((BasePlayer) easyPlexMainPlayer.exoPlayer).seekTo(0L);
                easyPlexMainPlayer.bottomSheetDialog.hide();
                break;
            }
        }
    }
}
