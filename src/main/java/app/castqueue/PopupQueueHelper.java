package app.castqueue;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's copy of the Cast receiver's queue: one per process. While a session is connected it
 * follows the receiver's queue, current item and preloaded ("upcoming") item. When the session
 * ends, or the receiver's queue empties, the items held stay here and the copy is "detached": the
 * queue menus then load the held items again with the new one appended, and the queue screen
 * edits them locally.
 */
public final class PopupQueueHelper {

    /** Position returned for an item id that is not in the queue. */
    public static final int INVALID = -1;

    /** Told whenever the items, the current item or the upcoming item change. */
    public interface OnQueueDataChangedListener {
        void onQueueDataChanged();
    }

    private static PopupQueueHelper instance;

    private final Context appContext;
    /** The queue's items in play order. */
    public final List<MediaQueueItem> items = new CopyOnWriteArrayList<>();
    /** True while the items are not those of a receiver's queue (no session, or none loaded yet). */
    public boolean detached = true;
    private int repeatMode = MediaStatus.REPEAT_MODE_REPEAT_OFF;
    private MediaQueueItem currentItem;
    private MediaQueueItem upcomingItem;
    private RemoteMediaClient registeredClient;
    private OnQueueDataChangedListener listener;

    private final RemoteMediaClient.Callback remoteCallback = new RemoteMediaClient.Callback() {
        @Override
        public void onStatusUpdated() {
            MediaStatus status = getMediaStatus();
            currentItem = status == null ? null : status.getQueueItemById(status.getCurrentItemId());
            updateQueue(status);
            notifyChanged();
        }

        @Override
        public void onQueueStatusUpdated() {
            updateQueue(getMediaStatus());
            notifyChanged();
        }

        @Override
        public void onPreloadStatusUpdated() {
            MediaStatus status = getMediaStatus();
            upcomingItem = status == null ? null : status.getQueueItemById(status.getPreloadedItemId());
            notifyChanged();
        }
    };

    private final SessionManagerListener<CastSession> sessionListener = new SessionManagerListener<CastSession>() {
        @Override
        public void onSessionStarting(@NonNull CastSession session) {
        }

        @Override
        public void onSessionStarted(@NonNull CastSession session, @NonNull String sessionId) {
            syncWithRemoteQueue();
        }

        @Override
        public void onSessionStartFailed(@NonNull CastSession session, int error) {
        }

        @Override
        public void onSessionEnding(@NonNull CastSession session) {
        }

        @Override
        public void onSessionEnded(@NonNull CastSession session, int error) {
            detachFromSession();
        }

        @Override
        public void onSessionResuming(@NonNull CastSession session, @NonNull String sessionId) {
        }

        @Override
        public void onSessionResumed(@NonNull CastSession session, boolean wasSuspended) {
            syncWithRemoteQueue();
        }

        @Override
        public void onSessionResumeFailed(@NonNull CastSession session, int error) {
        }

        @Override
        public void onSessionSuspended(@NonNull CastSession session, int reason) {
            detachFromSession();
        }
    };

    private PopupQueueHelper(Context context) {
        appContext = context.getApplicationContext();
        CastContext.getSharedInstance(appContext).getSessionManager()
                .addSessionManagerListener(sessionListener, CastSession.class);
        syncWithRemoteQueue();
    }

    public static synchronized PopupQueueHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PopupQueueHelper(context);
        }
        return instance;
    }

    public int getCount() {
        return items.size();
    }

    /** The item at {@code position}, or null when out of range. */
    public MediaQueueItem getItem(int position) {
        if (position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    /** The position of the item with this queue item id, or {@link #INVALID}. */
    public int getPositionByItemId(int itemId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return INVALID;
    }

    /** The queue item id of the item playing, or {@link MediaQueueItem#INVALID_ITEM_ID}. */
    public int getCurrentItemId() {
        return currentItem == null ? MediaQueueItem.INVALID_ITEM_ID : currentItem.getItemId();
    }

    public MediaQueueItem getCurrentItem() {
        return currentItem;
    }

    public MediaQueueItem getUpcomingItem() {
        return upcomingItem;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public void setOnQueueDataChangedListener(OnQueueDataChangedListener listener) {
        this.listener = listener;
    }

    /** Removes the item at {@code position}: on the receiver, or here when detached. */
    public void removeFromQueue(int position) {
        MediaQueueItem item = getItem(position);
        if (item == null) {
            return;
        }
        RemoteMediaClient client = getRemoteMediaClient();
        if (detached || client == null) {
            items.remove(position);
            notifyChanged();
        } else {
            client.queueRemoveItem(item.getItemId(), null);
        }
    }

    /** Empties the queue: the receiver's (which stops it) or the held items. */
    public void removeAll() {
        if (items.isEmpty()) {
            return;
        }
        RemoteMediaClient client = getRemoteMediaClient();
        if (detached || client == null) {
            clearQueue();
            notifyChanged();
        } else {
            int[] itemIds = new int[items.size()];
            for (int i = 0; i < itemIds.length; i++) {
                itemIds[i] = items.get(i).getItemId();
            }
            client.queueRemoveItems(itemIds, null);
        }
    }

    /** Moves the item at {@code fromPosition} to {@code toPosition}. */
    public void moveItem(int fromPosition, int toPosition) {
        if (fromPosition == toPosition) {
            return;
        }
        MediaQueueItem item = getItem(fromPosition);
        if (item == null || toPosition < 0 || toPosition >= items.size()) {
            return;
        }
        RemoteMediaClient client = getRemoteMediaClient();
        if (detached || client == null) {
            items.remove(fromPosition);
            items.add(toPosition, item);
            notifyChanged();
        } else {
            client.queueMoveItemToNewIndex(item.getItemId(), toPosition, null);
        }
    }

    /** Starts the item at {@code position} on the receiver. */
    public void playItem(int position) {
        MediaQueueItem item = getItem(position);
        RemoteMediaClient client = getRemoteMediaClient();
        if (item == null || client == null) {
            return;
        }
        if (detached) {
            // The held items are not on the receiver: load them, starting at this one.
            MediaQueueItem[] queue = new MediaQueueItem[items.size()];
            for (int i = 0; i < queue.length; i++) {
                queue[i] = new MediaQueueItem.Builder(items.get(i)).clearItemId().build();
            }
            client.queueLoad(queue, position, repeatMode, null);
        } else {
            client.queueJumpToItem(item.getItemId(), null);
        }
    }

    /** Plays the upcoming item now. */
    public void onUpcomingPlayClicked(MediaQueueItem upcoming) {
        RemoteMediaClient client = getRemoteMediaClient();
        if (client == null || upcoming == null) {
            return;
        }
        client.queueJumpToItem(upcoming.getItemId(), null);
    }

    /**
     * Stops after the current item: the upcoming item and every one after it are taken off the
     * receiver's queue.
     */
    public void onUpcomingStopClicked(MediaQueueItem upcoming) {
        RemoteMediaClient client = getRemoteMediaClient();
        if (client == null || upcoming == null) {
            return;
        }
        int position = getPositionByItemId(upcoming.getItemId());
        if (position == INVALID) {
            return;
        }
        int[] itemIds = new int[items.size() - position];
        for (int i = 0; i < itemIds.length; i++) {
            itemIds[i] = items.get(position + i).getItemId();
        }
        client.queueRemoveItems(itemIds, null);
    }

    /** Play/pause of the current item. */
    public void togglePlayback() {
        RemoteMediaClient client = getRemoteMediaClient();
        if (client != null) {
            client.togglePlayback();
        }
    }

    public RemoteMediaClient getRemoteMediaClient() {
        CastSession session = CastContext.getSharedInstance(appContext).getSessionManager().getCurrentCastSession();
        if (session == null || !session.isConnected()) {
            return null;
        }
        return session.getRemoteMediaClient();
    }

    private MediaStatus getMediaStatus() {
        RemoteMediaClient client = getRemoteMediaClient();
        return client == null ? null : client.getMediaStatus();
    }

    /** Follows the connected receiver; its queue, if it has one, replaces the held items. */
    private void syncWithRemoteQueue() {
        RemoteMediaClient client = getRemoteMediaClient();
        if (client == null) {
            return;
        }
        if (registeredClient != client) {
            if (registeredClient != null) {
                registeredClient.unregisterCallback(remoteCallback);
            }
            client.registerCallback(remoteCallback);
            registeredClient = client;
        }
        MediaStatus status = client.getMediaStatus();
        if (status != null) {
            currentItem = status.getQueueItemById(status.getCurrentItemId());
            upcomingItem = status.getQueueItemById(status.getPreloadedItemId());
            updateQueue(status);
        }
        notifyChanged();
    }

    /** Takes the receiver's queue. An empty one clears an attached copy and leaves a detached one. */
    private void updateQueue(MediaStatus status) {
        List<MediaQueueItem> remoteItems = status == null ? null : status.getQueueItems();
        if (remoteItems == null || remoteItems.isEmpty()) {
            if (!detached) {
                clearQueue();
            }
            return;
        }
        items.clear();
        items.addAll(remoteItems);
        repeatMode = status.getQueueRepeatMode();
        detached = false;
    }

    private void detachFromSession() {
        if (registeredClient != null) {
            registeredClient.unregisterCallback(remoteCallback);
            registeredClient = null;
        }
        detached = true;
        currentItem = null;
        upcomingItem = null;
        notifyChanged();
    }

    private void clearQueue() {
        items.clear();
        detached = true;
        currentItem = null;
        upcomingItem = null;
    }

    private void notifyChanged() {
        if (listener != null) {
            listener.onQueueDataChanged();
        }
    }

    /** The name the featured carousel's queue popups use for {@link #getInstance}. */
    public static PopupQueueHelper of(Context context) {
        return getInstance(context);
    }

    /** The name the featured carousel's queue popups use for {@link #getCount}. */
    public int getQueueSize() {
        return getCount();
    }

    /** The names com.applovin.exoplayer2.a.o_2 (the live-stream queue popup) uses. */
    public static PopupQueueHelper get(Context context) {
        return getInstance(context);
    }

    public int count() {
        return getCount();
    }

    public int currentItemId() {
        return getCurrentItemId();
    }

    public int positionOf(int itemId) {
        return getPositionByItemId(itemId);
    }

    public MediaQueueItem itemAt(int position) {
        return getItem(position);
    }
}
