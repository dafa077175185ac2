package app.ads;

import android.app.Dialog;
import android.view.View;

import java.util.List;

import app.episodes.Episode;
import model.EpisodeInfo;

/**
 * The built-in player row of the subtitled ("Legendado") stream dialog of an anime episode row:
 * marks the episode watched, plays the chosen entry, hides the dialog. The dubbed row's twin is
 * DialogActionClickListener kind 0.
 */
public final class DialogActionClickListener2 implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder.OptionClick owner;
    public final Episode episode;
    public final int index;
    public final List<EpisodeInfo> items;
    public final int position;
    public final Dialog dialog;

    public DialogActionClickListener2(EpisodeAdapter.EpisodeViewHolder.OptionClick owner, Episode episode, int index,
                                      List<EpisodeInfo> items, int position, Dialog dialog) {
        this.owner = owner;
        this.episode = episode;
        this.index = index;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EpisodeAdapter.EpisodeViewHolder.markWatched(owner.outer, episode.getId());
        // position picks the entry whose link is played; index is the row's position.
        EpisodeAdapter.EpisodeViewHolder.playEpisode(owner.outer, episode, index, items.get(position).getLink(), items.get(position));
        dialog.hide();
    }
}
