/*
 * Click handler that plays the first resolved link: its URL and quality go to playMovie on the
 * cast callback's controller with the stored position, and the dialog is hidden afterward.
 */
package app.featured;

import android.app.Dialog;
import android.view.View;

import app.media.MovieItem;
import app.model.Link;

import java.util.ArrayList;

public final class ServerPickClickListener implements View.OnClickListener {

    public final FeaturedAdapter.FeaturedViewHolder.CastCallback owner;
    public final MovieItem movie;
    public final ArrayList links;
    public final int position;
    public final Dialog dialog;

    public ServerPickClickListener(FeaturedAdapter.FeaturedViewHolder.CastCallback owner, MovieItem movie, ArrayList links, int position, Dialog dialog) {
        this.owner = owner;
        this.movie = movie;
        this.links = links;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        FeaturedAdapter.FeaturedViewHolder.CastCallback owner = this.owner;
        MovieItem movie = this.movie;
        // Unlike QualityPickClickListener it ignores any later links, and an empty list throws
        // here.
        FeaturedAdapter.FeaturedViewHolder.playMovie(owner.controller, movie, ((Link) this.links.get(0)).url, ((Link) this.links.get(0)).quality, this.position);
        dialog.hide();
    }
}
