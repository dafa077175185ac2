/*
 * Starts the built-in player for a stream link picked in a dialog. The listener holds the episode
 * and show details captured when the dialog was built. On click it combines them with the selected
 * link and with DRM values from the movie's first video into a media item, stores that item on the
 * adapter, and opens EasyPlexMainPlayer with the item and the movie as extras.
 */
package app.featured;

import android.content.DialogInterface;
import android.content.Intent;

import com.cydelin.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.episodes.Episode;
import model.EpisodeInfo;
import app.model.Link;
import app.media.MovieItem;
import media.MediaIntentFactory;
import app.seasons.SeasonGroup;

public final class MediaPlayClickListener implements DialogInterface.OnClickListener {
    public final FeaturedAdapter.FeaturedViewHolder.StreamLinksCallback callback;
    public final MovieItem movie;
    public final String typeName;
    public final String serverName;
    public final String mediaName;
    /**
     * Raw list whose entries are cast to Link on click. The dialog's item positions index into it,
     * so the dialog's entries must follow the same order as this list.
     */
    public final ArrayList links;
    public final String posterPath;
    /**
     * Passed through unchanged into the media item; a null value is forwarded as null.
     */
    public final Integer seasonId;
    public final String seasonName;
    public final String episodeName;
    public final String episodeNumber;
    public final String episodeTitle;
    public final String episodeImage;
    public final String showName;
    public final int episodeCount;
    public final String imdbId;
    public final Integer episodeIndex;
    public final Integer seasonNumber;
    public final float voteAverage;

    public MediaPlayClickListener(FeaturedAdapter.FeaturedViewHolder.StreamLinksCallback callback, MovieItem movieItem, String typeName, String serverName, String mediaName, ArrayList links, String posterPath, Integer seasonId, String seasonName, String episodeName, String episodeNumber, String episodeTitle, String episodeImage, String showName, int episodeCount, String imdbId, Integer episodeIndex, Integer seasonNumber, float voteAverage) {
        this.callback = callback;
        this.movie = movieItem;
        this.typeName = typeName;
        this.serverName = serverName;
        this.mediaName = mediaName;
        this.links = links;
        this.posterPath = posterPath;
        this.seasonId = seasonId;
        this.seasonName = seasonName;
        this.episodeName = episodeName;
        this.episodeNumber = episodeNumber;
        this.episodeTitle = episodeTitle;
        this.episodeImage = episodeImage;
        this.showName = showName;
        this.episodeCount = episodeCount;
        this.imdbId = imdbId;
        this.episodeIndex = episodeIndex;
        this.seasonNumber = seasonNumber;
        this.voteAverage = voteAverage;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, int i) {
        // Position i selects only the link URL. The DRM UUID, license URI and DRM flag always come
        // from video 0 of episode 0 of season 0, whichever link was picked, so those three levels
        // must each have at least one entry. The movie's id, premium flag and title, and the
        // adapter's selectedLink, are read at click time, not when the listener was built.
        this.callback.viewHolder.adapter.mediaItem = MediaIntentFactory.create(this.movie.getId(), null, this.typeName, this.serverName, this.mediaName, ((Link) this.links.get(i)).url, this.posterPath, null, this.seasonId, this.seasonName, this.episodeName, this.episodeNumber, this.episodeTitle, this.episodeImage, null, this.showName, this.movie.getPremium(), this.episodeCount, null, null, this.imdbId, this.episodeIndex, this.seasonNumber, this.callback.viewHolder.adapter.selectedLink, this.movie.getTitle(), this.voteAverage, ((EpisodeInfo) ((Episode) ((SeasonGroup) this.movie.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(0)).getDrmUuid(), ((EpisodeInfo) ((Episode) ((SeasonGroup) this.movie.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(0)).getDrmLicenseUri(), ((EpisodeInfo) ((Episode) ((SeasonGroup) this.movie.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(0)).getDrm());
        // The player activity is started from the adapter's context.
        Intent intent = new Intent(this.callback.viewHolder.adapter.context, EasyPlexMainPlayer.class);
        // The adapter keeps this item after launch, so it holds the last media item played from
        // this screen.
        intent.putExtra("easyplex_media_key", this.callback.viewHolder.adapter.mediaItem);
        intent.putExtra("movie", this.movie);
        // This method does not dismiss the dialog interface it receives.
        this.callback.viewHolder.adapter.context.startActivity(intent);
    }
}
