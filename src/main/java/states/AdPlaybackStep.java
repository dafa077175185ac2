package states;

import manager.PlaybackManager;

import session.PlaybackState;

import statemachine.PlaybackStep;

/**
 * The step in which an ad plays in the secondary player before the content; resuming it plays the
 * ad on. While it is the current step, the player records no progress for the content.
 */
public final class AdPlaybackStep implements PlaybackStep {
    @Override
    public void resume(PlaybackManager manager) {
        PlaybackState state = manager.state;
        if (state != null && state.secondaryPlayer != null) {
            state.secondaryPlayer.setPlayWhenReady(true);
        }
    }
}
