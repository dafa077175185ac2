/*
 * Handles a choice from a featured item's popup menu by turning the stored media info into a Cast
 * queue item and loading, inserting or appending it on the stored remote media client. Where it
 * goes depends on the queue state that PopupQueueHelper reports: a detached non-empty queue, an
 * empty queue, or an attached queue with a current item. The constructor stores three untyped
 * references that onMenuItemClick later casts to a view holder, MediaInfo and RemoteMediaClient,
 * so they must be passed in that order with those types. After the queue call, play-now opens the
 * expanded controls screen, and play-next or add-to-queue shows a toast.
 */
package com.applovin.impl.mediation.debugger.ui.a;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import app.castutil.QueueItemFactory;

import com.cydelin.R;
import com.cydelin.ui.player.cast.ExpandedControlsActivity;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.featured.FeaturedAdapter;

import app.castqueue.PopupQueueHelper;

public final class j_2 implements PopupMenu.OnMenuItemClickListener {
    // Dropped from the list above: ExoPlayer's ListenerSet.Event and AppLovin's
    // debugger activity callback, library lambdas merged here by R8 (see the end of the class); no app code builds them.
    public final Object a;
    public final Object c;
    public final Object d;

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        FeaturedAdapter.FeaturedViewHolder viewHolder = (FeaturedAdapter.FeaturedViewHolder) a;
        MediaInfo mediaInfo = (MediaInfo) this.c;
        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) d;
        final PopupQueueHelper queueAdapter =
                PopupQueueHelper.getInstance(viewHolder.adapter.context);
        // Stays null unless the attached, non-empty branch handles play-next or add-to-queue, so
        // only those two choices produce a toast.
        String toastMsg = null;
        // Autoplay plus a two-second preload lets the receiver start buffering this item before
        // the previous one ends.
        MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(mediaInfo)
                        .setAutoplay(true)
                        .setPreloadTime(2.0)
                        .build();
        final MediaQueueItem[] mediaItems = { mediaQueueItem };
        // In the detached case the whole queue is reloaded from the helper's items plus the new
        // one, and playback starts at index getCount(). For example, with three known items the
        // start index is 3.
        if (queueAdapter.detached && queueAdapter.getCount() > 0) {
            if (it.getItemId() == R.id.action_play_now || it.getItemId() == R.id.action_add_to_queue) {
                int position = queueAdapter.getCount();
                remoteMediaClient.queueLoad(QueueItemFactory.append(queueAdapter.items,
                        mediaQueueItem), position, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
            } else {
                // Returning false tells the menu the click was not consumed, and it also skips the
                // activity launch and toast below.
                return false;
            }
        } else if (queueAdapter.getCount() == 0) {
            // With nothing queued, the single item becomes a fresh queue that starts at index 0
            // with repeat off.
            remoteMediaClient.queueLoad(mediaItems,
                    0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null /*JSONObject*/);
        } else {
            int currentItemId = queueAdapter.getCurrentItemId();
            if (it.getItemId() == R.id.action_play_now) {
                // Play-now passes the current item's id as the insert point, then starts playing
                // the new item.
                remoteMediaClient.queueInsertAndPlayItem(mediaQueueItem,
                        currentItemId, null /*JSONObject*/);
            } else {
                if (it.getItemId() == R.id.action_play_next) {
                    int currentPosition = queueAdapter.getPositionByItemId(currentItemId);
                    // Holds the index of the last queue entry. When the current item is last,
                    // there is no following item to insert before, so the item is appended
                    // instead.
                    int currentPlayIndex = queueAdapter.getCount() - 1;
                    if (currentPosition == currentPlayIndex) {
                        remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                    } else {
                        // Inserting before the entry after the current one places the new item
                        // right after it. For example, with 5 items and the current item at
                        // position 2, the new item is inserted before position 3 and so becomes
                        // the next one to play.
                        MediaQueueItem currentMediaQueueItem =
                                queueAdapter.getItem(currentPosition + 1);
                        remoteMediaClient.queueInsertItems(mediaItems,
                                currentMediaQueueItem.getItemId(), null);

                    }
                    toastMsg =
                            viewHolder.adapter.context.getString(
                                    R.string.queue_item_added_to_play_next);

                } else if (it.getItemId() == R.id.action_add_to_queue) {
                    remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                    toastMsg = viewHolder.adapter.context.getString(R.string.queue_item_added_to_queue);
                } else {
                    return false;
                }
            }
        }

        // Reached by every handled play-now path (detached reload, empty load, or
        // insert-and-play), so the full-screen controls open whichever queue call was made.
        if (it.getItemId() == R.id.action_play_now) {
            Intent playerIntent = new Intent(viewHolder.adapter.context, ExpandedControlsActivity.class);
            viewHolder.adapter.context.startActivity(playerIntent);
        }

        if (!TextUtils.isEmpty(toastMsg)) {
            Toast.makeText(viewHolder.adapter.context,
                    toastMsg, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
    /**
     * Argument order must match the casts in onMenuItemClick: view holder, then media info, then
     * remote media client.
     */
    public j_2(Object holder, Object mediaInfo, Object mediaClient) {
        this.a = holder;
        this.c = mediaInfo;
        this.d = mediaClient;
    }

/* Dropped: ExoPlayer's analytics event and AppLovin's debugger activity callback (MaxDebuggerWaterfallKeywordsActivity),
   library lambdas merged here by R8; no app code builds them. Kept as text only.
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).t0();
    }

    @Override
    public final void onActivityCreated(Activity mediatedAd) {
        c_2.b((com.applovin.impl.mediation.debugger.b.a.a_2) a, (com.applovin.impl.mediation.debugger.ui.d.a_2) c,
                (com.applovin.impl.sdk.n_2) d, (MaxDebuggerWaterfallKeywordsActivity) mediatedAd);
    }
*/
}
