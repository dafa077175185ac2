/*
 * Passes one video link of the movie's first episode to ViewUtils2.openEpisodeServer, along with
 * that episode and the adapter settings, then hides the dialog. Season 0 and episode 0 must exist,
 * and linkIndex must be a valid index into that episode's videos.
 */
package app.featured;

import android.app.Dialog;
import android.view.View;

import app.media.MovieItem;
import app.ui.ViewUtils2;

public final class ServerActionClickListener implements View.OnClickListener {

    public final FeaturedAdapter.FeaturedViewHolder detailsHost;

    public final MovieItem movie;

    /**
     * Index into the videos of the first episode of the first season.
     */
    public final int linkIndex;

    public final Dialog dialog;

    public ServerActionClickListener(FeaturedAdapter.FeaturedViewHolder viewHolder, MovieItem movieItem, int i, Dialog dialog) {
        this.detailsHost = viewHolder;
        this.movie = movieItem;
        this.linkIndex = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ViewUtils2.openEpisodeServer(this.detailsHost.adapter.context, this.movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.linkIndex).getLink(), this.movie.getSeasons().get(0).getEpisodes().get(0), this.detailsHost.adapter.settings);
        this.dialog.hide();
    }
}
