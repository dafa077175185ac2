/*
 * Works like the in-app player row of CastQualityCallback's sheet, but plays the link at linkIndex
 * instead of the first one. The video at index still supplies the server, premium flag, header,
 * user agent and DRM, and the built item is also kept on the featured adapter.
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

/**
 * Click handler for one stream choice. It builds the player media item from the link at linkIndex,
 * opens the in-app player, then dismisses the dialog.
 */
public final class StreamSelectClickListener implements View.OnClickListener {

    /**
     * Cast callback whose holder leads to the featured adapter used for the context and mediaItem.
     */
    public final CastQualityCallback owner;
    public final MovieItem movie;
    /**
     * Index into the first season's first episode's videos; at least index+1 videos must exist.
     */
    public final int index;
    public final String title;
    public final String referer;
    public final ArrayList links;
    /**
     * Selects the resolved link independently of index, so the two may differ.
     */
    public final int linkIndex;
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

    public StreamSelectClickListener(CastQualityCallback owner, MovieItem movie, int index, String title, String referer, ArrayList links, int linkIndex, String subtitle, Integer year, String quality, String posterPath, String backdropPath, String overview, String genre, String language, String country, Integer rating, Integer votes, float rate, Dialog dialog) {
        this.owner = owner;
        this.movie = movie;
        this.index = index;
        this.title = title;
        this.referer = referer;
        this.links = links;
        this.linkIndex = linkIndex;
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
        // The item is stored in the featured adapter's mediaItem and read back from there as the
        // intent extra; linkIndex 1 with links [720p, 1080p] plays the 1080p URL.
        owner.owner.host.mediaItem = MediaIntentFactory.create(this.movie.getId(),
                null, movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getServer(), title, referer, ((Link) this.links.get(linkIndex)).url, subtitle, null
                , year, quality, posterPath, backdropPath, overview, genre, null, language, movie.getPremium(), movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getPremium(), null, movie.getTmdbId(), country, rating, votes, owner.owner.host.selectedLink, movie.getName(), rate, movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getHeader(), movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getUserAgent(), movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getDrm());
        // The context comes from the adapter reached through owner.owner.host.
        Intent intent = new Intent(owner.owner.host.context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", owner.owner.host.mediaItem);
        // The movie extra carries the whole item alongside the media item.
        intent.putExtra("movie", movie);
        owner.owner.host.context.startActivity(intent);
        // dismiss() detaches the dialog from the window.
        dialog.dismiss();
    }
}
