package settings;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;

/**
 * The player screen's playback-speed control: EasyPlexMainPlayer gives it the player and itself
 * (for the speed labels) when playback starts. setSpeed changes the player's speed and keeps its
 * pitch; current is the speed last set (normal at first).
 */
public final class PlaybackController {

    public ExoPlayer player;

    public Context context;

    public SpeedItem current = new SpeedItem();

    /** One playback speed; a new item is the normal speed, 1.0. */
    public static final class SpeedItem {
        public float speed = 1.0f;

        public SpeedItem() {
        }

        public SpeedItem(float speed) {
            this.speed = speed;
        }
    }

    public SpeedItem getCurrent() {
        return current;
    }

    public void setSpeed(float speed) {
        current = new SpeedItem(speed);
        if (player != null) {
            player.setPlaybackParameters(new PlaybackParameters(speed, player.getPlaybackParameters().pitch));
        }
    }

    /** The player screen, for the speed dialog (the same screen as context). */
    public android.app.Activity activity;

    /** Where the current speed is read from: this controller. */
    public final PlaybackController speedSource = this;

    /** The player screen's controls, where the speed dialog (SourceSelectListener) shows the picked speed. */
    public final Controls controls = new Controls();

    /** Reaches the controls of the player screen held in activity. */
    public final class Controls {
        public app.player.host.ControlsProvider getControlsProvider() {
            return ((com.cydelin.ui.player.activities.EasyPlexMainPlayer) activity).getControlsProvider();
        }
    }
}
