package app.featured;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.episodes.Episode;
import model.EpisodeInfo;
import app.model.Link;
import app.media.MovieItem;
import app.vallevo.SeasonsAdapter;
import app.ui.ViewUtils2;

public final class ChoiceClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object items;
    public final int position;
    public final Object movie;
    public final Dialog dialog;

    public ChoiceClickListener(Object obj, ArrayList arrayList, int index, MovieItem movieItem, Dialog dialog, int mode) {
        this.mode = mode;
        this.target = obj;
        this.items = arrayList;
        this.position = index;
        this.movie = movieItem;
        this.dialog = dialog;
    }

    public ChoiceClickListener(SeasonsAdapter.SeasonViewHolder.ItemClickListener itemClickListener, Episode episode, List list, int index, Dialog dialog) {
        this.mode = 2;
        this.target = itemClickListener;
        this.items = episode;
        this.movie = list;
        this.position = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                QualityDialogCallback qualityDialogCallback = (QualityDialogCallback) this.target;
                ArrayList links = (ArrayList) this.items;
                int index = this.position;
                MovieItem movieItem = (MovieItem) this.movie;
                Dialog dialog = this.dialog;
                ViewUtils2.launchPlayer(qualityDialogCallback.owner.adapter.context, ((Link) links.get(index)).url, movieItem.getSeasons().get(0).getEpisodes().get(0), qualityDialogCallback.owner.adapter.settings);
                dialog.hide();
                return;
            case 1:
                CastQualityCallback castQualityCallback = (CastQualityCallback) this.target;
                ArrayList castLinks = (ArrayList) this.items;
                int castIndex = this.position;
                MovieItem castMovie = (MovieItem) this.movie;
                Dialog castDialog = this.dialog;
                ViewUtils2.launchPlayerAlt(castQualityCallback.owner.adapter.context, ((Link) castLinks.get(castIndex)).url, castMovie.getSeasons().get(0).getEpisodes().get(0), castQualityCallback.owner.adapter.settings);
                castDialog.hide();
                return;
            default:
                SeasonsAdapter.SeasonViewHolder.ItemClickListener itemClickListener = (SeasonsAdapter.SeasonViewHolder.ItemClickListener) this.target;
                Episode episode = (Episode) this.items;
                List list = (List) this.movie;
                int episodeIndex = this.position;
                Dialog episodeDialog = this.dialog;
                SeasonsAdapter.SeasonViewHolder.markEpisodeWatched(itemClickListener.holder, episode.getId());
                ViewUtils2.launchPlayerAlt(itemClickListener.holder.adapter.context, ((EpisodeInfo) list.get(episodeIndex)).getLink(), episode, itemClickListener.holder.adapter.configProvider);
                episodeDialog.hide();
                return;
        }
    }
}
