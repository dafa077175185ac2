/*
 * Reacts to a choice in a source list, with which indexing sources, whose entries are cast to
 * Link. With a connected cast session, it passes the first episode of the first season, the
 * session, the chosen link's url and the movie to the controller's episode queue popup. Otherwise
 * it builds a bottom dialog of player choices. Each external player option appears only when its
 * package is installed, and some show an install option instead. The in-app player option receives
 * every captured field. The remaining fields exist only to be forwarded to
 * PlayerLaunchClickListener.
 */
package app.featured;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.cydelin.R;
import com.google.android.gms.cast.framework.CastSession;

import app.ads.VlcClickListener;
import app.ads.DialogActionHandler;
import app.dialogs.DismissClickListener;
import app.episodes.Episode;
import app.model.Link;
import app.media.MovieItem;
import app.ui.ViewUtils2;

import java.util.ArrayList;

/**
 * Dialog item click listener for stream source selection.
 * Shows the player choice dialog when no cast session is connected, or casts directly when connected.
 */
public final class StreamSourceDialogListener implements DialogInterface.OnClickListener {

    /**
     * Its controller supplies the cast popup, and the host context used for the new dialog and the
     * package checks.
     */
    public final QualityDialogCallback owner;
    public final CastSession castSession;
    public final MovieItem movie;
    /**
     * Raw list whose items must be Link objects on the cast path. The same list and which go to
     * the player option listeners.
     */
    public final ArrayList sources;
    public final String link;
    public final String label;
    public final String subtitle;
    public final int index;
    public final String language;
    public final Integer season;
    public final String quality;
    public final String server;
    public final String audio;
    public final String codec;
    public final String format;
    public final String resolution;
    public final int bitrate;
    public final String cookie;
    public final Integer duration;
    public final Integer size;
    public final float rating;
    public final String userAgent;
    public final String token;
    public final int flags;

    public StreamSourceDialogListener(QualityDialogCallback owner, CastSession castSession,
                                      MovieItem movie, ArrayList sources,
                                      String link, String label,
                                      String subtitle, int index,
                                      String language, Integer season,
                                      String quality, String server,
                                      String audio, String codec,
                                      String format, String resolution,
                                      int bitrate, String cookie,
                                      Integer duration, Integer size,
                                      float rating, String userAgent,
                                      String token, int flags) {
        this.owner = owner;
        this.castSession = castSession;
        this.movie = movie;
        this.sources = sources;
        this.link = link;
        this.label = label;
        this.subtitle = subtitle;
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
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        QualityDialogCallback dc = owner;
        CastSession cs = castSession;
        MovieItem m = movie;

        // A null session counts as not connected, so the player-choice dialog is shown.
        if (cs != null && cs.isConnected()) {
            // The first episode is cast to Episode, so the movie must have at least one season
            // with one episode.
            dc.controller.showEpisodeQueuePopup(
                (Episode) m.getSeasons().get(0).getEpisodes().get(0),
                cs,
                ((Link) sources.get(which)).url,
                m);
        } else {
            // Show bottom dialog with player options
            Dialog streamDialog = new Dialog(dc.controller.host.context);
            // Window layout parameters, adjusted below. Gravity 80 is Gravity.BOTTOM and -1 is
            // MATCH_PARENT for width and height, so the sheet spans the window from the bottom.
            WindowManager.LayoutParams params = android.support.v4.media.session.d_2.b(0,
                    androidx.activity.result.d_2.c(streamDialog, 1, R.layout.dialog_bottom_stream, false));
            androidx.activity.result.d_2.i(streamDialog, params);
            params.gravity = 80;
            params.width = -1;
            params.height = -1;

            LinearLayout vlc = (LinearLayout) streamDialog.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) streamDialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplex = (LinearLayout) streamDialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCast = (LinearLayout) streamDialog.findViewById(R.id.webCast);
            LinearLayout installVLC = (LinearLayout) streamDialog.findViewById(R.id.installVLC);
            LinearLayout installWebCast = (LinearLayout) streamDialog.findViewById(R.id.installWebVCast);
            LinearLayout location = (LinearLayout) streamDialog.findViewById(R.id.installLC);

            // The non-short-circuit | runs both checks, and either package counts as installed.
            boolean mxInstalled = ViewUtils2.isPackageInstalled("com.mxtech.videoplayer.ad", dc.controller.host.context.getPackageManager()) | ViewUtils2.isPackageInstalled("com.mxtech.videoplayer.pro", dc.controller.host.context.getPackageManager());
            boolean vlcInstalled = ViewUtils2.isPackageInstalled("org.videolan.vlc", dc.controller.host.context.getPackageManager());
            boolean castVideoInstalled = ViewUtils2.isPackageInstalled("com.instantbits.cast.webvideo", dc.controller.host.context.getPackageManager());
            ViewUtils2.isPackageInstalled("de.samplevendor.localcast", dc.controller.host.context.getPackageManager());

            // When the package is missing, the install row is made visible instead, with a
            // listener given this dialog and code 1.
            if (vlcInstalled) {
                vlc.setVisibility(View.VISIBLE);
                // Player listeners get sources and which, so they act on the same source the user
                // picked.
                vlc.setOnClickListener(new DownloadOptionClickListener(owner, sources, which, movie, streamDialog));
            } else {
                installVLC.setVisibility(View.VISIBLE);
                installVLC.setOnClickListener(new DetailsClickListener(owner, streamDialog, 1));
            }

            // This option has no install fallback: without either package, nothing here is made
            // visible.
            if (mxInstalled) {
                mxPlayer.setVisibility(View.VISIBLE);
                mxPlayer.setOnClickListener(new DialogActionHandler(owner, sources, which, movie, streamDialog));
            }

            if (castVideoInstalled) {
                webCast.setVisibility(View.VISIBLE);
                webCast.setOnClickListener(new WebCastClickListener(owner, sources, which, movie, streamDialog, 0));
            } else {
                installWebCast.setVisibility(View.VISIBLE);
                installWebCast.setOnClickListener(new VlcClickListener(owner, streamDialog, 6));
            }

            // The in-app option's listener is set without any visibility change, so the option
            // shows as the layout defines it.
            easyplex.setOnClickListener(new PlayerLaunchClickListener(
                owner, movie, link, label, subtitle, sources, index,
                language, season, quality, server, audio, codec, format,
                resolution, bitrate, cookie, duration, size, rating,
                userAgent, token, flags, streamDialog));

            // The window attributes are applied after show.
            streamDialog.show();
            streamDialog.getWindow().setAttributes(params);

            View closeBtn = streamDialog.findViewById(R.id.bt_close);
            // The close button's listener is given this same dialog, with variant 2.
            closeBtn.setOnClickListener(new DismissClickListener(streamDialog, 2));

            streamDialog.show();
            streamDialog.getWindow().setAttributes(params);
        }
    }
}
