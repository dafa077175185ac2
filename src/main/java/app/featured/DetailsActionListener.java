/*
 * Starts playback from a chooser dialog and closes that dialog; the type code decides which caller
 * and item are expected. Type 1 plays a movie stream link on a MovieDetailsActivity and dismisses
 * the dialog. Type 0 plays an Episode2 with the context and settings of a DetailsFragment's owner.
 * Any other type plays an Episode2 on an EpisodeDetailsActivity. Both episode branches only hide
 * the dialog.
 */
package app.featured;

import android.app.Dialog;
import android.view.View;

import com.cydelin.ui.moviedetails.MovieDetailsActivity;
import com.cydelin.ui.vallevo.EpisodeDetailsActivity;

import episodes.Episode2;
import app.ui.ViewUtils2;
import details.DetailsFragment;

public final class DetailsActionListener implements View.OnClickListener {
    public final int type;
    /**
     * owner and item are untyped; each branch casts them, so a mismatch with type throws
     * ClassCastException only at click time.
     */
    public final Object owner;
    public final Object item;
    public final Dialog dialog;

    public DetailsActionListener(Object owner, Object item, Dialog dialog, int type) {
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 1: {

                MovieDetailsActivity o = (MovieDetailsActivity) owner;
                // For type 1 the item is the stream link string itself, not a model object.
                String item = (String) this.item;
                Dialog dialog = this.dialog;
                ViewUtils2.playMovieStream(o, item, o.movie, o.appSettings);
                dialog.dismiss();
            }
            break;

            case 0: {

                DetailsFragment owner = (DetailsFragment) this.owner;
                Episode2 episode2 = (Episode2) item;
                Dialog d = dialog;
                String link = episode2.getLink();
                ViewUtils2.playSerieEpisode(owner.owner.context, link, episode2, owner.owner.settingsManager);
                d.hide();
            }
            break;
            default: {
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) owner;
                Episode2 episode = (Episode2) item;
                Dialog  d2 = dialog;
                ViewUtils2.playSerieEpisode(activity,
                        episode.getLink(),
                        episode,
                        activity.preferenceManager);
                d2.hide();
            }
            break;
        }
    }

}
