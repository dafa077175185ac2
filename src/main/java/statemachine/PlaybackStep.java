package statemachine;

import manager.PlaybackManager;

/**
 * One step of the player's sequence (the content, or an ad before it). The manager keeps the
 * current one; when the screen comes back, the manager's current step resumes.
 */
public interface PlaybackStep {

    /** Takes over the manager's players again (after INITIALIZE or when the screen resumes). */
    void resume(PlaybackManager manager);
}
