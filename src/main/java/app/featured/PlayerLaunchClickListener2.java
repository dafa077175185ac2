/*
 * Launches playback from a quality dialog. The constructor captures every field the media record
 * needs; onClick builds the record with MediaIntentFactory.build, stores it on the shared host
 * object, starts the player activity with the record and the movie as extras, then hides the
 * dialog. The host, reached through owner.owner.host, supplies the context, the selected link and
 * the media field written here.
 */
package app.featured;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.cydelin.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.model.Link;
import app.media.MovieItem;
import media.MediaIntentFactory;

public final class PlayerLaunchClickListener2 implements View.OnClickListener{
    public final String url;
    public final MovieItem movie;
    public final Dialog dialog;
    public final String title;
    public final String info;
    public final String label;
    public final String backdrop;
    public final String playbackId;
    public final QualityDialogCallback owner;
    public final ArrayList sources;
    public final String description;
    public final String quality;
    public final String language;
    public final float ratio;
    public final String tag;
    public final Integer rating;
    public final Integer duration;
    public final Integer position;
    public final String server;
    public final String subtitle;
    public final String referrer;
    public final int index;
    public final int flags;

    /**
     * Arguments are stored as given; none are checked, so a null shows up only when onClick uses
     * it.
     */
    public PlayerLaunchClickListener2(QualityDialogCallback owner, MovieItem movie, String url, String title, String description, ArrayList sources, String backdrop, Integer rating, String quality, String language, String server, String subtitle, String referrer, String info, int index, String playbackId, Integer duration, Integer position, float ratio, String tag, String label, int flags, Dialog dialog) {
        this.owner = owner;
        this.movie = movie;
        this.url = url;
        this.title = title;
        this.description = description;
        this.sources = sources;
        this.backdrop = backdrop;
        this.rating = rating;
        this.quality = quality;
        this.language = language;
        this.server = server;
        this.subtitle = subtitle;
        this.referrer = referrer;
        this.info = info;
        this.index = index;
        this.playbackId = playbackId;
        this.duration = duration;
        this.position = position;
        this.ratio = ratio;
        this.tag = tag;
        this.label = label;
        this.flags = flags;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        // The sixth argument is always the url of the first entry in sources, not the entry at
        // index; index is passed on separately, so sources must hold at least one Link. Several
        // slots are passed as null, and the premium value, tmdb id and name come from the movie.
        this.owner.owner.host.media = MediaIntentFactory.build(movie.getId(), null, url, title, description, ((Link) sources.get(0)).url, backdrop, null, rating, quality, language, server, subtitle, referrer, null, info, movie.getPremium(), index, null, movie.getTmdbId(), playbackId, duration, position, this.owner.owner.host.selectedLink, movie.getName(), ratio, tag, label, flags);
        Intent intent = new Intent(this.owner.owner.host.context, EasyPlexMainPlayer.class);
        // The record is written to host.media before it is put in the Intent, so the host keeps
        // the last launched record.
        intent.putExtra("easyplex_media_key", this.owner.owner.host.media);
        intent.putExtra("movie", this.movie);
        this.owner.owner.host.context.startActivity(intent);
        this.dialog.hide();
    }
}
