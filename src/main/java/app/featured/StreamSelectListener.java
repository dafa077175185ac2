/*
 * Acts on a server chosen in a stream list dialog, where which is the tapped row in the streams
 * list. If a cast session is connected, that server's URL goes to the holder's queue popup.
 * Otherwise the player-choice setting decides. With value 1, a bottom dialog offers four players,
 * each wired to its own listener with the same servers and row. Any other value plays the URL and
 * quality directly.
 */
package app.featured;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.cydelin.R;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import app.ads.DialogActionClickListener;
import app.media.MovieItem;
import app.model.Link;
import app.streams.StreamSource;
import java.util.ArrayList;

public final class StreamSelectListener implements DialogInterface.OnClickListener {
    public final FeaturedAdapter.FeaturedViewHolder.CastCallback parent;
    public final MovieItem item;
    /**
     * Entries are cast to Link when read; selectedIndex is passed on unchanged and never used to
     * index this list.
     */
    public final ArrayList streams;
    public final StreamSource helper;
    public final int selectedIndex;

    public StreamSelectListener(FeaturedAdapter.FeaturedViewHolder.CastCallback parent, MovieItem item, ArrayList streams, StreamSource helper, int selectedIndex) {
        this.parent = parent;
        this.item = item;
        this.streams = streams;
        this.helper = helper;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        FeaturedAdapter.FeaturedViewHolder.CastCallback parent = this.parent;
        MovieItem movie = this.item;
        ArrayList servers = this.streams;
        StreamSource helper = this.helper;
        int position = this.selectedIndex;
        CastSession castSession = CastContext.getSharedInstance(parent.holder.adapter.context).getSessionManager().getCurrentCastSession();
        // Playback stays local unless a session exists and is connected; a session that is present
        // but disconnected counts as no session.
        if (castSession == null || !castSession.isConnected()) {
            // Only a player choice of exactly 1 opens the player picker; every other value plays
            // at once.
            if (parent.holder.adapter.settings.getSettings().getPlayerChoice() == 1) {
                // Let the user choose the player for the selected server
                final Dialog dialog2 = new Dialog(parent.holder.adapter.context);
                WindowManager.LayoutParams lp = android.support.v4.media.session.d_2.b(0,
                        androidx.activity.result.d_2.c(dialog2, 1, R.layout.dialog_bottom_stream, false));
                androidx.activity.result.d_2.i(dialog2, lp);
                // 80 equals Gravity.BOTTOM, and -1 equals MATCH_PARENT, so the picker fills the
                // window and is anchored at the bottom.
                lp.gravity = 80;
                lp.width = -1;
                lp.height = -1;

                LinearLayout vlc2 = dialog2.findViewById(R.id.vlc);
                LinearLayout mxPlayer = dialog2.findViewById(R.id.mxPlayer);
                LinearLayout easyPlex = dialog2.findViewById(R.id.easyplexPlayer);
                LinearLayout webCast = dialog2.findViewById(R.id.webCast);

                // Every option gets the tapped row which and the picker dialog. This option also
                // gets the helper, while the others get position instead.
                vlc2.setOnClickListener(new WatchlistClickListener(parent, servers, which, movie, helper, dialog2));
                mxPlayer.setOnClickListener(new DialogActionClickListener(parent, servers, which, movie, position, dialog2, 1));
                webCast.setOnClickListener(new ServerLinkClickListener(parent, servers, which, movie, position, dialog2));
                easyPlex.setOnClickListener(new QualityPickClickListener(parent, movie, servers, which, position, dialog2));

                dialog2.show();
                dialog2.getWindow().setAttributes(lp);
                // The close button is wired to a DismissDialogListener with code 0 for the same
                // picker dialog.
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog2, 0));
                dialog2.show();
                dialog2.getWindow().setAttributes(lp);
            } else {
                // The URL and the quality both come from the same Link at the tapped row.
                FeaturedAdapter.FeaturedViewHolder.playMovie(parent.holder, movie, ((Link) servers.get(which)).url, ((Link) servers.get(which)).quality, position);
            }
        } else {
            parent.holder.showMovieQueuePopup(movie, castSession, ((Link) servers.get(which)).url);
        }
    }
}
