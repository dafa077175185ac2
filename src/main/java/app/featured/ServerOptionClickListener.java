/*
 * Passes the URL of one of the movie's streams to ViewUtils2.startWebCast, along with the movie
 * and the adapter settings, then hides the dialog. Unlike the episode listeners, linkIndex indexes
 * movie.getStreams() and not an episode's videos.
 */
package app.featured;

import android.app.Dialog;
import android.view.View;

import app.media.MovieItem;
import app.ui.ViewUtils2;

public final class ServerOptionClickListener implements View.OnClickListener {

    public final FeaturedAdapter.FeaturedViewHolder detailsHost;

    public final MovieItem movie;

    /**
     * Must be a valid index into movie.getStreams().
     */
    public final int linkIndex;

    public final Dialog dialog;

    public ServerOptionClickListener(FeaturedAdapter.FeaturedViewHolder viewHolder, MovieItem movieItem, int i, Dialog dialog2) {
        this.detailsHost = viewHolder;
        this.movie = movieItem;
        this.linkIndex = i;
        this.dialog = dialog2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ViewUtils2.startWebCast(this.detailsHost.adapter.context, this.movie.getStreams().get(this.linkIndex).getUrl(), this.movie, this.detailsHost.adapter.settings);
        this.dialog.hide();
    }
}
