package app.ads;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.featured.CastQualityCallback;
import app.featured.FeaturedAdapter;
import app.media.MovieItem;
import app.model.Link;
import app.ui.ViewUtils2;

/**
 * The MX Player row of the player sheet that CastQualityCallback opens for an anime episode's
 * single resolved link (kind 2, its only caller): plays the first resolved link of the first
 * episode of the first season in MX Player.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object owner;
    public final ArrayList links;
    public final MovieItem movie;
    public final Dialog dialog;
    public final int kind;

    public ClickDispatcher(Object owner, ArrayList links, MovieItem movie, Dialog dialog, int kind) {
        this.owner = owner;
        this.links = links;
        this.movie = movie;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        FeaturedAdapter adapter = ((CastQualityCallback) owner).owner.adapter;
        ViewUtils2.openLink(adapter.context, ((Link) links.get(0)).url, movie.getSeasons().get(0).getEpisodes().get(0), adapter.settings);
        dialog.hide();
    }
}
