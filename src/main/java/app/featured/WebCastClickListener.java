package app.featured;

import android.app.Dialog;
import android.view.View;

import app.ui.ViewUtils2;
import app.media.MovieItem;
import stream.Link;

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

    public WebCastClickListener(CastQualityCallback owner, ArrayList links, MovieItem movie, Dialog dialog) {
        this.owner = owner;
        this.links = links;
        this.movie = movie;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        ViewUtils2.startEpisodeWebCast(owner.owner.host.context, ((Link) this.links.get(0)).url, movie.getSeasons().get(0).getEpisodes().get(0), owner.owner.host.settings);
        dialog.hide();
    }
}
