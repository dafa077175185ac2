/*
 * Starts a download of a chosen video when a quality option is clicked, then hides the dialog.
 * Mode 0 takes the video at position from the first episode of the first season of a movie. Any
 * other mode walks the episodes of a HomeSections object and starts one download per episode.
 */
package app.featured;

import android.app.Dialog;
import android.view.View;

import com.cydelin.ui.vallevo.ValleVoActivity;

import app.ui.ViewUtils2;
import app.episodes.Episode;
import model.EpisodeInfo;
import app.media.MovieItem;
import app.seasons.SeasonGroup;
import home.HomeSections;

public final class DownloadClickListener implements View.OnClickListener{
    public final int position;
    public final Object data;
    public final Dialog dialog;
    public final Object owner;
    public final int mode;

    public DownloadClickListener(Object owner, Object data, int position, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.data = data;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                FeaturedAdapter.FeaturedViewHolder holder = (FeaturedAdapter.FeaturedViewHolder)owner;
                MovieItem data = (MovieItem) this.data;
                // Needs at least one season, one episode and more than position videos; the link
                // and the episode record both come from that first episode.
                ViewUtils2.startDownload(holder.adapter.context, ((EpisodeInfo) ((Episode) ((SeasonGroup) data.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(position)).getLink(), (Episode) ((SeasonGroup) data.getSeasons().get(0)).getEpisodes().get(0), holder.adapter.settings);
                this.dialog.hide();
                break;
            }
            default: {
                HomeSections data = (HomeSections) this.data;
                ValleVoActivity.EpisodesObserver observer = ((ValleVoActivity.EpisodesObserver) owner);

                // Each iteration pairs the link of the first episode's video at position with the
                // current episode and hides the dialog again; with no episodes nothing is
                // downloaded and the dialog stays shown.
                for (Episode media : data.getEpisodes()) {
                    ViewUtils2.startDownload(observer.activity, ((EpisodeInfo) ((Episode) data.getEpisodes().get(0)).getVideos().get(position)).getLink(), media, observer.activity.appConfig);
                    dialog.hide();
                }
                break;
            }

        }

    }
}
