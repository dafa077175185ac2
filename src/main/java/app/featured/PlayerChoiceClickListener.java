package app.featured;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.media.MovieItem;
import app.model.Link;
import app.ui.ViewUtils2;

/**
 * The VLC row of the player sheet that CastQualityCallback opens for an anime episode's single
 * resolved link: plays the first resolved link of the first episode of the first season in VLC.
 */
public final class PlayerChoiceClickListener implements View.OnClickListener {
    public final CastQualityCallback owner;
    public final ArrayList<Link> links;
    public final MovieItem movie;
    public final Dialog dialog;
    public final int kind;

    public PlayerChoiceClickListener(CastQualityCallback owner, ArrayList<Link> links, MovieItem movie, Dialog dialog, int kind) {
        this.owner = owner;
        this.links = links;
        this.movie = movie;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        FeaturedAdapter adapter = owner.owner.adapter;
        ViewUtils2.playEpisode(adapter.context, links.get(0).url, movie.getSeasons().get(0).getEpisodes().get(0), adapter.settings);
        dialog.hide();
    }
}
