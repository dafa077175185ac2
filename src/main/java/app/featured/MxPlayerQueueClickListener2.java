package app.featured;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.media.MovieItem;
import app.model.Link;
import app.ui.ViewUtils2;

/**
 * The MX Player row of the player sheet that FeaturedViewHolder.playWithAd opens for a movie's
 * resolved links: plays the first resolved link in MX Player with the configured headers.
 */
public final class MxPlayerQueueClickListener2 implements View.OnClickListener {
    public final FeaturedAdapter.FeaturedViewHolder.CastCallback owner;
    public final ArrayList links;
    public final MovieItem movie;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public MxPlayerQueueClickListener2(FeaturedAdapter.FeaturedViewHolder.CastCallback owner, ArrayList links, MovieItem movie, int position, Dialog dialog, int kind) {
        this.owner = owner;
        this.links = links;
        this.movie = movie;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        FeaturedAdapter adapter = owner.controller.adapter;
        ViewUtils2.playStream(adapter.context, ((Link) links.get(0)).url, movie, adapter.settings);
        dialog.hide();
    }
}
