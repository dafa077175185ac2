package app.featured;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.media.MovieItem;
import app.prefs.SettingsManager;
import app.ui.ViewUtils2;

public final class DialogActionListener implements View.OnClickListener {
    public final int mode;
    public final FeaturedAdapter.FeaturedViewHolder owner;
    public final MovieItem movie;
    public final int index;
    public final Dialog dialog;

    public DialogActionListener(FeaturedAdapter.FeaturedViewHolder featuredViewHolder, MovieItem movieItem, int index, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = featuredViewHolder;
        this.movie = movieItem;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                FeaturedAdapter.FeaturedViewHolder featuredViewHolder = this.owner;
                MovieItem movieItem = this.movie;
                int linkIndex = this.index;
                Dialog dialog = this.dialog;
                ViewUtils2.launchPlayer(featuredViewHolder.adapter.context, movieItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(linkIndex).getLink(), movieItem.getSeasons().get(0).getEpisodes().get(0), featuredViewHolder.adapter.settings);
                dialog.hide();
                return;
            default:
                FeaturedAdapter.FeaturedViewHolder featuredViewHolder2 = this.owner;
                MovieItem sourceMovie = this.movie;
                int sourceIndex = this.index;
                Dialog sourceDialog = this.dialog;
                Context context = featuredViewHolder2.adapter.context;
                String url = sourceMovie.getStreams().get(sourceIndex).getUrl();
                SettingsManager appConfig = featuredViewHolder2.adapter.settings;
                ViewUtils2.launchDownload(context, url, sourceMovie, sourceMovie.getStreams().get(sourceIndex));
                sourceDialog.hide();
                return;
        }
    }
}
