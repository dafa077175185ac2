/*
 * Carries one deferred request to play a given episode. The callback, season data, episode index
 * and chosen stream are captured at construction and passed unchanged to the callback's player
 * when run executes. This lets the call wait behind a language notice and be made later.
 */
package app.player.handlers;

import com.cydelin.ui.player.activities.EasyPlexMainPlayer;

import model.EpisodeInfo;
import home.HomeSections;

public final class PlayerRetryRunnable implements Runnable {

    public final StreamSelectionCallback callback;
    public final HomeSections homeSections;
    public final int index;
    public final EpisodeInfo stream;

    public PlayerRetryRunnable(StreamSelectionCallback streamSelectionCallback, HomeSections homeSections, int index, EpisodeInfo episodeInfo) {
        this.callback = streamSelectionCallback;
        this.homeSections = homeSections;
        this.index = index;
        this.stream = episodeInfo;
    }

    @Override
    public final void run() {
        StreamSelectionCallback streamSelectionCallback = this.callback;
        HomeSections homeSections = this.homeSections;
        EpisodeInfo finalSelectedStream = this.stream;
        int index = this.index;
        // The player is read from the callback when run executes, not at construction.
        EasyPlexMainPlayer player = streamSelectionCallback.player;
        int t = EasyPlexMainPlayer.currentMode;
        player.playNextEpisode(homeSections, index, finalSelectedStream);
    }
}
