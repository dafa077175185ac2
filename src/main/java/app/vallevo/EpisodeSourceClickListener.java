/*
 * Plays an episode from the tapped entry of the main source list, going through SourceListHolder's
 * holder: markEpisodeWatched runs first with the episode id, then playEpisode gets the row
 * position, the entry's link and the entry itself.
 */
package app.vallevo;

import android.app.Dialog;
import android.view.View;

import java.util.List;

import app.episodes.Episode;
import model.EpisodeInfo;

public final class EpisodeSourceClickListener implements View.OnClickListener {

    private final int pos;
    private final SeasonsAdapter.SeasonViewHolder.SourceListHolder listener;
    private final Episode episode;
    private final List<EpisodeInfo> items;
    private final int index;
    private final Dialog dialog;

    public EpisodeSourceClickListener(SeasonsAdapter.SeasonViewHolder.SourceListHolder listener, Episode episode, int pos,
                               List<EpisodeInfo> items, int index, Dialog dialog) {
        this.listener = listener;
        this.episode = episode;
        this.pos = pos;
        this.items = items;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SeasonsAdapter.SeasonViewHolder.markEpisodeWatched(listener.holder, episode.getId());
        SeasonsAdapter.SeasonViewHolder.playEpisode(listener.holder, episode, pos, items.get(index).getLink(), items.get(index));
        // hide keeps the Dialog object alive instead of dismissing it, so it can be shown again
        // later.
        dialog.hide();
    }
}
