/*
 * Handles a pick from a list dialog in one of two modes, set by the constructor's int. Mode 0
 * takes a stream chosen for a movie and sends it to one of five routes: the embed screen, the
 * ad-gated play path, a cast queue popup, a player picker dialog or the direct player. Any other
 * mode applies a playback speed chosen from a list. The three Object fields change meaning with
 * the mode, so callers must pass matching types or the casts fail.
 */
package app.featured;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.cydelin.R;
import com.cydelin.ui.player.activities.EmbedActivity;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.Objects;

import app.ads.DialogDismissAltClickListener;
import app.ads.PlayerClickListener;
import app.media.MovieItem;
import app.paging.SharedHelpers;
import app.paging.Strings;
import settings.PlaybackController;
import app.player2.PlayerState;
import app.ui.AppConfig;

public final class SourceSelectListener implements DialogInterface.OnClickListener {
    /**
     * 0 means stream selection; any other value means speed selection.
     */
    public final int mode;
    /**
     * Mode 0: the FeaturedViewHolder. Otherwise: the PlaybackController.
     */
    public final Object owner;
    /**
     * Mode 0: the MovieItem. Otherwise: the list of Float speeds.
     */
    public final Object data;
    /**
     * Mode 0: the CastSession, which may be null. Otherwise: the list of speed labels, in the same
     * order as the speeds.
     */
    public final Object extra;

    public SourceSelectListener(Object obj, Object obj2, Object obj3, int i) {
        this.mode = i;
        this.owner = obj;
        this.data = obj2;
        this.extra = obj3;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                // A stream source was picked
                FeaturedAdapter.FeaturedViewHolder viewHolder = (FeaturedAdapter.FeaturedViewHolder) this.owner;
                MovieItem movieItem = (MovieItem) this.data;
                CastSession castSession = (CastSession) this.extra;
                Objects.requireNonNull(viewHolder);
                // Only a non-empty session id replaces the shared AppConfig value. A null or empty
                // one leaves the value from an earlier pick in place, and the app name below
                // follows the same rule.
                if (!(movieItem.getStreams().get(i).getSessionId() == null || movieItem.getStreams().get(i).getSessionId().isEmpty())) {
                    AppConfig.sessionId = movieItem.getStreams().get(i).getSessionId();
                }
                if (!(movieItem.getStreams().get(i).getAppName() == null || movieItem.getStreams().get(i).getAppName().isEmpty())) {
                    AppConfig.appName = movieItem.getStreams().get(i).getAppName();
                }
                // The checks run in a fixed order. Type 1 wins over resolvable, and resolvable
                // wins over casting; for example, a stream with type 1 and resolvable 1 opens the
                // embed screen and never reaches playWithAd.
                if (movieItem.getStreams().get(i).getType() == 1) {
                    Intent intent = new Intent(viewHolder.adapter.context, EmbedActivity.class);
                    intent.putExtra("link", movieItem.getStreams().get(i).getUrl());
                    viewHolder.adapter.context.startActivity(intent);
                    dialogInterface.dismiss();
                } else if (movieItem.getStreams().get(i).getResolvable() == 1) {
                    viewHolder.playWithAd(movieItem, i, movieItem.getStreams().get(i));
                } else if (castSession == null || !castSession.isConnected()) {
                    // A player choice of 1 lets the user pick a player; any other value starts the
                    // built-in player directly.
                    if (viewHolder.adapter.settings.getSettings().getPlayerChoice() == 1) {
                        // Let the user choose the player in a bottom dialog
                        Dialog dialog = new Dialog(viewHolder.adapter.context);
                        WindowManager.LayoutParams params = android.support.v4.media.session.d_2.b(0,
                                androidx.activity.result.d_2.c(dialog, 1, R.layout.dialog_bottom_stream, false));
                        androidx.activity.result.d_2.i(dialog, params);
                        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog window fills
                        // the screen, anchored at the bottom.
                        params.gravity = 80;
                        params.width = -1;
                        params.height = -1;
                        LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                        // Every option gets the same stream index i, so whichever player is chosen
                        // plays the stream picked in the list.
                        vlc.setOnClickListener(new app.dialogs.VlcPlayerClickListener(viewHolder, movieItem.getStreams().get(i).getUrl(), movieItem, movieItem.getStreams().get(i), dialog, 1));
                        mxPlayer.setOnClickListener(new PlayerClickListener(viewHolder, movieItem, i, dialog, 1));
                        webCast.setOnClickListener(new ServerOptionClickListener(viewHolder, movieItem, i, dialog));
                        easyplexPlayer.setOnClickListener(new SourceSelectClickListener(viewHolder, movieItem, i, dialog));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissAltClickListener(dialog, 4));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                    } else {
                        viewHolder.startPlayer(movieItem, i, movieItem.getStreams().get(i).getUrl());
                    }
                } else {
                    viewHolder.showMovieQueuePopup(movieItem, castSession, movieItem.getStreams().get(i).getUrl());
                }
                // The source list is dismissed on every route, including those that open another
                // dialog or screen.
                dialogInterface.dismiss();
                return;
            default:
                // A playback speed was picked
                PlaybackController playbackController = (PlaybackController) this.owner;
                ArrayList arrayList = (ArrayList) this.data;
                ArrayList arrayList2 = (ArrayList) this.extra;
                // The current pitch is kept, so only the speed changes.
                PlaybackParameters parameters = playbackController.player.getPlaybackParameters();
                // Position i picks both the speed and its label. For example, picking entry 2 of
                // speeds [0.5, 1.0, 1.5] sets speed 1.5, and label entry 2 is placed between
                // "Speed (" and ")" for the controls.
                playbackController.player.setPlaybackParameters(new PlaybackParameters(((Float) arrayList.get(i)).floatValue(), parameters.pitch));
                ((PlayerState) playbackController.controls.getControlsProvider()).speedLabel.set(SharedHelpers.appendTwo(Strings.newBuilderWith("Speed ("), (String) arrayList2.get(i), ")"));
                // Closes the speed list once the new parameters are applied.
                dialogInterface.dismiss();
                return;
        }
    }
}
