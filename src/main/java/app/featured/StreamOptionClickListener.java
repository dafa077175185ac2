/*
 * Handles a choice in a dialog of video sources for a series item, where the chosen index i
 * selects one video of the first episode of the first season. It copies that video's session id
 * and app name into AppConfig and gathers episode metadata and a display label. It then takes one
 * playback route: an embed page, link resolution through CastPlayerHelper, a cast queue popup, a
 * bottom sheet for picking a player, or the built-in player. State shared with those routes lives
 * on the FeaturedAdapter reached through the holder, such as selectedLink, resolver, mediaItem,
 * context and settings.
 */
package app.featured;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.cydelin.R;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.cydelin.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastSession;

import app.ads.DialogDismissClickListener;
import app.episodes.Episode;
import model.EpisodeInfo;
import app.media.MovieItem;
import media.MediaIntentFactory;
import app.seasons.SeasonGroup;
import app.cast.CastPlayerHelper;
import genres.CastTrack;
import app.ui.AppConfig;

public final class StreamOptionClickListener implements DialogInterface.OnClickListener {
    public final FeaturedAdapter.FeaturedViewHolder holder;
    public final MovieItem item;
    /**
     * May be null; only the cast branch checks it, and it is handed on unchanged to the resolver
     * callback.
     */
    public final CastSession castSession;

    public StreamOptionClickListener(FeaturedAdapter.FeaturedViewHolder holder, MovieItem item, CastSession castSession) {
        this.holder = holder;
        this.item = item;
        this.castSession = castSession;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, final int i) {
        FeaturedAdapter.FeaturedViewHolder featuredViewHolder = holder;
        MovieItem movieItem = item;
        CastSession castSession = this.castSession;
        FeaturedAdapter features = featuredViewHolder.getFeaturedAdapter();
        // Every lookup here assumes getSeasons() and the first season's getEpisodes() are
        // non-empty and that i indexes that episode's videos; otherwise get throws
        // IndexOutOfBoundsException. A null or empty session id leaves the earlier AppConfig value
        // in place.
        if (((EpisodeInfo)((Episode)((SeasonGroup)movieItem.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getSessionId() != null && !((EpisodeInfo)((Episode)((SeasonGroup)movieItem.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getSessionId().isEmpty()) {
            AppConfig.sessionId = ((EpisodeInfo)((Episode)((SeasonGroup)movieItem.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getSessionId();
        }

        // The same rule holds for the app name: only a non-empty value replaces the global one.
        if (((EpisodeInfo)((Episode)((SeasonGroup)movieItem.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getAppName() != null && !((EpisodeInfo)((Episode)((SeasonGroup)movieItem.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getAppName().isEmpty()) {
            AppConfig.appName = ((EpisodeInfo)((Episode)((SeasonGroup)movieItem.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getAppName();
        }

        String seasonNumber = String.valueOf(((SeasonGroup)movieItem.getSeasons().get(0)).getSeason());
        // parseInt throws NumberFormatException on a non-numeric episode number, as parseFloat
        // does below on the vote average, so a bad value ends the click before any route runs.
        Integer episodeNumber = Integer.parseInt(((Episode)((SeasonGroup)movieItem.getSeasons().get(0)).getEpisodes().get(0)).getEpisodeNumber());
        String episodeTitle = ((Episode)((SeasonGroup)movieItem.getSeasons().get(0)).getEpisodes().get(0)).getName();
        String episodeId = String.valueOf(((Episode)((SeasonGroup)movieItem.getSeasons().get(0)).getEpisodes().get(0)).getId());
        // currentSeason and seasonName hold the same season string, and currentEpisodeId repeats
        // episodeId; each is passed separately to the playback builders.
        String currentSeason = ((SeasonGroup)movieItem.getSeasons().get(0)).getSeason();
        String seasonName = ((SeasonGroup)movieItem.getSeasons().get(0)).getSeason();
        String currentEpisodeId = String.valueOf(((Episode)((SeasonGroup)movieItem.getSeasons().get(0)).getEpisodes().get(0)).getId());
        String posterUrl = ((Episode)((SeasonGroup)movieItem.getSeasons().get(0)).getEpisodes().get(0)).getStillPath();
        float rating = Float.parseFloat(((Episode)((SeasonGroup)movieItem.getSeasons().get(0)).getEpisodes().get(0)).getVoteAverage());
        String serverName = ((EpisodeInfo)((Episode)((SeasonGroup)movieItem.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getServer();
        StringBuilder labelBuilder = new StringBuilder("S0");
        // The raw season string follows a fixed "S0" prefix: season "2", episode "5" and name
        // "Pilot" give "S02E5 : Pilot".
        String episodeLabel = labelBuilder.append(currentSeason).append("E").append(((Episode)((SeasonGroup)movieItem.getSeasons().get(0)).getEpisodes().get(0)).getEpisodeNumber()).append(" : ").append(((Episode)((SeasonGroup)movieItem.getSeasons().get(0)).getEpisodes().get(0)).getName()).toString();
        String image = movieItem.getPosterPath();
        Integer year = ((Episode)((SeasonGroup)movieItem.getSeasons().get(0)).getEpisodes().get(0)).getYear();
        Integer runtime = ((Episode)((SeasonGroup)movieItem.getSeasons().get(0)).getEpisodes().get(0)).getDuration();
        int quality = ((EpisodeInfo)((Episode)((SeasonGroup)movieItem.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getQuality();
        int index = ((EpisodeInfo)((Episode)((SeasonGroup)movieItem.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getIndex();
        String country = ((EpisodeInfo)((Episode)((SeasonGroup)movieItem.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getCountry();
        String description = ((EpisodeInfo)((Episode)((SeasonGroup)movieItem.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getDescription();

        // Each pass overwrites selectedLink, so afterwards it holds the last track's name, and
        // with no tracks it keeps the adapter's earlier value. The built-in player branch reads
        // it.
        for (CastTrack track : movieItem.getCastTracks()) {
            features.selectedLink = track.getName();
        }

        Intent intent;
        // Branches are tested in order: an embed video never reaches the resolver, and the cast
        // and player-choice checks apply only to videos that are neither embed nor direct.
        if (((EpisodeInfo)((Episode)((SeasonGroup)movieItem.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getEmbed() == 1) {
            intent = new Intent(features.context, EmbedActivity.class);
            intent.putExtra("link", ((EpisodeInfo)((Episode)((SeasonGroup)movieItem.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getLink());
            features.context.startActivity(intent);
        } else if (((EpisodeInfo)((Episode)((SeasonGroup)movieItem.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getDirectFlag() == 1) {
            // The link has to be resolved first; the callback starts playback afterwards
            features.resolver = new CastPlayerHelper(features.context);
            // The language is stored statically on CastPlayerHelper, so a blank setting keeps
            // whatever value an earlier resolution left there.
            if (features.settings.getSettings().getLanguage() != null && !features.settings.getSettings().getLanguage().isEmpty()) {
                CastPlayerHelper.language = features.settings.getSettings().getLanguage();
            }

            CastPlayerHelper.apiUrl = AppConfig.resolverApiUrl;
            CastPlayerHelper resolver = features.resolver;
            // The callback is set before load so it is in place when the resolved result arrives;
            // it carries every value gathered above and the cast session, since none of them are
            // recomputed later.
            resolver.callback = new QualityDialogCallback(featuredViewHolder, castSession, movieItem, serverName, episodeLabel, i, posterUrl, episodeNumber, currentSeason, currentEpisodeId, seasonNumber, episodeTitle, seasonName, episodeId, quality, image, year, runtime, rating, country, description, index);
            resolver.load(((EpisodeInfo)((Episode)((SeasonGroup)movieItem.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getLink());
        } else if (castSession != null && castSession.isConnected()) {
            // The popup receives the unresolved link of the chosen video together with the first
            // episode.
            featuredViewHolder.showEpisodeQueuePopup((Episode)((SeasonGroup)movieItem.getSeasons().get(0)).getEpisodes().get(0), castSession, ((EpisodeInfo)((Episode)((SeasonGroup)movieItem.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getLink(), movieItem);
        } else if (features.settings.getSettings().getPlayerChoice() == 1) {
            // Let the user choose the player in a bottom dialog
            Dialog dialog = new Dialog(features.context);
            WindowManager.LayoutParams param = android.support.v4.media.session.d_2.b(0, androidx.activity.result.d_2.c(dialog, 1, R.layout.dialog_bottom_stream, false));
            androidx.activity.result.d_2.i(dialog, param);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet sits at the bottom of a
            // window that fills the screen.
            param.gravity = 80;
            param.width = -1;
            param.height = -1;
            LinearLayout vlcSelect = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxSelect = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout vitamioSelect = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Each option receives the chosen index i and the dialog, so its listener can look up
            // the same video and close the sheet; the built-in player option also gets the
            // precomputed metadata.
            vlcSelect.setOnClickListener(new DownloadClickListener(featuredViewHolder, movieItem, i, dialog, 0));
            mxSelect.setOnClickListener(new ActionClickListener2(featuredViewHolder, movieItem, i, dialog, 1));
            webCast.setOnClickListener(new DialogActionListener(featuredViewHolder, movieItem, i, dialog, 0));
            vitamioSelect.setOnClickListener(new StreamLinkClickListener(featuredViewHolder, movieItem, serverName, episodeLabel, i, posterUrl, episodeNumber, currentSeason, currentEpisodeId, seasonNumber, episodeTitle, seasonName, episodeId, quality, image, year, runtime, rating, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(param);
            // The close button only dismisses the dialog and starts no playback.
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(param);
        } else {
            // The media item is stored on the adapter before launch and combines the chosen
            // video's direct link, the series poster as image and the selectedLink left by the
            // cast-track loop.
            features.mediaItem = MediaIntentFactory.create(movieItem.getId(), null, serverName, "1", episodeLabel, ((EpisodeInfo)((Episode)((SeasonGroup)movieItem.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getLink(), posterUrl, null, episodeNumber, currentSeason, currentEpisodeId, seasonNumber, episodeTitle, seasonName, null, episodeId, movieItem.getPremium(), quality, null, movieItem.getOverview(), image, year, runtime, features.selectedLink, movieItem.getTitle(), rating, ((EpisodeInfo)((Episode)((SeasonGroup)movieItem.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getCountry(), ((EpisodeInfo)((Episode)((SeasonGroup)movieItem.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getDescription(), ((EpisodeInfo)((Episode)((SeasonGroup)movieItem.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(i)).getIndex());
            intent = new Intent(features.context, EasyPlexMainPlayer.class);
            // The player receives both the packaged media item under easyplex_media_key and the
            // full MovieItem under movie.
            intent.putExtra("easyplex_media_key", features.mediaItem);
            intent.putExtra("movie", movieItem);
            features.context.startActivity(intent);
        }

    }
}
