/*
 * Turns a popup menu choice for a cast media item into a Cast queue operation on the remote media
 * client. A click builds one autoplaying queue item from the stored MediaInfo. It then reads the
 * shared PopupQueueHelper instance's local view of the queue to choose between three actions:
 * reload the whole queue, load a single item, or insert or append relative to the current item.
 * Play-now choices then open the expanded controls screen, and play-next and add-to-queue choices
 * show a short toast. Both switch branches run the same steps, so the mode value does not change
 * the outcome.
 */
package app.dialogs;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.cydelin.R;
import com.cydelin.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.castutil.QueueItemFactory;
import app.castqueue.PopupQueueHelper;

public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener
{
    /**
     * Selects a switch branch in onMenuItemClick; 0 and every other value run identical queue
     * logic.
     */
    public final int mode;

    public final Context context;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient client;

    public CastQueueMenuListener(Context context, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient, int mode)
    {
        this.mode = mode;
        this.context = context;
        this.mediaInfo = mediaInfo;
        this.client = remoteMediaClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem)
    {
        // Toast text shared by both branches; any path that leaves it null shows no toast.
        CharSequence charSequence1 = null;
        switch (mode)
        {
        default:
            {
                Context context = this.context;
                MediaInfo mediaInfo = this.mediaInfo;
                RemoteMediaClient remoteMediaClient = this.client;
                PopupQueueHelper queueProvider = PopupQueueHelper.getInstance(context);
                // Autoplay lets the receiver start this item by itself once it becomes current in
                // the queue.
                MediaQueueItem   mediaQueueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).build();
                // One-element array form for the queueLoad and queueInsertItems calls, which take
                // arrays.
                MediaQueueItem[] mediaQueueItemArray = new MediaQueueItem[] {
                        mediaQueueItem
                };
                // When the helper is detached but still holds items, the remote queue is rebuilt
                // from those local items instead of edited in place; only play-now and
                // add-to-queue are accepted here, so play-next returns false.
                if (queueProvider.detached && queueProvider.getCount() > 0)
                {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue)
                    {
                        return false;
                    } else
                    {
                        // Start index getCount() points past the existing items: with 3 held items
                        // it is 3, the slot an item appended after them occupies; repeat mode 0
                        // and no custom data.
                        remoteMediaClient.queueLoad(QueueItemFactory.appendItem(queueProvider.items, mediaQueueItem), queueProvider.getCount(), 0, null);
                        charSequence1 = null;
                    }
                } else
                if (queueProvider.getCount() == 0)
                {
                    // Empty queue: whichever item was chosen, the remote queue is replaced by this
                    // single item starting at index 0, with no toast.
                    remoteMediaClient.queueLoad(mediaQueueItemArray, 0, 0, null);
                } else
                {
                    // This is the current item's id, not its position; play-now uses it directly
                    // as the insert-before target.
                    int i = queueProvider.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now)
                    {
                        // Inserts the new item before the current one and switches playback to it.
                        remoteMediaClient.queueInsertAndPlayItem(mediaQueueItem, i, null);
                        charSequence1 = null;
                    } else
                    if (menuItem.getItemId() == R.id.action_play_next)
                    {
                        // Converts the id to a position so the item after the current one can be
                        // looked up.
                        i = queueProvider.getPositionByItemId(i);
                        // Example: with 4 items and the current one at position 3 it is last, so
                        // the new item is appended; at position 1 it is inserted before position
                        // 2, right after the current one.
                        if (i == queueProvider.getCount() - 1)
                        {
                            remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                        } else
                        {
                            remoteMediaClient.queueInsertItems(mediaQueueItemArray, queueProvider.getItem(i + 1).getItemId(), null);
                        }
                        charSequence1 = context.getString(R.string.queue_item_added_to_play_next);
                    } else
                    if (menuItem.getItemId() == R.id.action_add_to_queue)
                    {
                        remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                        charSequence1 = context.getString(R.string.queue_item_added_to_queue);
                    } else
                    {
                        return false;
                    }
                }
                // Every accepted play-now path also opens the expanded controls screen, after the
                // queue request has been issued.
                if (menuItem.getItemId() == R.id.action_play_now)
                {
                    context.startActivity(new Intent(context, ExpandedControlsActivity.class));
                }
                if (!TextUtils.isEmpty(charSequence1))
                {
                    Toast.makeText(context, charSequence1, Toast.LENGTH_SHORT).show();
                }
                // True marks the click as consumed; unknown item ids returned false earlier,
                // except on an empty queue, where any item loads.
                return true;
            }



        // Same steps as the default branch; a change to one needs the same change here.
        case 0:
            Context context = this.context;
            MediaInfo mediaInfo = this.mediaInfo;
            RemoteMediaClient remoteMediaClient = this.client;
            PopupQueueHelper queueProvider = PopupQueueHelper.getInstance(context);
            MediaQueueItem   mediaQueueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).build();
            MediaQueueItem[] mediaQueueItemArray = new MediaQueueItem[] {
                    mediaQueueItem
            };
            if (queueProvider.detached && queueProvider.getCount() > 0)
            {
                if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue)
                {
                    return false;
                } else
                {
                    remoteMediaClient.queueLoad(QueueItemFactory.appendItem(queueProvider.items, mediaQueueItem), queueProvider.getCount(), 0, null);
                    charSequence1 = null;
                }
            } else
            if (queueProvider.getCount() == 0)
            {
                remoteMediaClient.queueLoad(mediaQueueItemArray, 0, 0, null);
            } else
            {
                int i = queueProvider.getCurrentItemId();
                if (menuItem.getItemId() == R.id.action_play_now)
                {
                    remoteMediaClient.queueInsertAndPlayItem(mediaQueueItem, i, null);
                    charSequence1 = null;
                } else
                if (menuItem.getItemId() == R.id.action_play_next)
                {
                    i = queueProvider.getPositionByItemId(i);
                    if (i == queueProvider.getCount() - 1)
                    {
                        remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                    } else
                    {
                        remoteMediaClient.queueInsertItems(mediaQueueItemArray, queueProvider.getItem(i + 1).getItemId(), null);
                    }
                    charSequence1 = context.getString(R.string.queue_item_added_to_play_next);
                } else
                if (menuItem.getItemId() == R.id.action_add_to_queue)
                {
                    remoteMediaClient.queueAppendItem(mediaQueueItem, null);
                    charSequence1 = context.getString(R.string.queue_item_added_to_queue);
                } else
                {
                    return false;
                }
            }
            if (menuItem.getItemId() == R.id.action_play_now)
            {
                context.startActivity(new Intent(context, ExpandedControlsActivity.class));
            }
            if (!TextUtils.isEmpty(charSequence1))
            {
                Toast.makeText(context, charSequence1, Toast.LENGTH_SHORT).show();
            }
            return true;

        }
    }
}
