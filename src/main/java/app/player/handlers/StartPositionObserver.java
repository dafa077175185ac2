/*
 * Seeks the player to a saved position when a ProgressReport arrives from LiveData. Unlike
 * ResumePositionObserver, it matches the report's media id against the controls' episode id, and
 * it also requires the user id to match the one ViewUtils2 returns. A negative position, a missing
 * id or a mismatch seeks to 0, and a null report changes nothing. As an Rx action, run saves the
 * player's mediaRequest.
 */
package app.player.handlers;

import androidx.lifecycle.Observer;

import app.player.model.ProgressReport;
import app.player2.PlayerState;
import io.reactivex.functions.Action;
import app.ui.ViewUtils2;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;

public final class StartPositionObserver
        implements Action, Observer<ProgressReport> {

    public final int mode;
    public final EasyPlexMainPlayer player;

    public StartPositionObserver(EasyPlexMainPlayer player, int mode) {
        this.mode = mode;
        this.player = player;
    }

    @Override
    public final void onChanged(ProgressReport progressReport) {
        if (progressReport != null) {
            if (progressReport.getMediaId() != null) {
                // Resume only a position saved for this episode and this user
                if (progressReport.getMediaId().equals(((PlayerState) player.getPlayerController()).getEpisodeId())
                        && ViewUtils2.getUserId(player).equals(progressReport.getUserId())) {
                    // Example: a report for the playing episode and user with position 45000 seeks
                    // to 45000, and -5 seeks to 0. The seeks need exoPlayer to be built already.
                    if (progressReport.getPosition().intValue() < 0) {
                        player.exoPlayer.seekTo(0L);
                    } else {
                        player.exoPlayer.seekTo(progressReport.getPosition().intValue());
                    }
                } else {
                    player.exoPlayer.seekTo(0L);
                }
            } else {
                player.exoPlayer.seekTo(0L);
            }
        }
    }

    @Override
    public final void run() {
        // The mode selects a branch, but both branches make the same save call.
        switch (mode) {
            case 0:
                player.episodeDao.saveItem(player.mediaRequest);
                break;
            default:
                player.episodeDao.saveItem(player.mediaRequest);
                break;
        }
    }
}
