/*
 * Captures an episode observer, season data, an index and a stream, then on run asks the
 * observer's player to play that anime episode with exactly those values. Nothing is computed
 * here, so the index must already point at the intended episode.
 */
package app.player.handlers;

import com.cydelin.ui.player.activities.EasyPlexMainPlayer;

import model.EpisodeInfo;
import home.HomeSections;

public final class PlayerRetryRunnable2 implements Runnable {

    public final PlayerEpisodeObserver observer;
    public final HomeSections homeSections;
    public final int index;
    public final EpisodeInfo stream;

    public PlayerRetryRunnable2(PlayerEpisodeObserver playerEpisodeObserver, HomeSections homeSections, int index, EpisodeInfo episodeInfo) {
        this.observer = playerEpisodeObserver;
        this.homeSections = homeSections;
        this.index = index;
        this.stream = episodeInfo;
    }

    @Override
    public final void run() {
        PlayerEpisodeObserver animeEpisodeObserver = this.observer;
        HomeSections homeSections = this.homeSections;
        EpisodeInfo finalSelectedStream3 = this.stream;
        int index = this.index;
        // The observer's player field is read only when run executes.
        EasyPlexMainPlayer player = animeEpisodeObserver.player;
        int t = EasyPlexMainPlayer.currentMode;
        player.playNextAnimeEpisode(homeSections, index, finalSelectedStream3);
    }
}
