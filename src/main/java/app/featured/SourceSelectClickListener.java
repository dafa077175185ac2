/*
 * On tap, takes the stream at the saved position in the movie's stream list, passes the movie, the
 * position and that stream's URL to the holder's startPlayer, and then hides the dialog.
 */
package app.featured;

import android.app.Dialog;
import android.view.View;

import app.media.MovieItem;
import app.streams.StreamSource;

public final class SourceSelectClickListener implements View.OnClickListener {
    public final FeaturedAdapter.FeaturedViewHolder owner;
    public final MovieItem item;
    /**
     * This must be a valid index into movie.getStreams(); otherwise the lookup in onClick throws
     * before the dialog is hidden.
     */
    public final int position;
    public final Dialog dialog;

    public SourceSelectClickListener(FeaturedAdapter.FeaturedViewHolder owner, MovieItem item, int position, Dialog dialog) {
        this.owner = owner;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FeaturedAdapter.FeaturedViewHolder controller = this.owner;
        MovieItem movie = this.item;
        int position = this.position;
        Dialog dialog = this.dialog;
        // The link of the video picked at position, which startPlayer also reads its label from.
        String link = ((StreamSource) movie.getStreams().get(position)).getUrl();
        controller.startPlayer(movie, position, link);
        // hide() keeps the Dialog object alive and only removes it from view; it is not dismissed.
        dialog.hide();
    }
}
