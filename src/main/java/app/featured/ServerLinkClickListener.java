/*
 * Click handler that starts a web cast of link index for the movie, using the context and settings
 * of the featured adapter reached through the cast callback's controller, then hides the dialog.
 */
package app.featured;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ui.ViewUtils2;
import app.prefs.SettingsManager;
import app.media.MovieItem;
import app.streams.StreamSource;
import app.model.Link;

import java.util.ArrayList;

public final class ServerLinkClickListener implements View.OnClickListener {

    public final FeaturedAdapter.FeaturedViewHolder.CastCallback owner;
    public final ArrayList links;
    public final int index;
    public final MovieItem movie;
    public final int position;
    public final Dialog dialog;

    public ServerLinkClickListener(FeaturedAdapter.FeaturedViewHolder.CastCallback owner, ArrayList links, int index, MovieItem movie, int position, Dialog dialog) {
        this.owner = owner;
        this.links = links;
        this.index = index;
        this.movie = movie;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FeaturedAdapter.FeaturedViewHolder.CastCallback owner = this.owner;
        ArrayList links = this.links;
        int index = this.index;
        MovieItem movie = this.movie;
        int position = this.position;
        Dialog dialog = this.dialog;
        Context mContext = owner.controller.host.context;
        // Link index must exist in links; its url is the only link data used.
        String url = ((Link) links.get(index)).url;
        SettingsManager settings = owner.controller.host.settings;
        // The get call requires position to index the movie's streams; an out-of-range position
        // throws before the cast starts.
        StreamSource source = (StreamSource) movie.getStreams().get(position);
        ViewUtils2.startMovieWebCast(mContext, url, movie, settings);
        dialog.hide();
    }
}
