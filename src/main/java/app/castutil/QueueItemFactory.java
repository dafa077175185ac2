package app.castutil;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

/**
 * Builds the item arrays handed to {@code RemoteMediaClient.queueLoad} when a detached queue is
 * sent to the receiver again.
 */
public final class QueueItemFactory {

    private QueueItemFactory() {
    }

    /**
     * The held items followed by {@code item}. The held items keep their media and settings but
     * lose their item ids, which the receiver gives anew when the queue is loaded; with 3 items
     * held the new item lands at index 3.
     */
    public static MediaQueueItem[] appendItem(List<MediaQueueItem> items, MediaQueueItem item) {
        if (items == null || items.isEmpty()) {
            return new MediaQueueItem[] {item};
        }
        MediaQueueItem[] queue = new MediaQueueItem[items.size() + 1];
        for (int i = 0; i < items.size(); i++) {
            queue[i] = new MediaQueueItem.Builder(items.get(i)).clearItemId().build();
        }
        queue[items.size()] = item;
        return queue;
    }

    /** The same as {@link #appendItem}, under the name the cast popup menu (j_2) uses. */
    public static MediaQueueItem[] append(List<MediaQueueItem> items, MediaQueueItem item) {
        return appendItem(items, item);
    }
}
