/*
 * Seeks the player to a saved position when a ProgressReport arrives from LiveData. The saved
 * position is used only when the report's media id matches the controls' media id and its user id
 * matches the one ViewUtils2 returns. A negative position, a missing media id or any mismatch
 * seeks to 0, and a null report leaves the position unchanged. As an Rx action, run saves the
 * player's current mediaRequest.
 */
package app.player.handlers;

import androidx.lifecycle.Observer;

import app.player.model.ProgressReport;
import app.player2.PlayerState;
import io.reactivex.functions.Action;
import app.ui.ViewUtils2;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;

public final class ResumePositionObserver
        implements Action, Observer<ProgressReport> {

    public final int mode;
    public final EasyPlexMainPlayer player;

    public ResumePositionObserver(EasyPlexMainPlayer player, int mode) {
        this.mode = mode;
        this.player = player;
    }

    @Override
    public final void onChanged(ProgressReport progressReport) {
        if (progressReport != null) {
            if (progressReport.getMediaId() != null) {
                // Resume only a position saved for this media and this user
                if (progressReport.getMediaId().equals(((PlayerState) player.getPlayerController()).getMediaId())
                        && ViewUtils2.getUserId(player).equals(progressReport.getUserId())) {
                    // Example: a matching report with position 90000 seeks to 90000, and one with
                    // -1 seeks to 0. exoPlayer must be non-null, because every seek dereferences
                    // it without a check.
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
        // Both branches make the same save call, so mode has no effect on the result.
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
