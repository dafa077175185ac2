/*
 * Chooses what happens when a row in the player's episode list is tapped. The decision uses the
 * episode's video list, the activity PlayerState's buffered count, the watchAdsToUnlock setting
 * and the value d_2.a returns for the adapter's playerRepository. Depending on these, it shows a
 * no-stream dialog, opens the holder's quality picker, shows a watch-to-unlock dialog or falls
 * back to the premium dialog. For example, buffered count 2, watchAdsToUnlock 0 and a repository
 * value of 0 match no earlier branch, so the premium dialog is shown.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import com.cydelin.R;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;

import app.ads.ActionClickListener4;
import app.ads.DialogDismissAltClickListener;
import app.ads.DialogItemClickListener;
import app.episodes.Episode;
import app.player2.PlayerState;
import app.ui.Dialogs;

import java.util.Objects;

public final class EpisodeClickListener implements View.OnClickListener {
    public final PlayerEpisodesAdapter.EpisodeViewHolder holder;
    public final Episode episode;
    public final int position;

    public EpisodeClickListener(PlayerEpisodesAdapter.EpisodeViewHolder holder, Episode episode, int position) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Checked first, so an episode without videos never reaches the picker, which indexes into
        // the list.
        if (episode.getVideos().isEmpty()) {
            Dialogs.showNoStreamDialog(holder.adapter.context);
        } else if (((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getBufferedCount() == 1 && android.support.v4.media.session.d_2.a(holder.adapter.playerRepository) == 1) {
            holder.adapter.configProvider.getSettings();
            holder.showQualityPicker(episode, position, holder.adapter.context);
        } else if (holder.adapter.configProvider.getSettings().getWatchAdsToUnlock() == 1 && ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getBufferedCount() != 1 && android.support.v4.media.session.d_2.a(holder.adapter.playerRepository) == 0) {
            final Dialog dialog = new Dialog(holder.adapter.context);
            // Feature id 1 is Window.FEATURE_NO_TITLE, so the dialog has no title bar.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.watch_to_unlock);
            // Not cancelable, so only its own close button or other actions dismiss it.
            dialog.setCancelable(false);

            final WindowManager.LayoutParams wlp = android.support.v4.media.session.d_2.b(0, dialog.getWindow());
            androidx.activity.result.d_2.i(dialog, wlp);

            // -2 is WRAP_CONTENT, so the dialog is sized to its layout; these values take effect
            // only when set on the window after show().
            wlp.width = -2;
            wlp.height = -2;

            // The watch-ads button receives the episode and position so that playback can continue
            // after the ad; the go-pro and close buttons get only the dialog.
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new DialogItemClickListener(
                    holder, holder.adapter.context, episode, position, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener4(
                    holder.adapter.context, dialog, 8));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissAltClickListener(dialog, 8));

            dialog.show();
            // Grab the window of the dialog, and change the width
            Objects.requireNonNull(dialog.getWindow()).setAttributes(wlp);
        } else if (holder.adapter.configProvider.getSettings().getWatchAdsToUnlock() == 0 && ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getBufferedCount() == 0) {
            holder.showQualityPicker(episode, position, holder.adapter.context);
        } else if (android.support.v4.media.session.d_2.a(holder.adapter.playerRepository) == 1 && ((PlayerState) ((EasyPlexMainPlayer) holder.adapter.context).getPlayerState()).getBufferedCount() == 0) {
            holder.showQualityPicker(episode, position, holder.adapter.context);
        } else {
            Dialogs.showPremiumDialog(holder.adapter.context);
        }

    }
}
