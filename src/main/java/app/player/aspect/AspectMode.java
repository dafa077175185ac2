package app.player.aspect;

import app.player2.PlayerState;

import com.cydelin.ui.player.views.EasyPlexPlayerView;

/**
 * The aspect mode of the player's video, one of the modes 1 to 5 that the controls cycle
 * through (app.util.Cycles.values(5)): 1 fit, 2 fixed width, 3 fixed height, 4 fill, 5 zoom,
 * in the order of ExoPlayer's AspectRatioFrameLayout resize modes 0 to 4.
 */
public final class AspectMode {

    /** The current mode, 1 to 5; fit until the controls change it. */
    public int mode = 1;

    private final PlayerState state;

    public AspectMode(PlayerState state) {
        this.state = state;
    }

    /** Lays the video out in the given mode (1 to 5). */
    public void apply(int mode) {
        EasyPlexPlayerView playerView = state.playerView;
        if (playerView != null) {
            playerView.setResizeMode(mode - 1);
        }
    }
}
