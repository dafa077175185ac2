package playback;

import adflow.AdEvent;
import adflow.AdState;

import media.PlayerHolder;

/**
 * The player's ad flow as the playback helpers see it (app.player.PlaybackEventHandler,
 * app.player.SkipSegmentTracker): the holder of the player, the current ad state, which
 * dispatch moves on, and the end of playback, which a concrete host acts on.
 */
public abstract class PlaybackHost {

    public PlayerHolder playerHolder;

    public AdState currentState = new AdState.Idle();

    /** Moves the ad flow on by one event. */
    public void dispatch(AdEvent event) {
        AdState state = currentState;
        currentState = state == null ? new AdState.Idle().next(event) : state.next(event);
    }

    /** Playback reached its end or failed. */
    public abstract void onPlaybackEnded();
}
