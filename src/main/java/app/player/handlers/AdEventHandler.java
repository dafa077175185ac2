/*
 * Turns IMA ad events into the controls' observable ad flags. A LOADED event marks an ad as
 * playing and records whether that ad can be skipped, and ALL_ADS_COMPLETED clears both flags.
 * Each event reads the controls again from the activity's player view and casts them to
 * PlayerState, so that controller must be a PlayerState whenever ads run.
 */
package app.player.handlers;

import androidx.databinding.ObservableField;

import app.player.host.ControlsProvider;
import app.player2.PlayerState;

import com.google.ads.interactivemedia.v3.api.AdEvent;

public final class AdEventHandler
        implements AdEvent.AdEventListener {

    public final PlayerActivity activity;

    public AdEventHandler(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdEvent(AdEvent adEvent) {
        AdEvent.AdEventType type = adEvent.getType();
        switch (type) {
            case LOADED: {
                ControlsProvider playerController = activity.binding.playerView.getPlayerController();
                boolean skippable = adEvent.getAd().isSkippable();
                // A controller of another ControlsProvider type throws ClassCastException here. A
                // null controller passes the cast and then fails on the next line.
                PlayerState playerState = (PlayerState) playerController;
                playerState.adPlaying.set(Boolean.TRUE);
                playerState.adSkippable.set(skippable);
                break;
            }
            case ALL_ADS_COMPLETED:
                // Flags are cleared whether or not the activity is resumed. A completion that arrives
                // while paused also clears adPlaying.
                {
                    PlayerState playerState = (PlayerState) activity.binding.playerView.getPlayerController();
                    ObservableField<Boolean> adPlaying = playerState.adPlaying;
                    Boolean inactive = Boolean.FALSE;
                    adPlaying.set(inactive);
                    playerState.adSkippable.set(inactive);
                }
                break;
            // Started, paused, progress and every other event type leave both flags as they are.
            default:
                break;
        }
    }
}
