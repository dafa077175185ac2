/*
 * Holds the same four values as PlayerRetryRunnable2 and does the same work on run: it passes them
 * to the observer's player through playNextAnimeEpisode, so either class can be queued where a
 * deferred anime-episode start is needed.
 */
package app.player.handlers;

import com.cydelin.ui.player.activities.EasyPlexMainPlayer;

import model.EpisodeInfo;
import home.HomeSections;

public final class PlayerRetryRunnable3 implements Runnable {

    public final PlayerEpisodeObserver observer;
    public final HomeSections homeSections;
    public final int index;
    public final EpisodeInfo stream;

    public PlayerRetryRunnable3(PlayerEpisodeObserver playerEpisodeObserver, HomeSections homeSections, int i, EpisodeInfo episodeInfo) {
        this.observer = playerEpisodeObserver;
        this.homeSections = homeSections;
        this.index = i;
        this.stream = episodeInfo;
    }

    @Override
    public final void run() {
        PlayerEpisodeObserver animeEpisodeObserver = this.observer;
        HomeSections homeSections = this.homeSections;
        EpisodeInfo episodeInfo = this.stream;
        // The stored index is passed on unchanged as the episode position.
        int finalcount = this.index;
        EasyPlexMainPlayer player = animeEpisodeObserver.player;
        int t = EasyPlexMainPlayer.currentMode;
        player.playNextAnimeEpisode(homeSections, finalcount, episodeInfo);
    }
}
