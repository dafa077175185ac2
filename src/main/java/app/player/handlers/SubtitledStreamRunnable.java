/*
 * Plays the first stream of a subtitled-only list through playEpisode once the warning dialog runs
 * it. AutoSelectNextEpisodeTimer builds it only for a list it has checked is non-empty. The player
 * is obtained from the owning timer.
 */
package app.player.handlers;

import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import home.HomeSections;
import model.EpisodeInfo;

import java.util.List;

public final class SubtitledStreamRunnable implements Runnable {
    public final AutoSelectNextEpisodeTimer owner;
    public final HomeSections season;
    public final int index;
    public final List streams;

    public SubtitledStreamRunnable(AutoSelectNextEpisodeTimer owner, HomeSections season, int index, List streams) {
        this.owner = owner;
        this.season = season;
        this.index = index;
        this.streams = streams;
    }

    @Override
    public void run() {
        AutoSelectNextEpisodeTimer owner = this.owner;
        HomeSections season = this.season;
        int index = this.index;
        List streams = this.streams;
        EasyPlexMainPlayer p = owner.player;
        p.playEpisode(season, index, (EpisodeInfo) streams.get(0));
    }
}
