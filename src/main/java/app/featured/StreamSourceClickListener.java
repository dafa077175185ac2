/*
 * Dialog-item click handler that plays the chosen link for the first episode of a series' first
 * season. The tapped index selects a link. With a connected cast session it casts. Otherwise the
 * player-choice setting either opens a bottom sheet of players, each wired to its own listener
 * with the same host, links, index, movie and dialog, or builds a media model and launches
 * EasyPlexMainPlayer directly. The episode, season and intro values given at construction are
 * passed through as they were given.
 */
package app.featured;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.cydelin.R;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

import app.episodes.Episode;
import model.EpisodeInfo;
import app.model.Link;
import app.ads.DialogActionHandler2;
import app.media.MovieItem;
import media.MediaIntentFactory;
import app.seasons.SeasonGroup;
public final class StreamSourceClickListener implements DialogInterface.OnClickListener {
    /**
     * host.holder.outer is the adapter whose context, config and selectedLink are read and whose
     * mediaModel is written here.
     */
    public final CastQualityCallback host;
    /**
     * May be null, and then the cast path is skipped.
     */
    public final CastSession castSession;
    public final MovieItem movie;
    public final ArrayList links;
    /**
     * Index into the first episode's videos, used for the link, HLS and DRM values; it is separate
     * from the tapped link index.
     */
    public final int episodePosition;
    public final String seasonId;
    public final String episodeName;
    public final String episodeImage;
    public final Integer episodeNumber;
    public final String seasonName;
    public final String seasonNumber;
    public final String episodeId;
    public final String serieId;
    public final String episodeTmdbId;
    public final String externalId;
    public final String posterPath;
    public final Integer skipIntroStart;
    public final Integer skipIntroEnd;
    public final float voteAverage;

    public StreamSourceClickListener(CastQualityCallback host, CastSession castSession, MovieItem movie, ArrayList links, int episodePosition, String seasonId, String episodeName, String episodeImage, Integer episodeNumber, String seasonName, String seasonNumber, String episodeId, String serieId, String episodeTmdbId, String externalId, String posterPath, Integer skipIntroStart, Integer skipIntroEnd, float voteAverage) {
        this.host = host;
        this.castSession = castSession;
        this.movie = movie;
        this.links = links;
        this.episodePosition = episodePosition;
        this.seasonId = seasonId;
        this.episodeName = episodeName;
        this.episodeImage = episodeImage;
        this.episodeNumber = episodeNumber;
        this.seasonName = seasonName;
        this.seasonNumber = seasonNumber;
        this.episodeId = episodeId;
        this.serieId = serieId;
        this.episodeTmdbId = episodeTmdbId;
        this.externalId = externalId;
        this.posterPath = posterPath;
        this.skipIntroStart = skipIntroStart;
        this.skipIntroEnd = skipIntroEnd;
        this.voteAverage = voteAverage;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // A connected session takes priority over the player-choice setting.
        if (castSession != null && castSession.isConnected()) {
            host.holder.startCast((Episode) ((SeasonGroup) movie.getSeasons().get(0)).getEpisodes().get(0), castSession,
                    ((Link) links.get(which)).url, movie);
        } else if (host.holder.outer.config.getSettings().getPlayerChoice() == 1) {
            // Let the user pick the player in a bottom sheet
            Dialog dialog = new Dialog(host.holder.outer.context);
            WindowManager.LayoutParams params = android.support.v4.media.session.d_2.b(0,
                    androidx.activity.result.d_2.c(dialog, 1, R.layout.dialog_bottom_stream, false));
            androidx.activity.result.d_2.i(dialog, params);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window and sits
            // at the bottom.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            View vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
            View mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            View easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            View webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Each option gets the same tapped index and dialog, so whichever player is chosen
            // works on the same link.
            vlc.setOnClickListener(new ChoiceClickListener(host, links, which, movie, dialog, 1));
            mxPlayer.setOnClickListener(new DialogActionHandler2(host, links, which, movie, dialog));
            webCast.setOnClickListener(new MultiActionClickListener(host, links, which, movie, dialog));
            easyplexPlayer.setOnClickListener(new StreamSelectClickListener(host, movie, episodePosition, seasonId,
                    episodeName, links, which, episodeImage, episodeNumber, seasonName, seasonNumber, episodeId, serieId,
                    episodeTmdbId, externalId, posterPath, skipIntroStart, skipIntroEnd, voteAverage, dialog));
            // The dialog is shown and its attributes applied twice, once before and once after the
            // close button is wired; that button uses DismissDialogListener action 2, which
            // dismisses it.
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 2));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else {
            // The model is stored on the adapter as well as put in the intent. The video at
            // episodePosition supplies the link, HLS, DRM, DRM UUID and license values, and the
            // tapped link's url goes in as the sixth argument; an out-of-range episodePosition or
            // which throws before anything starts.
            host.holder.outer.mediaModel = MediaIntentFactory.create(movie.getId(), null,
                    ((EpisodeInfo) ((Episode) ((SeasonGroup) movie.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(episodePosition)).getLink(),
                    seasonId, episodeName, ((Link) links.get(which)).url, episodeImage, null, episodeNumber, seasonName,
                    seasonNumber, episodeId, serieId, episodeTmdbId, null, externalId, movie.getPremium(),
                    ((EpisodeInfo) ((Episode) ((SeasonGroup) movie.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(episodePosition)).getHls(),
                    null, null, posterPath, skipIntroStart, skipIntroEnd, host.holder.outer.selectedLink, movie.getName(),
                    voteAverage,
                    ((EpisodeInfo) ((Episode) ((SeasonGroup) movie.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(episodePosition)).getDrm(),
                    ((EpisodeInfo) ((Episode) ((SeasonGroup) movie.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(episodePosition)).getDrmUuid(),
                    ((EpisodeInfo) ((Episode) ((SeasonGroup) movie.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(episodePosition)).getDrmLicenseUri());
            Intent intent = new Intent(host.holder.outer.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", host.holder.outer.mediaModel);
            intent.putExtra("movie", movie);
            host.holder.outer.context.startActivity(intent);
        }
    }
}
