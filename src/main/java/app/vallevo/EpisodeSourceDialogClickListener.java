/*
 * Unlike the other source listeners, a tap here skips playEpisode and starts the stream directly
 * through ViewUtils2.startStream, using the adapter's context and configProvider with the chosen
 * entry's link and the episode; no row position is involved.
 */
package app.vallevo;

import android.app.Dialog;
import android.view.View;

import java.util.List;

import app.episodes.Episode;
import model.EpisodeInfo;
import app.ui.ViewUtils2;

public final class EpisodeSourceDialogClickListener implements View.OnClickListener {

    private final SeasonsAdapter.SeasonViewHolder.AltSourceListHolder listener;
    private final Episode episode;
    private final List<EpisodeInfo> items;
    private final int index;
    private final Dialog dialog;

    public EpisodeSourceDialogClickListener(SeasonsAdapter.SeasonViewHolder.AltSourceListHolder listener, Episode episode,
                                     List<EpisodeInfo> items, int index, Dialog dialog) {
        this.listener = listener;
        this.episode = episode;
        this.items = items;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // markEpisodeWatched runs before startStream, so it has already run even if startStream
        // throws and dialog.hide is skipped.
        SeasonsAdapter.SeasonViewHolder.markEpisodeWatched(listener.holder, episode.getId());
        ViewUtils2.startStream(listener.holder.adapter.context, items.get(index).getLink(), episode, listener.holder.adapter.configProvider);
        dialog.hide();
    }
}
