/*
 * Handles a pick from a list of a movie's streams, with which indexing movie.getStreams(). A
 * non-empty session id or app name on the chosen stream is copied into the static AppConfig
 * fields; null or empty values leave the previous ones in place. Type 1 streams open as embeds.
 * Other streams are cast when a connected cast session was captured, and otherwise go to the
 * holder's stream dialog with the URL, server id and stream.
 */
package app.featured;

import android.content.DialogInterface;

import app.media.MovieItem;
import app.ui.AppConfig;
import com.google.android.gms.cast.framework.CastSession;

/**
 * Source selection click listener for movie sources.
 */
public final class SourceSelectListener2 implements DialogInterface.OnClickListener {

    public final FeaturedAdapter.FeaturedViewHolder owner;
    public final MovieItem movie;
    public final CastSession castSession;

    public SourceSelectListener2(FeaturedAdapter.FeaturedViewHolder owner, MovieItem movie,
                                 CastSession castSession) {
        this.owner = owner;
        this.movie = movie;
        this.castSession = castSession;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FeaturedAdapter.FeaturedViewHolder dc = owner;
        MovieItem m = movie;
        CastSession session = castSession;

        // Apply session and app name values
        if (m.getStreams().get(which).getSessionId() != null
                && !m.getStreams().get(which).getSessionId().isEmpty()) {
            AppConfig.sessionId = m.getStreams().get(which).getSessionId();
        }
        if (m.getStreams().get(which).getAppName() != null
                && !m.getStreams().get(which).getAppName().isEmpty()) {
            AppConfig.appName = m.getStreams().get(which).getAppName();
        }

        // Route based on source type and cast state
        if (m.getStreams().get(which).getType() == 1) {
            dc.openEmbed(m.getStreams().get(which).getUrl());
        } else if (session != null && session.isConnected()) {
            dc.castMedia(m, m.getStreams().get(which).getUrl());
        } else {
            dc.showStreamDialog(m, m.getStreams().get(which).getUrl(),
                m.getStreams().get(which).getServerId(), m.getStreams().get(which));
        }
    }
}
