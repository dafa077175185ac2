/*
 * Plays the first stream of a dubbed-only list through playEpisode when the warning dialog runs
 * it. AutoSelectNextEpisodeTimer creates it only after checking that the list has entries. The
 * player is taken from the owning timer when run is called.
 */
package app.player.handlers;

import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import home.HomeSections;
import model.EpisodeInfo;

import java.util.List;

/**
 * Reproduz o primeiro stream da lista via playEpisode.
 */
public final class DubbedStreamRunnable implements Runnable {
    public final AutoSelectNextEpisodeTimer owner;
    public final HomeSections season;
    public final int index;
    public final List streams;

    public DubbedStreamRunnable(AutoSelectNextEpisodeTimer owner, HomeSections season, int index, List streams) {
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
