/*
 * On tap, takes the first link in the list and the first episode of the movie's first season, and
 * passes both with the host context and settings to ViewUtils2.openMxPlayer, then dismisses the
 * dialog.
 */
package app.featured;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.episodes.Episode;
import app.model.Link;
import app.media.MovieItem;
import app.seasons.SeasonGroup;
import app.ui.ViewUtils2;

import java.util.ArrayList;

public final class CastSourceClickListener implements View.OnClickListener {
    public final QualityDialogCallback owner;
    public final ArrayList list;
    public final MovieItem item;
    public final Dialog dialog;

    public CastSourceClickListener(QualityDialogCallback owner, ArrayList list, MovieItem item, Dialog dialog) {
        this.owner = owner;
        this.list = list;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        QualityDialogCallback callback = this.owner;
        ArrayList links = this.list;
        MovieItem movie = this.item;
        Dialog dialog = this.dialog;
        Context context = callback.owner.host.context;
        // Only index 0 is read, so an empty list throws here before the dialog is dismissed; the
        // raw list's elements are cast to Link.
        String url = ((Link) links.get(0)).url;
        // Always the first episode of the first season, so the movie needs at least one season
        // that has an episode.
        Episode episode = (Episode) ((SeasonGroup) movie.getSeasons().get(0)).getEpisodes().get(0);
        ViewUtils2.openMxPlayer(context, url, episode, callback.owner.host.settings);
        dialog.dismiss();
    }
}
