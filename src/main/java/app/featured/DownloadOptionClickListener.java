/*
 * Downloads the source picked in a quality dialog: the Link at index in sources gives the URL, the
 * first episode of the movie's first season is the episode record, and the context and settings
 * come through owner.owner.host.
 */
package app.featured;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.ui.ViewUtils2;
import app.episodes.Episode;
import app.model.Link;
import app.media.MovieItem;
import app.seasons.SeasonGroup;
public final class DownloadOptionClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int index;
    public final ArrayList sources;
    public final MovieItem movie;
    public final QualityDialogCallback owner;

    public DownloadOptionClickListener(QualityDialogCallback owner, ArrayList sources, int index, MovieItem movie, Dialog dialog) {
        this.owner = owner;
        this.sources = sources;
        this.index = index;
        this.movie = movie;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Needs index within sources and a first season with at least one episode; the dialog is
        // hidden only after startDownload returns.
        ViewUtils2.startDownload(this.owner.owner.host.context, ((Link) this.sources.get(this.index)).url, (Episode) ((SeasonGroup) this.movie.getSeasons().get(0)).getEpisodes().get(0), this.owner.owner.host.settings);
        this.dialog.hide();
    }
}
