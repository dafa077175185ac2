package app.featured;

import android.app.Dialog;
import android.view.View;

import app.ui.ViewUtils2;
import app.media.MovieItem;
import app.model.Link;

import java.util.ArrayList;

/**
 * Web-casts the first link with the first episode of the first season, then hides the dialog.
 * Empty links, seasons or episodes throw.
 */
public final class WebCastClickListener implements View.OnClickListener {

    public final CastQualityCallback owner;
    public final ArrayList links;
    public final MovieItem movie;
    public final Dialog dialog;
    /** The featured card's holder both forms reach the adapter through, and the link to play. */
    public final FeaturedAdapter.FeaturedViewHolder holder;
    public final int index;

    public WebCastClickListener(CastQualityCallback owner, ArrayList links, MovieItem movie, Dialog dialog) {
        this.owner = owner;
        this.links = links;
        this.movie = movie;
        this.dialog = dialog;
        this.holder = owner.owner;
        this.index = 0;
    }

    /**
     * The Web Video Caster row of the serie's resolved-link sheet (StreamSourceDialogListener):
     * casts link {@code index} of the links the resolver found for a serie episode.
     */
    public WebCastClickListener(QualityDialogCallback owner, ArrayList links, int index, MovieItem movie, Dialog dialog, int kind) {
        this.owner = null;
        this.links = links;
        this.movie = movie;
        this.dialog = dialog;
        this.holder = owner.owner;
        this.index = index;
    }

    @Override
    public final void onClick(View it) {
        ViewUtils2.startEpisodeWebCast(holder.host.context, ((Link) this.links.get(index)).url, movie.getSeasons().get(0).getEpisodes().get(0), holder.host.settings);
        dialog.hide();
    }
}
