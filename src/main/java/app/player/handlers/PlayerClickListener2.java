package app.player.handlers;

import android.view.View;

import app.player2.PlayerState;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;

/**
 * Listener de click com dois modos: o modo 0 esconde o layout
 * {@code binding.overlayLayout}; os demais chamam o controlador do player
 * e escondem o bottomSheetDialog.
 */
public final class PlayerClickListener2 implements View.OnClickListener {
    public final int mode;
    public final EasyPlexMainPlayer player;

    public PlayerClickListener2(EasyPlexMainPlayer player, int mode) {
        this.player = player;
        this.mode = mode;
    }

    /**
     * Mode 0 only hides the overlay. Any other value resumes playback and then hides the sheet.
     * That path needs `bottomSheetDialog` to be non-null, or hide() throws NullPointerException.
     */
    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                player.binding.overlayLayout.setVisibility(View.GONE);
                break;
            }
            default: {
                ((PlayerState) player.getPlayerController()).resumePlayback();
                player.bottomSheetDialog.hide();
                break;
            }
        }

    }
}
