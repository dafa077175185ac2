package app.featured;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.cydelin.R;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.cydelin.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastSession;

import java.util.Objects;

import app.ads.DismissClickListener;
import genres.CastTrack;
import app.media.MovieItem;
import media.MediaIntentFactory;
import app.cast.CastPlayerHelper;
import app.ui.AppConfig;

public final class CastChoiceListener implements DialogInterface.OnClickListener {
    public final FeaturedAdapter.FeaturedViewHolder owner;
    public final MovieItem movie;
    public final CastSession castSession;

    public CastChoiceListener(FeaturedAdapter.FeaturedViewHolder featuredViewHolder, MovieItem movieItem, CastSession castSession) {
        this.owner = featuredViewHolder;
        this.movie = movieItem;
        this.castSession = castSession;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        final FeaturedAdapter.FeaturedViewHolder featuredViewHolder = this.owner;
        final MovieItem movieItem = this.movie;
        CastSession castSession = this.castSession;
        Objects.requireNonNull(featuredViewHolder);
        String seasonNumber = String.valueOf(movieItem.getSeasons().get(0).getSeason());
        final Integer episodeNumber = Integer.valueOf(Integer.parseInt(movieItem.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber()));
        final String title = movieItem.getSeasons().get(0).getEpisodes().get(0).getName();
        final String episodeYear = String.valueOf(movieItem.getSeasons().get(0).getEpisodes().get(0).getYear());
        final String seasonName = movieItem.getSeasons().get(0).getName();
        final String seasonTitle = movieItem.getSeasons().get(0).getName();
        final String episodeYearText = String.valueOf(movieItem.getSeasons().get(0).getEpisodes().get(0).getYear());
        final String poster = movieItem.getSeasons().get(0).getEpisodes().get(0).getStillPath();
        final String episodeLabel = androidx.activity.result.d_2.g("S0", seasonName, "E").append(movieItem.getSeasons().get(0).getEpisodes().get(0).getEpisodeNumber()).append(" : ").append(movieItem.getSeasons().get(0).getEpisodes().get(0).getName()).toString();
        final String genre = movieItem.getGenre();
        final Integer position = movieItem.getSeasons().get(0).getEpisodes().get(0).getResumeFlag();
        final Integer count = movieItem.getSeasons().get(0).getEpisodes().get(0).getResumeSeconds();
        final float rating = Float.parseFloat(movieItem.getSeasons().get(0).getEpisodes().get(0).getVoteAverage());
        for (CastTrack castTrack : movieItem.getCastTracks()) {
            featuredViewHolder.adapter.selectedLink = castTrack.getName();
        }
        if (movieItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getEmbed() == 1) {
            Intent intent = new Intent(featuredViewHolder.adapter.context, EmbedActivity.class);
            intent.putExtra("link", movieItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getLink());
            featuredViewHolder.adapter.context.startActivity(intent);
        } else if (movieItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getDirectFlag() == 1) {
            featuredViewHolder.adapter.resolver = new CastPlayerHelper(featuredViewHolder.adapter.context);
            if (featuredViewHolder.adapter.settings.getSettings().getCastAppId() != null && !featuredViewHolder.adapter.settings.getSettings().getCastAppId().isEmpty()) {
                CastPlayerHelper castPlayerHelper = featuredViewHolder.adapter.resolver;
                String castAppId = featuredViewHolder.adapter.settings.getSettings().getCastAppId();
                Objects.requireNonNull(castPlayerHelper);
                CastPlayerHelper.serverUrl = castAppId;
            }
            CastPlayerHelper castPlayerHelper2 = featuredViewHolder.adapter.resolver;
            String str = AppConfig.chuchuApiUrl;
            Objects.requireNonNull(castPlayerHelper2);
            CastPlayerHelper.apiUrl = str;
            featuredViewHolder.adapter.resolver.callback = new CastQualityCallback(featuredViewHolder, castSession, movieItem, which, episodeLabel, poster, episodeNumber, seasonName, episodeYearText, seasonNumber, title, seasonTitle, episodeYear, genre, position, count, rating);
            featuredViewHolder.adapter.resolver.load(movieItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getLink());
        } else if (castSession == null || !castSession.isConnected()) {
            if (featuredViewHolder.adapter.settings.getSettings().getPlayerChoice() == 1) {
                final Dialog dialog = new Dialog(featuredViewHolder.adapter.context);
                WindowManager.LayoutParams attributes = android.support.v4.media.session.d_2.b(0,
                        androidx.activity.result.d_2.c(dialog, 1, R.layout.dialog_bottom_stream, false));
                androidx.activity.result.d_2.i(dialog, attributes);
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = -1;
                attributes.height = -1;
                LinearLayout vlcButton = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout mxPlayerButton = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexButton = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout webCastButton = (LinearLayout) dialog.findViewById(R.id.webCast);
                vlcButton.setOnClickListener(new ServerActionClickListener(featuredViewHolder, movieItem, which, dialog));
                mxPlayerButton.setOnClickListener(new WatchClickListener(featuredViewHolder, movieItem, which, dialog));
                webCastButton.setOnClickListener(new FavoriteClickListener(featuredViewHolder, movieItem, which, dialog));
                easyplexButton.setOnClickListener(new AnimeStreamClickListener(featuredViewHolder, movieItem, which, episodeLabel, poster, episodeNumber, seasonName, episodeYearText, seasonNumber, title, seasonTitle, episodeYear, genre, position, count, rating, dialog));
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(attributes);
            } else {
                featuredViewHolder.adapter.mediaItem = MediaIntentFactory.build(movieItem.getId(), null, movieItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getServer(), "anime", episodeLabel, movieItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getLink(), poster, null, episodeNumber, seasonName, episodeYearText, seasonNumber, title, seasonTitle, null, episodeYear, movieItem.getPremium(), movieItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getStreamType(), null, null, genre, position, count, featuredViewHolder.adapter.selectedLink, movieItem.getName(), rating, movieItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getHeader(), movieItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getUserAgent(), movieItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getReferer());
                Intent intent2 = new Intent(featuredViewHolder.adapter.context, EasyPlexMainPlayer.class);
                intent2.putExtra("easyplex_media_key", featuredViewHolder.adapter.mediaItem);
                intent2.putExtra("movie", movieItem);
                featuredViewHolder.adapter.context.startActivity(intent2);
            }
        } else {
            featuredViewHolder.showEpisodeQueuePopup(movieItem.getSeasons().get(0).getEpisodes().get(0), castSession, movieItem.getSeasons().get(0).getEpisodes().get(0).getVideos().get(which).getLink(), movieItem);
        }
    }
}
