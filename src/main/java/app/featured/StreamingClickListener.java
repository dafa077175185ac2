/*
 * Launches the player activity for one streaming source. The descriptor is built from the movie's
 * id, title and poster path, the quality, the source index, and the StreamSource's referer, user
 * agent and cookie. The type tag is "streaming", and the remaining slots get zero or null. The
 * descriptor and the movie go into the intent, the activity starts, and the dialog is hidden.
 */
package app.featured;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.cydelin.ui.player.activities.EasyPlexMainPlayer;

import media.MediaIntentFactory;
import app.media.MovieItem;
import app.streams.StreamSource;

/**
 * Click listener for streaming source selection.
 * Builds media intent and launches player directly.
 */
public final class StreamingClickListener implements View.OnClickListener {

    public final FeaturedAdapter.FeaturedViewHolder owner;
    public final MovieItem movie;
    public final String quality;
    /**
     * Forwarded unchanged to the builder; nothing is looked up with it here.
     */
    public final int sourceIndex;
    public final StreamSource source;
    public final Dialog dialog;

    public StreamingClickListener(FeaturedAdapter.FeaturedViewHolder owner, MovieItem movie,
                                  String quality, int sourceIndex,
                                  StreamSource source, Dialog dialog) {
        this.owner = owner;
        this.movie = movie;
        this.quality = quality;
        this.sourceIndex = sourceIndex;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        FeaturedAdapter.FeaturedViewHolder dc = owner;
        MovieItem m = movie;
        int i = sourceIndex;
        StreamSource s = source;

        String poster = m.getPosterPath();
        String title = m.getTitle();

        Intent intent = new Intent(dc.host.context, EasyPlexMainPlayer.class);
        // Unlike the other launch listeners here, the descriptor goes straight into the intent,
        // and the host's mediaItem field is left unchanged.
        intent.putExtra("easyplex_media_key", MediaIntentFactory.build(
            m.getId(),
            null,
            null,
            "streaming",
            title,
            quality,
            poster,
            null, null, null, null, null,
            null, null, null, null, null,
            i,
            null, null, null,
            0, 0,
            null, null,
            0.0F,
            s.getReferer(), s.getUserAgent(), s.getCookie()));
        intent.putExtra("movie", m);
        dc.host.context.startActivity(intent);
        dialog.hide();
    }
}
