/*
 * Captures every playback parameter of one chosen source at construction and, on click, turns them
 * into a media item for the player activity. The media item is first stored on the outer object
 * reached through host.holder and then put into the intent, so code holding that object sees the
 * item launched last. After starting the player, the quality dialog is hidden rather than
 * dismissed.
 */
package app.featured;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.cydelin.ui.player.activities.EasyPlexMainPlayer;

import app.model.Link;
import app.media.MovieItem;
import media.MediaIntentFactory;

import java.util.ArrayList;

/**
 * Builds the media item for the chosen source and opens it in {@link EasyPlexMainPlayer}.
 */
public final class PlayerLaunchClickListener implements View.OnClickListener {

    public final QualityDialogCallback host;


    public final float rating;
    public final Integer season;
    public final Integer size;
    public final MovieItem movie;
    public final String link;
    public final String label;
    public final String subtitle;
    public final ArrayList sources;
    public final String language;
    public final String quality;
    public final String server;
    public final int flags;
    public final String audio;
    public final String token;
    public final String codec;
    public final String resolution;
    public final String cookie;
    public final Integer duration;
    public final String format;
    public final String userAgent;
    public final Dialog dialog;
    /**
     * Position of the chosen entry in sources. It is only checked on click, where get(index)
     * throws if it is out of range.
     */
    public final int index;
    public final int bitrate;

    /**
     * The argument order differs from the field order; each value is stored unchanged in the field
     * of the same name.
     */
    public PlayerLaunchClickListener(QualityDialogCallback host,
                                                MovieItem movie,
                                                String link,
                                                String label,
                                                String subtitle,
                                                ArrayList sources,
            int index,
                                                String language,
                                                Integer season,
            String quality,
                                                String server,
            String audio,
                                                String codec,
            String format,
            String resolution,
                                                int bitrate,
            String cookie,
                                                Integer duration,
            Integer size,
                                                float rating,
            String userAgent,
            String token,
                                                int flags,
            Dialog dialog) {
        this.host = host;
        this.movie = movie;
        this.link = link;
        this.label = label;
        this.subtitle = subtitle;
        this.sources = sources;
        this.index = index;
        this.language = language;
        this.season = season;
        this.quality = quality;
        this.server = server;
        this.audio = audio;
        this.codec = codec;
        this.format = format;
        this.resolution = resolution;
        this.bitrate = bitrate;
        this.cookie = cookie;
        this.duration = duration;
        this.size = size;
        this.rating = rating;
        this.userAgent = userAgent;
        this.token = token;
        this.flags = flags;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        QualityDialogCallback owner = this.host;
        // Constructor values are fixed, but the movie's id, premium flag, poster and title and the
        // outer selectedLink are read at click time, so later changes to them are used.
        owner.holder.outer.mediaItem = MediaIntentFactory.create(this.movie.getId(),
                null,
                this.link, this.label, this.subtitle,
                ((Link) this.sources.get(this.index)).url, this.language, null,
                this.season, this.quality, this.server, this.audio, this.codec, this.format, null, this.resolution,
                this.movie.getPremium(), this.bitrate, null,
                this.movie.getPosterPath(), this.cookie,
                this.duration, this.size,
                owner.holder.outer.selectedLink, this.movie.getTitle(), this.rating, this.userAgent, this.token, flags);



        Intent i = new Intent(owner.holder.outer.context, EasyPlexMainPlayer.class);
        // The media item and the movie travel under fixed extra keys, and the receiving activity
        // must use the same strings.
        i.putExtra("easyplex_media_key", owner.holder.outer.mediaItem);

        i.putExtra("movie", this.movie);

        owner.holder.outer.context.startActivity(i);

           // hide() leaves the dialog attached, so it can be shown again after the user returns
           // from the player.
           dialog.hide();
    }
}
