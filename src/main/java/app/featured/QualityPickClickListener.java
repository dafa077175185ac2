/*
 * Click handler for one quality row: passes the URL and quality of link index to playMovie on the
 * owning cast callback's controller, together with position, then hides the dialog.
 */
package app.featured;

import android.app.Dialog;
import android.view.View;

import app.media.MovieItem;
import app.model.Link;

import java.util.ArrayList;

public final class QualityPickClickListener implements View.OnClickListener {

    public final FeaturedAdapter.FeaturedViewHolder.CastCallback owner;
    public final MovieItem movie;
    public final ArrayList links;
    public final int index;
    public final int position;
    public final Dialog dialog;

    public QualityPickClickListener(FeaturedAdapter.FeaturedViewHolder.CastCallback owner, MovieItem movie, ArrayList links, int index, int position, Dialog dialog) {
        this.owner = owner;
        this.movie = movie;
        this.links = links;
        this.index = index;
        this.position = position;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View it) {

        FeaturedAdapter.FeaturedViewHolder.CastCallback owner = this.owner;
        MovieItem movie = this.movie;
        // index picks the link within links while position passes through untouched; an index past
        // the list end throws before the dialog closes.
        FeaturedAdapter.FeaturedViewHolder.playMovie(owner.controller, movie, ((Link) this.links.get(this.index)).url, ((Link) this.links.get(this.index)).quality, this.position);
        dialog.hide();
    }
}
