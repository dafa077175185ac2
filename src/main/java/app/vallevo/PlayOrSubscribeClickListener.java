/*
 * Decides what a tap on an episode's play control leads to, checking in order: no videos, then
 * serieId against the value d_2.a gives for the user session, then the settings' watchAdsToUnlock.
 * The outcomes are the no-stream dialog, the stream picker, a bottom subscribe dialog offering a
 * rewarded ad or the go-pro path, or the premium dialog. Each branch that reads the settings
 * fetches them again.
 */
package app.vallevo;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.cydelin.R;

import app.featured.DetailsClickListener;
import app.featured.SerieDismissDialogListener;
import app.ui.Dialogs;

import app.episodes.Episode;

public final class PlayOrSubscribeClickListener implements View.OnClickListener {

    final private Episode episode;
    final private int position;
    final private SeasonsAdapter.SeasonViewHolder holder;

    public PlayOrSubscribeClickListener(SeasonsAdapter.SeasonViewHolder holder, Episode episode, int position) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A null list and an empty list both count as no stream; null is checked first, so isEmpty
        // never runs on null.
        if (episode.getVideos() == null || episode.getVideos().isEmpty()) {
            Dialogs.showNoStreamEpisodeDialog(holder.adapter.context);
        } else if (holder.adapter.serieId  ==  1 &&
                android.support.v4.media.session.d_2.a(holder.adapter.userSession)
                        == 1)
        {
            // serieId 1 with session result 1 goes straight to the stream picker, after the
            // settings are read.
            holder.adapter.configProvider.getSettings();
            holder.showStreamPicker(episode, position);
        } else if (holder.adapter.configProvider.getSettings().getWatchAdsToUnlock() == 1  && !(holder.adapter.serieId  ==  1) && android.support.v4.media.session.d_2.a(holder.adapter.userSession
        ) == 0)
        {
            // WATCH ADS
            final Dialog dialog = new Dialog(holder.adapter.context);
            final WindowManager.LayoutParams layoutParams;
            // The window params come from the d_2 helpers applied to the dialog with
            // R.layout.dialog_subscribe, and are then forced to bottom gravity and full size.
            layoutParams = android.support.v4.media.session.d_2.b(
                    0, androidx.activity.result.d_2.c(dialog, 1 ,
                            R.layout.dialog_subscribe,
                            false));
            androidx.activity.result.d_2.i(dialog, layoutParams);
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

            ((View) dialog.findViewById(R.id.view_watch_ads_to_play))
                    .setOnClickListener(new WatchAdClickListener(holder, episode, position, dialog));

            ((View) dialog.findViewById(R.id.text_view_go_pro))
                    .setOnClickListener(new DetailsClickListener(holder, dialog, 6));

            ((View) dialog.findViewById(R.id.bt_close))
                    .setOnClickListener(new SerieDismissDialogListener(dialog, 4));

            dialog.show();
            // The gravity and sizes set above reach the window only through this call, made after
            // show.
            dialog.getWindow().setAttributes(layoutParams);
        } else if (holder.adapter.configProvider.getSettings().getWatchAdsToUnlock() == 0 && holder.adapter.serieId  ==  0) {
            // With ads-to-unlock off, serieId 0 opens the picker whatever the session value is.
            holder.showStreamPicker(episode, position);
        } else if (android.support.v4.media.session.d_2.a(holder.adapter.userSession)
                == 1  && holder.adapter.serieId  ==  0) {
            holder.showStreamPicker(episode, position);
        } else {
            // Reached, for example, by serieId 1 with session value 0: the ads branch needs
            // serieId other than 1, and the last two branches need serieId 0.
            Dialogs.showPremiumDialog(holder.adapter.context);
        }
    }
}
