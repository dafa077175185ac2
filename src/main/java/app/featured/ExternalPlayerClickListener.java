/*
 * Click handler for the in-app player row of the bottom sheet built by CastQualityCallback. It
 * builds a media item from the first resolved link and the chosen video's server, premium flag,
 * header, user agent and DRM, then stores it on the featured adapter. It starts EasyPlexMainPlayer
 * with that item and the movie, then hides the sheet.
 */
package app.featured;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.cydelin.ui.player.activities.EasyPlexMainPlayer;

import media.MediaIntentFactory;
import app.media.MovieItem;
import app.model.Link;

import java.util.ArrayList;

public final class ExternalPlayerClickListener implements View.OnClickListener {

    public final CastQualityCallback owner;
    public final MovieItem movie;
    public final int index;
    /**
     * Filled positionally by CastQualityCallback: title receives the literal "anime", referer the
     * title, year the season, quality the episode, and so on down to country, which receives the
     * genre.
     */
    public final String title;
    public final String referer;
    public final ArrayList links;
    public final String subtitle;
    public final Integer year;
    public final String quality;
    public final String posterPath;
    public final String backdropPath;
    public final String overview;
    public final String genre;
    public final String language;
    public final String country;
    public final Integer rating;
    public final Integer votes;
    public final float rate;
    public final Dialog dialog;

    public ExternalPlayerClickListener(CastQualityCallback owner, MovieItem movie, int index, String title, String referer, ArrayList links, String subtitle, Integer year, String quality, String posterPath, String backdropPath, String overview, String genre, String language, String country, Integer rating, Integer votes, float rate, Dialog dialog) {
        this.owner = owner;
        this.movie = movie;
        this.index = index;
        this.title = title;
        this.referer = referer;
        this.links = links;
        this.subtitle = subtitle;
        this.year = year;
        this.quality = quality;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.overview = overview;
        this.genre = genre;
        this.language = language;
        this.country = country;
        this.rating = rating;
        this.votes = votes;
        this.rate = rate;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        // Reaches the adapter through owner.owner.host; always plays link 0 however many links
        // were resolved, and throws if the list is empty.
        owner.owner.host.mediaItem = MediaIntentFactory.create(this.movie.getId(),
                null, movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getServer(), title, referer, ((Link) this.links.get(0)).url, subtitle, null
                , year, quality, posterPath, backdropPath, overview, genre, null, language, movie.getPremium(), movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getPremium(), null, movie.getTmdbId(), country, rating, votes, owner.owner.host.selectedLink, movie.getName(), rate, movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getHeader(), movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getUserAgent(), movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getDrm());
        Intent intent = new Intent(owner.owner.host.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", owner.owner.host.mediaItem);
        intent.putExtra("movie", movie);
        owner.owner.host.context.startActivity(intent);
        // hide() makes the sheet invisible but keeps the dialog instance, unlike dismiss().
        dialog.hide();
    }
}
