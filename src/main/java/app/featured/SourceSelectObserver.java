/*
 * Receives the fetched sections for an episode and offers their first episode's videos as a source
 * picker labelled by server. The picked row goes to SourceQualityDialogListener along with this
 * observer and the episode. Errors, completion and the subscription hook are ignored.
 */
package app.featured;

import com.cydelin.R;

import androidx.appcompat.app.AlertDialog;
import app.ui.Dialogs;
import episodes.Episode2;
import home.HomeSections;
import ub.h_2;
import vb.b_2;

public final class SourceSelectObserver implements h_2<HomeSections> {

    public final DialogDismissListener.DetailsFragment parent;
    public final Episode2 movie;

    public SourceSelectObserver(DialogDismissListener.DetailsFragment parent, Episode2 movie) {
        this.parent = parent;
        this.movie = movie;
    }

    @Override
    public final void c(b_2 it) {
    }

    @Override
    public final void b(HomeSections it) {
        // A null or empty video list shows the no-stream dialog instead of an empty picker; an
        // empty episodes list would still throw at get(0).
        if (it.getEpisodes().get(0).getVideos() == null || it.getEpisodes().get(0).getVideos().isEmpty()) {
            Dialogs.showNoStreamDialog(parent.owner.context);
            return;
        }
        String[] list = new String[it.getEpisodes().get(0).getVideos().size()];
        for (int i = 0; i < it.getEpisodes().get(0).getVideos().size(); i++) {
            list[i] = String.valueOf(it.getEpisodes().get(0).getVideos().get(i).getServer());
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(parent.owner.context, R.style.MyAlertDialogTheme);
        builder.l(R.string.source_quality);
        builder.a.m = true;
        builder.setItems(list, new SourceQualityDialogListener(this, movie, it));
        builder.m();
    }

    @Override
    public final void onError(Throwable it) {
    }

    @Override
    public final void onComplete() {
    }
}
