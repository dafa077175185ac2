/*
 * Plays the first stream of a dubbed-only list through playEpisodeDirect when the warning dialog
 * runs it. NextEpisodeTimer builds it only after checking the list is non-empty, so index 0 exists
 * there. The player is reached through the owning timer rather than being stored here.
 */
package app.player.handlers;

import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import home.HomeSections;
import model.EpisodeInfo;

import java.util.List;

/**
 * Reproduz o primeiro stream da lista via playEpisodeDirect.
 */
public final class DubbedFallbackRunnable implements Runnable {
    public final NextEpisodeTimer owner;
    public final HomeSections season;
    public final int index;
    public final List streams;

    public DubbedFallbackRunnable(NextEpisodeTimer owner, HomeSections season, int index, List streams) {
        this.owner = owner;
        this.season = season;
        this.index = index;
        this.streams = streams;
    }

    @Override
    public void run() {
        NextEpisodeTimer owner = this.owner;
        HomeSections season = this.season;
        int index = this.index;
        List streams = this.streams;
        EasyPlexMainPlayer p = owner.player;
        p.playEpisodeDirect(season, index, (EpisodeInfo) streams.get(0));
    }
}
