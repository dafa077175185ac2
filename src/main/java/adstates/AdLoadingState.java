package adstates;

import adflow.AdEvent;
import adflow.AdState;

/** An ad has been asked for and not yet answered; no further cue is acted on meanwhile. */
public final class AdLoadingState extends AdState {
    @Override
    public AdState next(AdEvent event) {
        if (event == AdEvent.AD_RECEIVED) {
            return new AdState.AdReady();
        }
        if (event == AdEvent.NO_AD) {
            return new AdState.Idle();
        }
        return this;
    }
}
