package app.vallevo;

import android.view.View;

import app.ui.Dialogs;

import app.episodes.Episode;

public final class PlayEpisodeClickListener implements View.OnClickListener {

    private final Episode episode;
    private final SeasonsAdapter.SeasonViewHolder holder;

    /**
     * pos is accepted but not stored.
     */
    public PlayEpisodeClickListener(SeasonsAdapter.SeasonViewHolder holder, Episode episode, int pos) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onClick(View v) {
        // serieId 1 and serieId 0 take the same path. The session result must be 1, and the
        // settings are read before the episode opens. Anything else shows the premium dialog.
        if (holder.adapter.serieId == 1 && android.support.v4.media.session.d_2.a(holder.adapter.userSession) == 1) {
            holder.adapter.configProvider.getSettings();
            SeasonsAdapter.openEpisode(holder.adapter, episode);
        } else if (holder.adapter.serieId == 0 && android.support.v4.media.session.d_2.a(holder.adapter.userSession) == 1) {
            holder.adapter.configProvider.getSettings();
            SeasonsAdapter.openEpisode(holder.adapter, episode);
        } else {
            Dialogs.showPremiumDialog(holder.adapter.context);
        }
    }
}
