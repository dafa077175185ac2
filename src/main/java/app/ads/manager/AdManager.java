package app.ads.manager;

import adflow.AdEvent;
import app.ads.view.AdContainer;
import playback.PlaybackHost;

/**
 * The player's ad flow (one per player screen): the state the cues move on, and the end of an ad,
 * which completes it (PlaybackEventHandler reports the end or a failure of the ad's playback).
 */
public class AdManager extends PlaybackHost {

    public AdContainer container;

    @Override
    public void onPlaybackEnded() {
        dispatch(AdEvent.AD_COMPLETED);
    }
}
