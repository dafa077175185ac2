/*
 * Handles a click in a stream or season chooser dialog and starts playback for one of three
 * screens. Each constructor records a kind number (0, 1 or 2) and packs its screen-specific
 * arguments into the untyped target, data and extra fields. onClick switches on kind and casts
 * those fields back. Kind 0 passes a movie source to ViewUtils2 for playback, kind 1 builds a
 * player intent for a season's first episode, and any other kind calls playStream on the streaming
 * screen. Each path then closes the dialog.
 */
package app.ui.actions;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.ui.ViewUtils2;

import com.cydelin.ui.moviedetails.MovieDetailsActivity;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.cydelin.ui.vallevo.ValleVoActivity;
import com.cydelin.ui.streaming.StreamingetailsActivity;

import media.MediaIntentFactory;
import episodes.Episode2;
import app.media.MovieItem;
import home.HomeSections;
import app.streams.StreamSource;
public final class ActionClickListener implements View.OnClickListener {

    public final MovieItem item;
    public final Dialog dialog;
    /**
     * Only the constructors set this, so it is always 0, 1 or 2, and it fixes how target, data and
     * extra are cast.
     */
    public final int kind;
    /**
     * Holds the screen object for the branch: MovieDetailsActivity, an EpisodesObserver or
     * StreamingetailsActivity, depending on kind.
     */
    public final Object target;
    public final Object data;
    public final Object extra;


    public ActionClickListener(MovieDetailsActivity movieDetailsActivity, String name, MovieItem item, StreamSource streamSource, Dialog streamSourceDialog) {

        this.kind = 0;
        this.target = movieDetailsActivity;
        this.data = name;
        this.item = item;
        this.extra = streamSource;
        this.dialog = streamSourceDialog;


    }

    /**
     * Kind 1: data is the chosen Episode2 and extra is the season whose episode list is played.
     */
    public ActionClickListener(ValleVoActivity.EpisodesObserver episodesObserver, Episode2 episode, HomeSections seasonRoot, MovieItem item, Dialog streamSourceDialog) {

        this.kind = 1;
        this.target = episodesObserver;
        this.data = episode;
        this.extra = seasonRoot;
        this.item = item;
        this.dialog = streamSourceDialog;


    }

    /**
     * Kind 2 reaches the default branch; its argument order differs from kind 0, with item before
     * name.
     */
    public ActionClickListener(StreamingetailsActivity streamingetailsActivity, MovieItem item, String name, StreamSource streamSource, Dialog streamSourceDialog) {

        this.kind = 2;
        this.target = streamingetailsActivity;
        this.item = item;
        this.data = name;
        this.extra = streamSource;
        this.dialog = streamSourceDialog;


    }



    @Override
    public void onClick(View view) {
        switch (kind){
            case 0: {
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) target;
                String name = (String) data;
                MovieItem it = item;
                StreamSource streamSource = (StreamSource) extra;
                Dialog dialog2 = dialog;
                ViewUtils2.playUrlFromSource(movieDetailsActivity, name, it, streamSource);
                // hide keeps the dialog object rather than dismissing it, unlike the kind 1
                // branch, which calls dismiss.
                dialog2.hide();
                break;
            }
            case 1: {
                ValleVoActivity.EpisodesObserver episodesObserver = (ValleVoActivity.EpisodesObserver) this.target;
                Episode2 episode = (Episode2) data;
                HomeSections seasonRoot1 = (HomeSections) extra;
                MovieItem item2 = item;
                Dialog dialog3 = dialog;

                // Plays the first episode of the season with its first video.
                ValleVoActivity activity = episodesObserver.activity;
                // Requires the season to have at least one episode whose vote average parses as a
                // float. An empty list throws IndexOutOfBoundsException and non-numeric text
                // throws NumberFormatException.
                float voteAverage = Float.parseFloat(seasonRoot1.getEpisodes().get(0).getVoteAverage());
                String serieName = item2.getName();
                Integer episodeNumber = Integer.parseInt(seasonRoot1.getEpisodes().get(0).getEpisodeNumber());
                String episodeName = seasonRoot1.getEpisodes().get(0).getName();
                String episodeId = String.valueOf(seasonRoot1.getEpisodes().get(0).getId());
                String seasonId = episode.seasonId;
                String seasonNumber = episode.seasonNumber;
                String currentEpisodeId = String.valueOf(seasonRoot1.getEpisodes().get(0).getId());
                String stillPath = seasonRoot1.getEpisodes().get(0).getStillPath();
                // Also requires that first episode to list at least one video; link, server, hls,
                // embed and the DRM values all come from that video.
                String link = seasonRoot1.getEpisodes().get(0).getVideos().get(0).getLink();
                String server = seasonRoot1.getEpisodes().get(0).getVideos().get(0).getServer();
                int hls = seasonRoot1.getEpisodes().get(0).getVideos().get(0).getHls();
                int embed = seasonRoot1.getEpisodes().get(0).getVideos().get(0).getEmbed();
                String drmUuid = seasonRoot1.getEpisodes().get(0).getVideos().get(0).getDrmUuid();
                String drmLicenseUri = seasonRoot1.getEpisodes().get(0).getVideos().get(0).getDrmLicenseUri();
                Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
                // Identity fields such as id, title, poster, premium and position come from the
                // clicked episode, while playback fields come from the season's first episode and
                // its first video. The enable flags are unboxed with intValue, so a null value
                // throws.
                intent.putExtra("easyplex_media_key",
                        MediaIntentFactory.create(episode.getId(), null, server, "1", episode.getTitle(), link, stillPath, null, episodeNumber, seasonNumber, currentEpisodeId, seasonId, episodeName, serieName,
                        Integer.valueOf(episode.position), episodeId, Integer.valueOf(episode.getPremium()), hls, null, episode.getPosterPath(), item2.getBackdropPath(),
                        seasonRoot1.getEpisodes().get(0).getEnableStream().intValue(), seasonRoot1.getEpisodes().get(0).getEnableDownload().intValue(), activity.externalId,
                        item2.getName(), voteAverage, drmUuid, drmLicenseUri, embed));
                // The player also receives the whole MovieItem under the movie key.
                intent.putExtra("movie", item2);
                activity.startActivity(intent);
                dialog3.dismiss();
                break;
            }
            default: {
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) target;
                MovieItem it = item;
                String name2 = (String) data;
                StreamSource streamSource2 = (StreamSource) extra;
                Dialog dialog4 = dialog;

                streamingetailsActivity.playStream(it, name2, streamSource2);
                dialog4.hide();
                break;
            }
        }

    }
}
