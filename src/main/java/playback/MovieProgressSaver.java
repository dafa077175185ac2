package playback;

import com.cydelin.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.functions.Action;

/**
 * Stores the movie's resume position the player has just reported (player.progressReport), on a
 * background thread; the movie's screens observe it by id.
 */
public final class MovieProgressSaver implements Action {
    public final EasyPlexMainPlayer player;

    public MovieProgressSaver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        player.episodeDao.liveStatusDao.onNext(player.progressReport);
    }
}
