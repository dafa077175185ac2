package manager;

import androidx.lifecycle.Lifecycle;

import com.google.android.exoplayer2.C;

import app.http.RequestConfigurer;
import media.MediaIntentFactory;
import session.AdsController;
import session.PlaybackState;
import sources.StreamSourceFactory;
import sources.TrackingHelper;
import statemachine.PlaybackEvent;
import statemachine.PlaybackStep;

/**
 * Drives the player screen's playback through its steps. EasyPlexMainPlayer wires it when playback
 * starts (players and views in state, the media, the ad side) and dispatches INITIALIZE after each
 * new media item; the screen resumes the current step when it comes back (isResumed).
 * Ads before the content are the IMA ads loader's (the media item's ad tag), so the sequence
 * here has one step: the content, which seeks to the stored resume position and plays.
 */
public final class PlaybackManager {

    public MediaIntentFactory media;

    public PlaybackState state;

    public PlaybackStep currentStep;

    public TrackingHelper trackingHelper;

    public StreamSourceFactory sourceFactory;

    public RequestConfigurer requestConfigurer;

    public AdsController adsController;

    public Lifecycle lifecycle;

    /** Set once INITIALIZE has started the sequence. */
    public boolean isResumed;

    public void dispatch(PlaybackEvent event) {
        if (event == PlaybackEvent.INITIALIZE) {
            isResumed = true;
            currentStep = new ContentStep();
            currentStep.resume(this);
        }
    }

    /** The content: from the resume position when one is stored, playing. */
    public static final class ContentStep implements PlaybackStep {
        @Override
        public void resume(PlaybackManager manager) {
            PlaybackState state = manager.state;
            if (state == null || state.player == null) {
                return;
            }
            // The first media (and the media again on a player built anew after onStop) comes in here;
            // startPlayback and resetPlayback hand their new media over before INITIALIZE.
            if (state.player.getMediaItemCount() == 0 && manager.media != null && manager.media.mediaSource != null) {
                state.player.setMediaSource(manager.media.mediaSource, false);
                state.player.prepare();
            }
            if (state.resumePosition != C.TIME_UNSET) {
                state.player.seekTo(state.resumePosition);
            }
            state.player.setPlayWhenReady(true);
        }
    }
}
