/*
 * An Rx action that saves the player's current mediaRequest through episodeDao when run. The mode
 * given at construction picks a switch branch, but every branch, including unknown values, makes
 * the same save call.
 */
package app.player.handlers;

import io.reactivex.functions.Action;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;

public final class PlaybackStartRunnable implements Action {
    public final int mode;
    public final EasyPlexMainPlayer player;

    public PlaybackStartRunnable(EasyPlexMainPlayer player, int mode) {
        this.mode = mode;
        this.player = player;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 1:
                player.episodeDao.saveItem(player.mediaRequest);
                break;
            case 0:
                player.episodeDao.saveItem(player.mediaRequest);
                break;
            default:
                player.episodeDao.saveItem(player.mediaRequest);
        }
    }
}
