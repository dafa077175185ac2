/*
 * Handles the result of resolving stream links for the first episode of a featured item's first
 * season. With showDialog set, it lists each link's quality in a picker whose choice goes to
 * StreamSourceClickListener. Otherwise, with no connected cast session, it either shows a bottom
 * sheet of player rows or builds the player media item from the first link and starts
 * EasyPlexMainPlayer. With a connected session it hands the first link to the holder's episode
 * queue popup. Metadata captured at construction is passed on unchanged to the listeners it
 * creates.
 */
package app.featured;

import android.app.Dialog;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.cydelin.R;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;

import app.ads.ClickDispatcher;
import app.cast.CastPlayerHelper;
import media.MediaIntentFactory;
import app.media.MovieItem;
import app.model.Link;

import java.util.ArrayList;

public final class CastQualityCallback implements CastPlayerHelper.CastCallback {

    /**
     * Holder whose host adapter supplies the context, settings, selected link and the mediaItem
     * slot this callback writes.
     */
    public final FeaturedAdapter.FeaturedViewHolder owner;
    /** The same holder, under the names the player rows use. */
    public final FeaturedAdapter.FeaturedViewHolder holder;
    public final FeaturedAdapter.FeaturedViewHolder controller;
    /**
     * May be null; a null or disconnected session routes playback to local players instead of the
     * cast popup.
     */
    public final CastSession session;
    public final MovieItem movie;
    /**
     * Position within the first episode's videos; selects the server, premium flag, header, user
     * agent and DRM for the media item.
     */
    public final int index;
    public final String title;
    public final String subtitle;
    public final Integer season;
    public final String episode;
    public final String year;
    public final String quality;
    public final String posterPath;
    public final String backdropPath;
    public final String overview;
    public final String genre;
    public final Integer rating;
    public final Integer votes;
    public final float rate;

    public CastQualityCallback(FeaturedAdapter.FeaturedViewHolder receiver, CastSession castSession, MovieItem movie, int index, String title, String subtitle, Integer season, String episode, String year, String quality, String posterPath, String backdropPath, String overview, String genre, Integer rating, Integer votes, float rate) {
        this.owner = receiver;
        this.holder = receiver;
        this.controller = receiver;
        this.session = castSession;
        this.movie = movie;
        this.index = index;
        this.title = title;
        this.subtitle = subtitle;
        this.season = season;
        this.episode = episode;
        this.year = year;
        this.quality = quality;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.overview = overview;
        this.genre = genre;
        this.rating = rating;
        this.votes = votes;
        this.rate = rate;
    }

    @Override
    public final void onSuccess(ArrayList<Link> list, boolean showDialog) {

        Dialog bottomSheetDialog2;
        // showDialog chooses the quality picker over immediate playback.
        if (showDialog) {
            if (list != null) {
                // Items follow list order, so the picker's clicked position indexes back into the
                // same list; links of quality 720p and 1080p show as those two rows in that order.
                CharSequence[] items = new CharSequence[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    items[i] = list.get(i).quality;
                }
                androidx.appcompat.app.d_2.a_2 builder = new androidx.appcompat.app.d_2.a_2(owner.host.context, R.style.MyAlertDialogTheme);
                builder.setTitle((CharSequence) owner.host.context.getString(R.string.select_qualities));
                builder.a.m = true;
                builder.setItems(items, new StreamSourceClickListener(this, session, movie, list, index, "anime", title, subtitle, season, episode, year, quality, posterPath, backdropPath, overview, genre, rating, votes, rate));
                builder.m();
                return;
            }
            // A null list with the picker requested only shows a short toast; nothing plays.
            Toast.makeText(owner.host.context, "NULL", 0).show();
        } else if (session == null || !session.isConnected()) {
            // Player choice 1 opens the player sheet; any other value goes straight to the in-app
            // player.
            if (owner.host.settings.getSettings().getPlayerChoice() == 1) {
                bottomSheetDialog2 = new Dialog(owner.host.context);
                WindowManager.LayoutParams layoutParams1 = android.support.v4.media.session.d_2.b(0,
                        androidx.activity.result.d_2.c(bottomSheetDialog2, 1, R.layout.dialog_bottom_stream, false));
                androidx.activity.result.d_2.i(bottomSheetDialog2, layoutParams1);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the window
                // anchored at the bottom.
                layoutParams1.gravity = 80;
                layoutParams1.width = -1;
                layoutParams1.height = -1;
                LinearLayout vlc = bottomSheetDialog2.findViewById(R.id.vlc);
                LinearLayout mxPlayer = bottomSheetDialog2.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = bottomSheetDialog2.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = bottomSheetDialog2.findViewById(R.id.webCast);
                vlc.setOnClickListener(new PlayerChoiceClickListener(this, list, movie, bottomSheetDialog2, 0));
                mxPlayer.setOnClickListener(new ClickDispatcher(this, list, movie, bottomSheetDialog2, 2));
                webCast.setOnClickListener(new WebCastClickListener(this, list, movie, bottomSheetDialog2));
                easyplexPlayer.setOnClickListener(new ExternalPlayerClickListener(this, movie, index, "anime", title, list, subtitle, season, episode, year, quality, posterPath, backdropPath, overview, genre, rating, votes, rate, bottomSheetDialog2));
                bottomSheetDialog2.show();
                bottomSheetDialog2.getWindow().setAttributes(layoutParams1);
                bottomSheetDialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(bottomSheetDialog2, 0));
                bottomSheetDialog2.show();
                bottomSheetDialog2.getWindow().setAttributes(layoutParams1);

            } else {
                // Stores the built item on the host adapter before launching, using the first
                // link's URL; the list must be non-empty and the movie needs at least one season,
                // one episode and index+1 videos, or the get calls throw.
                owner.host.mediaItem = MediaIntentFactory.create(this.movie.getId(),
                        null, movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getServer(), "anime", title, list.get(0).url, subtitle, null
                        , season, episode, year, quality, posterPath, backdropPath, null, overview, movie.getPremium(), movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getPremium(), null, null, genre, rating, votes, owner.host.selectedLink, movie.getName(), rate, movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getHeader(), movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getUserAgent(), movie.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getDrm());
                // Both the media item and the whole movie go as extras to the player.
                Intent intent = new Intent(owner.host.context, EasyPlexMainPlayer.class);
                intent.putExtra("easyplex_media_key", owner.host.mediaItem);
                intent.putExtra("movie", movie);
                owner.host.context.startActivity(intent);
            }
        } else {
            // The cast path uses only the first episode and the first resolved link.
            owner.showEpisodeQueuePopup(movie.getSeasons().get(0).getEpisodes().get(0), session, list.get(0).url, movie);
        }
    }

    @Override
    public final void onError() {
        // Any resolver failure surfaces only as an "Error" toast.
        Toast.makeText(owner.host.context, "Error", 0).show();
    }
}
