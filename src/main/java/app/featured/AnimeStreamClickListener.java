/*
 * Starts playback of one anime video when its view is clicked. The constructor captures the movie,
 * the video index and the metadata to forward. onClick reads the episode id, link, HLS flag,
 * referer, user agent and cookie of video `index` in the first episode of the first season. It
 * passes them with the captured values to MediaIntentFactory.build and stores the result in the
 * host's shared mediaItem field. It then launches the player activity with that result and the
 * movie as extras, and hides the dialog.
 */
package app.featured;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.cydelin.ui.player.activities.EasyPlexMainPlayer;

import media.MediaIntentFactory;
import app.media.MovieItem;
/**
 * Click listener for anime stream links.
 * Constructs media intent, launches player directly and hides the dialog.
 */
public final class AnimeStreamClickListener implements View.OnClickListener {

    /**
     * Holder whose host supplies the launch context, the selectedLink passed into the descriptor,
     * and the mediaItem field this listener overwrites.
     */
    public final FeaturedAdapter.FeaturedViewHolder owner;
    public final MovieItem movie;
    /**
     * Zero-based position in the first episode's video list. The movie needs at least one season,
     * one episode and a video at this index, or the get calls throw.
     */
    public final int index;
    public final String url;
    public final String server;
    public final Integer year;
    public final String genre;
    public final String description;
    public final String poster;
    public final String backdrop;
    public final String language;
    public final String country;
    public final String subtitle;
    public final Integer duration;
    public final Integer rating;
    public final float score;
    public final Dialog dialog;

    public AnimeStreamClickListener(FeaturedAdapter.FeaturedViewHolder owner, MovieItem movie,
                                    int index, String url, String server,
                                    Integer year, String genre,
                                    String description, String poster,
                                    String backdrop, String language,
                                    String country, String subtitle,
                                    Integer duration, Integer rating,
                                    float score, Dialog dialog) {
        this.owner = owner;
        this.movie = movie;
        this.index = index;
        this.url = url;
        this.server = server;
        this.year = year;
        this.genre = genre;
        this.description = description;
        this.poster = poster;
        this.backdrop = backdrop;
        this.language = language;
        this.country = country;
        this.subtitle = subtitle;
        this.duration = duration;
        this.rating = rating;
        this.score = score;
        this.dialog = dialog;
    }

    /**
     * The type tag passed is the literal "anime". Each per-video value comes from the same entry,
     * which is looked up again for every getter.
     */
    @Override
    public void onClick(View v) {
        MovieItem m = movie;

        // Build media intent
        owner.host.mediaItem = MediaIntentFactory.build(
            m.getId(), null,
            m.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getEpisodeId(),
            "anime", url,
            m.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getLink(),
            server, null, year, genre, description, poster, backdrop, language,
            null, country, m.getPremium(),
            m.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getHls(),
            null, null, subtitle, duration, rating,
            owner.host.selectedLink,
            m.getTitle(),
            score,
            m.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getReferer(),
            m.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getUserAgent(),
            m.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getCookie());

        // The extra is read back from the host field just written, so the player receives this
        // click's descriptor.
        Intent i = new Intent(owner.host.context, EasyPlexMainPlayer.class);
        i.putExtra("easyplex_media_key", owner.host.mediaItem);
        i.putExtra("movie", movie);
        owner.host.context.startActivity(i);
        // Runs only after startActivity returns. The dialog is hidden rather than dismissed, so it
        // is not torn down here.
        dialog.hide();
    }
}
