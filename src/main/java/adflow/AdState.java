package adflow;

/**
 * One state of the player's ad flow. next gives the state an event leads to; an event a state
 * does not handle leaves the flow where it is.
 */
public abstract class AdState {

    public abstract AdState next(AdEvent event);

    /** Waiting for playback to near the next cue: the start state. */
    public static final class Idle extends AdState {
        @Override
        public AdState next(AdEvent event) {
            if (event == AdEvent.MAKE_AD_CALL) {
                return new adstates.AdLoadingState();
            }
            return this;
        }
    }

    /** An ad was received and waits for its cue. */
    public static final class AdReady extends AdState {
        @Override
        public AdState next(AdEvent event) {
            if (event == AdEvent.SHOW_ADS) {
                return new adstates.AdCuePoint();
            }
            return this;
        }
    }
}
