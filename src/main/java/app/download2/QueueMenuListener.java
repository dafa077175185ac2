/*
 * Answers a popup-menu click by turning one MediaInfo into an autoplaying queue item and sending
 * it to the cast receiver through RemoteMediaClient: loading a new queue, inserting and playing
 * it, inserting it after the current item, or appending it. The call used depends on the menu item
 * and on PopupQueueHelper's count and detached flag. Play now also opens ExpandedControlsActivity,
 * and some paths show a short toast.
 */
package app.download2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import app.castqueue.PopupQueueHelper;
import app.castutil.QueueItemFactory;

import com.cydelin.R;
import com.cydelin.ui.player.cast.ExpandedControlsActivity;
import com.cydelin.ui.streaming.StreamingetailsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.Objects;

/**
 * Popup menu listener that plays or queues the selected media on the cast device.
 */
public final class QueueMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final Object activity;
    public final Object mediaInfo;
    public final Object remoteClient;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        StreamingetailsActivity activity = (StreamingetailsActivity) this.activity;
        MediaInfo mediaInfo = (MediaInfo) this.mediaInfo;
        RemoteMediaClient remoteClient = (RemoteMediaClient) this.remoteClient;

        boolean handled = true;
        Objects.requireNonNull(activity);
        PopupQueueHelper queueHelper = PopupQueueHelper.getInstance(activity);
        // setPreloadTime takes seconds, so the receiver may start loading this item two seconds
        // ahead.
        MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
        MediaQueueItem[] queueItems = {queueItem};
        String message = null;
        // Taken when the helper is not detached or holds no items; a detached helper with items
        // reloads the whole queue below, starting at the old count, which is the new item's index
        // when it goes last.
        if (!queueHelper.detached || queueHelper.getCount() <= 0) {
            // An empty queue is loaded with just this item, start index 0 and repeat mode 0,
            // whatever menu item was chosen.
            if (queueHelper.getCount() == 0) {
                remoteClient.queueLoad(queueItems, 0, 0, null);
            } else {
                int currentItemId = queueHelper.getCurrentItemId();
                if (item.getItemId() == R.id.action_play_now) {
                    remoteClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
                } else if (item.getItemId() == R.id.action_play_next) {
                    int position = queueHelper.getPositionByItemId(currentItemId);
                    // If the current item is last, e.g. position 4 of 5, the item is appended;
                    // otherwise it is inserted before the item after the current one, so it plays
                    // next.
                    if (position == queueHelper.getCount() - 1) {
                        remoteClient.queueAppendItem(queueItem, null);
                    } else {
                        remoteClient.queueInsertItems(queueItems, queueHelper.getItem(position + 1).getItemId(), null);
                    }
                    message = activity.getString(R.string.queue_item_added_to_play_next);
                } else if (item.getItemId() == R.id.action_add_to_queue) {
                    remoteClient.queueAppendItem(queueItem, null);
                    message = activity.getString(R.string.queue_item_added_to_queue);
                } else {
                    // With a non-empty queue, an unknown menu id returns false so the click stays
                    // unhandled.
                    return false;
                }
            }
        } else if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
            // Reload the whole queue with the new item appended
            remoteClient.queueLoad(QueueItemFactory.appendItem(queueHelper.items, queueItem), queueHelper.getCount(), 0, null);
        } else {
            // Play next and unknown ids return false in the detached case, with no queue call.
            return false;
        }

        // Play now opens the expanded controls after any path that sent a queue call, including
        // the empty-queue load.
        if (item.getItemId() == R.id.action_play_now) {
            activity.startActivity(new Intent(activity, ExpandedControlsActivity.class));
        }
        // Only play next and add to queue on the non-empty attached path set a message; length 0
        // is Toast.LENGTH_SHORT.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(activity, message, 0).show();
        }
        return handled;
    }

    /**
     * Stores the activity, media info and remote client as plain Objects; they are cast on each
     * click, so wrong types fail only then.
     */
    public QueueMenuListener(Object obj, Object obj2, Object obj3) {
        this.activity = obj;
        this.mediaInfo = obj2;
        this.remoteClient = obj3;
    }
}
