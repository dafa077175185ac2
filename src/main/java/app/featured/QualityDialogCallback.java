/*
 * Receives the result of a CastPlayerHelper link lookup and decides how to play it. When several
 * qualities come back, it shows a titled list of the quality labels; the listener gets the whole
 * link list and every playback field. With a single result, a connected cast session queues the
 * first episode on the holder. Otherwise a bottom sheet of player rows opens, and each row gets
 * the same list and dialog. The constructor only copies its arguments and stores the holder under
 * three field names.
 */
package app.featured;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.cydelin.R;
import com.google.android.gms.cast.framework.CastSession;

import app.ads.DialogClickListener2;
import app.ads.DismissClickListener2;
import app.cast.CastPlayerHelper;
import app.episodes.Episode;
import app.model.Link;
import app.media.MovieItem;
import app.seasons.SeasonGroup;

import java.util.ArrayList;

public final class QualityDialogCallback implements CastPlayerHelper.CastCallback {
    public final FeaturedAdapter.FeaturedViewHolder owner;
    /** The same holder, under the names the player rows use. */
    public final FeaturedAdapter.FeaturedViewHolder holder;
    public final FeaturedAdapter.FeaturedViewHolder controller;
    public final CastSession session;
    public final MovieItem item;
    public final String link;
    public final String type;
    /**
     * The position in the returned list whose url is sent to the cast queue when no quality choice
     * is shown.
     */
    public final int index;
    public final String title;
    public final Integer release_year;
    public final String imgPoster;
    public final String overview;
    public final String quality;
    public final String genre;
    public final String imdb;
    public final String tmdb;
    /**
     * The resume values and the fields near them are not used for any decision here; they are
     * forwarded unchanged to the quality listener or to the player row listener.
     */
    public final int resumeIndex;
    public final String key;
    public final Integer resumePosition;
    public final Integer resumeDuration;
    public final float progress;
    public final String episodeTitle;
    public final String id;
    public final int count;

    @Override
    public final void onSuccess(ArrayList<Link> list, boolean multipleQualities) {
        // True means the user must pick a quality first; false means the links are played without
        // asking.
        if (multipleQualities) {
            // A null list only shows a "NULL" toast, and no dialog is built.
            if (list != null) {
                int i = 0;
                // The labels array is sized to the list and filled in order, so label i belongs to
                // link i. With three links, tapping the second label gives index 1 back to the
                // listener, which receives the same list.
                CharSequence[] qualities = new CharSequence[list.size()];
                int size = list.size();

                for (i = 0; i < size; ++i) {
                    qualities[i] = list.get(i).quality;
                }

                androidx.appcompat.app.d_2.a_2 builder = new androidx.appcompat.app.d_2.a_2(this.owner.host.context,
                        R.style.MyAlertDialogTheme);
                builder.setTitle(this.owner.host.context.getString(R.string.select_qualities));
                builder.a.m = true;
                // The listener gets the list itself, so the picked index can be turned back into a
                // link, along with the session, the movie and the playback fields it needs to
                // start playback.
                builder.d(qualities, new StreamSourceDialogListener(this,
                        this.session,
                        this.item,
                        list,
                        this.link,
                        "1",
                        this.type,
                        this.index,
                        this.title,
                        this.release_year,
                        this.imgPoster,
                        this.overview,
                        this.quality,
                        this.genre,
                        this.imdb,
                        this.tmdb,
                        this.resumeIndex,
                        this.key,
                        this.resumePosition,
                        this.resumeDuration,
                        this.progress,
                        this.episodeTitle,
                        this.id,
                        this.count));
                builder.m();
            } else {
                Toast.makeText(this.owner.host.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else if (this.session != null && this.session.isConnected()) {
            // Unlike the player rows, this path uses the link at index, so index must lie within
            // the list; the episode is always the first one of the first season.
            this.owner.showEpisodeQueuePopup(
                    (Episode) ((SeasonGroup) this.item.getSeasons().get(0)).getEpisodes().get(0),
                    this.session,
                    list.get(this.index).url,
                    this.item);
        } else {
            // A new dialog is built on every callback, so earlier sheets are not reused.
            final Dialog dialog = new Dialog(this.owner.host.context);
            WindowManager.LayoutParams params = android.support.v4.media.session.d_2.b(0,
                    androidx.activity.result.d_2.c(dialog, 1, R.layout.dialog_bottom_stream, false));
            androidx.activity.result.d_2.i(dialog, params);
            // These values are written into the params object, and take effect through
            // setAttributes after the dialog is shown.
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            LinearLayout vlcLayout = dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayerLayout = dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayerLayout = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCastLayout = dialog.findViewById(R.id.webCast);
            // Every row gets the same dialog instance, so whichever row is tapped can close the
            // sheet.
            vlcLayout.setOnClickListener(new DialogClickListener2(this, list, this.item, dialog, 1));
            // This row opens the list's first link through CastSourceClickListener, whatever index
            // holds.
            mxPlayerLayout.setOnClickListener(new CastSourceClickListener(this, list, this.item, dialog));
            webCastLayout.setOnClickListener(new DialogActionListener2(this, list, this.item, dialog, 0));
            // This row gets the full set of playback fields, because it starts the app's own
            // player with resume and metadata details.
            easyplexPlayerLayout.setOnClickListener(new PlayerLaunchClickListener2(this,
                    this.item,
                    this.link,
                    "1",
                    this.type,
                    list,
                    this.title,
                    this.release_year,
                    this.imgPoster,
                    this.overview,
                    this.quality,
                    this.genre,
                    this.imdb,
                    this.tmdb,
                    this.resumeIndex,
                    this.key,
                    this.resumePosition,
                    this.resumeDuration,
                    this.progress,
                    this.episodeTitle,
                    this.id,
                    this.count,
                    dialog));
            // The window attributes are applied right after show(), so the bottom gravity and full
            // sizes apply to the window once it is showing.
            dialog.show();
            dialog.getWindow().setAttributes(params);
            (dialog.findViewById(R.id.bt_close)).setOnClickListener(new DismissClickListener2(dialog, 1));
            // The close button is wired after the first show; show() and setAttributes() then run
            // again on the same dialog.
            dialog.show();
            dialog.getWindow().setAttributes(params);
        }
    }

    @Override
    public final void onError() {
        // Errors only produce a short toast; nothing is retried and no dialog is opened.
        Toast.makeText(this.owner.host.context, "Error", Toast.LENGTH_SHORT).show();
    }

    public QualityDialogCallback(FeaturedAdapter.FeaturedViewHolder owner,
                                 CastSession session,
                                 MovieItem item,
                                 String link,
                                 String type,
                                 int index,
                                 String title,
                                 Integer releaseYear,
                                 String imgPoster,
                                 String overview,
                                 String quality,
                                 String genre,
                                 String imdb,
                                 String tmdb,
                                 int resumeIndex,
                                 String key,
                                 Integer resumePosition,
                                 Integer resumeDuration,
                                 float progress,
                                 String episodeTitle,
                                 String id,
                                 int count) {
        // The same holder is stored in owner, holder and controller, so the three fields can be
        // used interchangeably.
        this.owner = owner;
        this.holder = owner;
        this.controller = owner;
        this.session = session;
        this.item = item;
        this.link = link;
        this.type = type;
        this.index = index;
        this.title = title;
        this.release_year = releaseYear;
        this.imgPoster = imgPoster;
        this.overview = overview;
        this.quality = quality;
        this.genre = genre;
        this.imdb = imdb;
        this.tmdb = tmdb;
        this.resumeIndex = resumeIndex;
        this.key = key;
        this.resumePosition = resumePosition;
        this.resumeDuration = resumeDuration;
        this.progress = progress;
        this.episodeTitle = episodeTitle;
        this.id = id;
        this.count = count;
    }
}
