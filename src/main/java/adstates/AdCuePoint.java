package adstates;

import adflow.AdEvent;
import adflow.AdState;

/** An ad plays at its cue; the flow goes back to waiting once it has completed. */
public final class AdCuePoint extends AdState {
    @Override
    public AdState next(AdEvent event) {
        if (event == AdEvent.AD_COMPLETED) {
            return new AdState.Idle();
        }
        return this;
    }
}
