/*
 * Handles a tap on one entry of the alternate source list: markEpisodeWatched runs for the holder
 * with the episode id, then the episode is played from the link of the chosen EpisodeInfo, and the
 * source dialog is hidden.
 */
package app.vallevo;

import android.app.Dialog;
import android.view.View;

import java.util.List;

import app.episodes.Episode;
import model.EpisodeInfo;

public final class EpisodeSourceAltClickListener implements View.OnClickListener {

    private final int pos;
    private final SeasonsAdapter.SeasonViewHolder.AltSourceListHolder listener;
    private final Episode episode;
    private final List<EpisodeInfo> items;
    private final int index;
    private final Dialog dialog;

    public EpisodeSourceAltClickListener(SeasonsAdapter.SeasonViewHolder.AltSourceListHolder listener, Episode episode, int pos,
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
        // index must be a valid position in items, or get throws IndexOutOfBoundsException before
        // playback or hiding happens, after markEpisodeWatched has already run.
        SeasonsAdapter.SeasonViewHolder.playEpisode(listener.holder, episode, pos, items.get(index).getLink(), items.get(index));
        dialog.hide();
    }
}
