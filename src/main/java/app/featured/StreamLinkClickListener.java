/*
 * Plays a chosen link of a movie in the player activity. The constructor captures the movie, the
 * position of the video in the first episode of the first season, and the metadata to forward.
 * onClick passes these to MediaIntentFactory.build, together with that video's link, referer, user
 * agent and cookie, the runtime, and the host's selectedLink. The result is stored in the host's
 * mediaItem field and sent to the player with the movie, and then the source dialog is hidden.
 */
package app.featured;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.cydelin.ui.player.activities.EasyPlexMainPlayer;

import media.MediaIntentFactory;
import app.media.MovieItem;
/**
 * Click listener for stream link selection.
 * Constructs media intent and launches player directly.
 */
public final class StreamLinkClickListener implements View.OnClickListener {

    public final FeaturedAdapter.FeaturedViewHolder owner;
    public final MovieItem movie;
    public final String quality;
    public final String url;
    /**
     * Index into the first episode's video list. A non-empty first season and first episode, and a
     * video at this index, are required, or the get calls throw.
     */
    public final int position;
    public final String server;
    public final Integer year;
    public final String genre;
    public final String description;
    public final String poster;
    public final String backdrop;
    public final String language;
    public final String country;
    public final int season;
    public final String subtitle;
    public final Integer duration;
    public final Integer rating;
    public final float score;
    public final Dialog dialog;

    public StreamLinkClickListener(FeaturedAdapter.FeaturedViewHolder owner, MovieItem movie,
                                   String quality, String url, int position,
                                   String server, Integer year, String genre,
                                   String description, String poster,
                                   String backdrop, String language,
                                   String country, int season,
                                   String subtitle, Integer duration,
                                   Integer rating, float score,
                                   Dialog dialog) {
        this.owner = owner;
        this.movie = movie;
        this.quality = quality;
        this.url = url;
        this.position = position;
        this.server = server;
        this.year = year;
        this.genre = genre;
        this.description = description;
        this.poster = poster;
        this.backdrop = backdrop;
        this.language = language;
        this.country = country;
        this.season = season;
        this.subtitle = subtitle;
        this.duration = duration;
        this.rating = rating;
        this.score = score;
        this.dialog = dialog;
    }

    /**
     * Unlike AnimeStreamClickListener, the type tag here is "1" and quality fills the slot that
     * listener gives the episode id. Season and runtime fill the slots it uses for the HLS flag
     * and a null.
     */
    @Override
    public void onClick(View v) {
        MovieItem m = movie;
        int pos = position;

        owner.host.mediaItem = MediaIntentFactory.build(
            m.getId(),
            null,
            quality,
            "1",
            url,
            m.getSeasons().get(0).getEpisodes().get(0).getVideos().get(pos).getLink(),
            server,
            null,
            year,
            genre,
            description,
            poster,
            backdrop,
            language,
            null,
            country,
            m.getPremium(),
            season,
            null,
            m.getRuntime(),
            subtitle,
            duration,
            rating,
            owner.host.selectedLink,
            movie.getTitle(),
            score,
            m.getSeasons().get(0).getEpisodes().get(0).getVideos().get(pos).getReferer(),
            m.getSeasons().get(0).getEpisodes().get(0).getVideos().get(pos).getUserAgent(),
            m.getSeasons().get(0).getEpisodes().get(0).getVideos().get(pos).getCookie());

        // The extra is read back from the host field just written, so the player gets this click's
        // descriptor.
        Intent player = new Intent(owner.host.context, EasyPlexMainPlayer.class);
        player.putExtra("easyplex_media_key", owner.host.mediaItem);
        player.putExtra("movie", movie);
        owner.host.context.startActivity(player);
        // Runs after startActivity, so the dialog stays visible until the launch has been
        // requested.
        dialog.hide();
    }
}
