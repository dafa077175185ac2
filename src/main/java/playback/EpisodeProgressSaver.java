package playback;

import com.cydelin.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.functions.Action;

/**
 * Stores the episode's resume position the player has just reported (player.progressReport), on
 * a background thread; the episode lists observe it by episode id.
 */
public final class EpisodeProgressSaver implements Action {
    public final EasyPlexMainPlayer player;

    public EpisodeProgressSaver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        player.episodeDao.liveStatusDao.onNext(player.progressReport);
    }
}
