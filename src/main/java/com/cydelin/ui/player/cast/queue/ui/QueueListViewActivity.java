/*
 * Shows the Cast queue held by the shared PopupQueueHelper and keeps it current while the screen
 * is in the foreground. The adapter keeps no copy of the queue: each row count and item is read
 * from the helper, so a redraw is just notifyDataSetChanged. Redraws come from the helper's
 * data-change callback, the remote media client's status callback, and swipes and drops. onResume
 * registers the session listener, the remote callback and the data listener, and onPause removes
 * all three, so none of them reach the screen while it is paused.
 */
package com.cydelin.ui.player.cast.queue.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cydelin.R;
import com.cydelin.ui.player.cast.ExpandedControlsActivity;
import com.cydelin.ui.player.cast.settings.CastPreference;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.castqueue.PopupQueueHelper;
import app.databinding.QueueItemBinding;

/**
 * The Cast queue, opened from the "action_show_queue" item of the details screens' menus: one row
 * per queue item (title, subtitle, image). The item playing shows play/pause, the preloaded
 * (upcoming) one shows "play now" and "stop after the current item". Tapping a row plays it (the
 * playing row opens the expanded controls), dragging a row moves it and swiping removes it. The
 * session ending closes the screen.
 */
public class QueueListViewActivity extends AppCompatActivity implements PopupQueueHelper.OnQueueDataChangedListener {

    public CastContext castContext;
    public PopupQueueHelper queueHelper;
    public QueueAdapter adapter;
    public RecyclerView recyclerView;
    public TextView emptyView;

    /**
     * Redraws every row on each status update, so the play/pause icon and the current and upcoming
     * markers follow the device.
     */
    private final RemoteMediaClient.Callback remoteCallback = new RemoteMediaClient.Callback() {
        @Override
        public void onStatusUpdated() {
            adapter.notifyDataSetChanged();
        }
    };
    /**
     * The one client remoteCallback is registered on, or null when none is. attachRemoteClient and
     * detachRemoteClient keep it to a single registration.
     */
    private RemoteMediaClient remoteMediaClient;

    private final SessionManagerListener<CastSession> sessionListener = new SessionManagerListener<CastSession>() {
        @Override
        public void onSessionStarting(@NonNull CastSession session) {
        }

        @Override
        public void onSessionStarted(@NonNull CastSession session, @NonNull String sessionId) {
            attachRemoteClient(session);
            // Re-runs onPrepareOptionsMenu so the cast settings item appears now that a session is
            // connected.
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionStartFailed(@NonNull CastSession session, int error) {
        }

        @Override
        public void onSessionEnding(@NonNull CastSession session) {
        }

        @Override
        public void onSessionEnded(@NonNull CastSession session, int error) {
            // The callback is dropped before the screen closes, since the ended session's client
            // is no longer used.
            detachRemoteClient();
            finish();
        }

        @Override
        public void onSessionResuming(@NonNull CastSession session, @NonNull String sessionId) {
        }

        @Override
        public void onSessionResumed(@NonNull CastSession session, boolean wasSuspended) {
            attachRemoteClient(session);
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionResumeFailed(@NonNull CastSession session, int error) {
        }

        @Override
        public void onSessionSuspended(@NonNull CastSession session, int reason) {
            // A suspension only drops the callback. The screen stays open, so onSessionResumed can
            // attach the client again.
            detachRemoteClient();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_queue_list);
        Toolbar toolbar = findViewById(R.id.queue_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(toolbar.getTitle());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        castContext = CastContext.getSharedInstance(this);
        // The helper is the only source of the rows' data. The adapter and updateEmptyView both
        // read it directly.
        queueHelper = PopupQueueHelper.getInstance(this);

        recyclerView = findViewById(R.id.queue_recycler_view);
        emptyView = findViewById(R.id.queue_empty_view);
        adapter = new QueueAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        new ItemTouchHelper(new QueueTouchCallback()).attachToRecyclerView(recyclerView);
        // Sets the empty or list state once before any callback has arrived.
        updateEmptyView();
    }

    @Override
    protected void onResume() {
        // The listener is added before attaching to the current session. A session that was
        // already connected sends no start callback, so the explicit attach on the next line is
        // what catches it.
        castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
        attachRemoteClient(castContext.getSessionManager().getCurrentCastSession());
        queueHelper.setOnQueueDataChangedListener(this);
        // Changes made while the screen was paused were not observed, so all rows are rebound
        // here.
        adapter.notifyDataSetChanged();
        updateEmptyView();
        super.onResume();
    }

    @Override
    protected void onPause() {
        // This undoes onResume's registrations, so the helper and the Cast framework stop calling
        // into a paused screen.
        queueHelper.setOnQueueDataChangedListener(null);
        detachRemoteClient();
        castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
        super.onPause();
    }

    @Override
    public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
        // The volume keys set the cast device's volume while a session is connected.
        return castContext.onDispatchVolumeKeyEventBeforeJellyBean(event) || super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu, menu);
        CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // This screen is the queue; the cast settings show while a session is connected.
        CastSession session = castContext.getSessionManager().getCurrentCastSession();
        menu.findItem(R.id.action_show_queue).setVisible(false);
        menu.findItem(R.id.action_settings).setVisible(session != null && session.isConnected());
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow just closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, CastPreference.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onQueueDataChanged() {
        adapter.notifyDataSetChanged();
        updateEmptyView();
    }

    /**
     * A count of 0 shows the empty view and hides the list. Any other count does the reverse.
     */
    public void updateEmptyView() {
        boolean empty = queueHelper.getCount() == 0;
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * A null or unconnected session yields a null client, which just detaches. If the client is
     * the one already held, for example when onSessionResumed follows onResume on the same
     * session, the method returns early so the callback is not registered twice. Otherwise the old
     * client is unregistered before the new one is registered.
     */
    private void attachRemoteClient(CastSession session) {
        RemoteMediaClient client = session == null || !session.isConnected() ? null : session.getRemoteMediaClient();
        if (client == remoteMediaClient) {
            return;
        }
        detachRemoteClient();
        remoteMediaClient = client;
        if (client != null) {
            client.registerCallback(remoteCallback);
        }
    }

    private void detachRemoteClient() {
        // This does nothing when no client is held, so onPause and the session callbacks may each
        // call it in any order.
        if (remoteMediaClient != null) {
            remoteMediaClient.unregisterCallback(remoteCallback);
            remoteMediaClient = null;
        }
    }

    /** One row a queue item, on the item_queue layout. */
    public final class QueueAdapter extends RecyclerView.Adapter<QueueViewHolder> {

        @NonNull
        @Override
        public QueueViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            QueueItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_queue, parent, false);
            return new QueueViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull QueueViewHolder holder, int position) {
            // Rows read the helper at bind time, so every notify shows the helper's current state.
            holder.bind(queueHelper.getItem(position));
        }

        @Override
        public int getItemCount() {
            return queueHelper.getCount();
        }
    }

    public final class QueueViewHolder extends RecyclerView.ViewHolder {

        public final QueueItemBinding binding;
        public final ImageView imageView;
        public final TextView titleView;
        public final TextView subtitleView;
        public final View dragHandle;
        public final View controls;
        public final ImageView playPause;
        public final View upcomingControls;
        public final View playUpcoming;
        public final View stopUpcoming;

        public QueueViewHolder(QueueItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Row views are found by id on the binding's root rather than through binding fields.
            View root = binding.getRoot();
            imageView = root.findViewById(R.id.imageView1);
            titleView = root.findViewById(R.id.textView1);
            subtitleView = root.findViewById(R.id.textView2);
            dragHandle = root.findViewById(R.id.drag_handle);
            controls = root.findViewById(R.id.controls);
            playPause = root.findViewById(R.id.play_pause);
            upcomingControls = root.findViewById(R.id.controls_upcoming);
            playUpcoming = root.findViewById(R.id.play_upcoming);
            stopUpcoming = root.findViewById(R.id.stop_upcoming);
        }

        public void bind(MediaQueueItem item) {
            // With a null item the recycled row keeps whatever the previous item bound into it.
            if (item == null) {
                return;
            }
            MediaInfo info = item.getMedia();
            MediaMetadata metadata = info == null ? null : info.getMetadata();
            titleView.setText(metadata == null ? null : metadata.getString(MediaMetadata.KEY_TITLE));
            subtitleView.setText(metadata == null ? null : metadata.getString(MediaMetadata.KEY_SUBTITLE));
            if (metadata != null && metadata.hasImages()) {
                // Only the first image of the metadata is shown.
                Glide.with(imageView.getContext()).load(metadata.getImages().get(0).getUrl()).into(imageView);
            } else {
                // Clearing Glide cancels a recycled row's pending load for an earlier item, so
                // that image cannot land on this row.
                Glide.with(imageView.getContext()).clear(imageView);
                imageView.setImageDrawable(null);
            }

            // While the helper is detached, no row counts as current or upcoming, so every row
            // hides both control groups.
            boolean current = !queueHelper.detached && item.getItemId() == queueHelper.getCurrentItemId();
            MediaQueueItem upcoming = queueHelper.getUpcomingItem();
            boolean isUpcoming = !queueHelper.detached && upcoming != null && upcoming.getItemId() == item.getItemId();
            controls.setVisibility(current ? View.VISIBLE : View.GONE);
            upcomingControls.setVisibility(isUpcoming ? View.VISIBLE : View.GONE);
            // Only the current row's icon is updated, because the other rows hide these controls.
            if (current) {
                RemoteMediaClient client = queueHelper.getRemoteMediaClient();
                MediaStatus status = client == null ? null : client.getMediaStatus();
                boolean playing = status != null && status.getPlayerState() == MediaStatus.PLAYER_STATE_PLAYING;
                playPause.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
            }

            // Listeners are replaced on every bind. The upcoming buttons pass the upcoming item as
            // it was at this bind, and the next notify rebinds with the fresh one.
            playPause.setOnClickListener(v -> queueHelper.togglePlayback());
            playUpcoming.setOnClickListener(v -> queueHelper.onUpcomingPlayClicked(upcoming));
            stopUpcoming.setOnClickListener(v -> queueHelper.onUpcomingStopClicked(upcoming));
            // current is fixed at bind time. The position is read when the row is clicked, so
            // moves made since the bind are taken into account.
            itemView.setOnClickListener(v -> {
                if (current) {
                    startActivity(new Intent(QueueListViewActivity.this, ExpandedControlsActivity.class));
                } else {
                    queueHelper.playItem(getBindingAdapterPosition());
                }
            });
        }
    }

    /** Drag to move a row (the move is sent when the row is dropped), swipe to remove it. */
    private final class QueueTouchCallback extends ItemTouchHelper.SimpleCallback {

        /**
         * dragFrom keeps the position where the gesture started and dragTo the latest target.
         * Dragging row 1 down through steps 1→2 and 2→3 leaves dragFrom 1 and dragTo 3, so one
         * moveItem(1, 3) is sent on drop.
         */
        private int dragFrom = RecyclerView.NO_POSITION;
        private int dragTo = RecyclerView.NO_POSITION;

        QueueTouchCallback() {
            // Rows drag vertically and swipe away to either side.
            super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder from, @NonNull RecyclerView.ViewHolder to) {
            if (dragFrom == RecyclerView.NO_POSITION) {
                dragFrom = from.getBindingAdapterPosition();
            }
            dragTo = to.getBindingAdapterPosition();
            // Each step only moves the row on screen. The helper's queue is unchanged until the
            // drop.
            adapter.notifyItemMoved(from.getBindingAdapterPosition(), dragTo);
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            // A swipe removes the item from the helper's queue at once, at the row's current
            // position.
            queueHelper.removeFromQueue(viewHolder.getBindingAdapterPosition());
            adapter.notifyDataSetChanged();
            updateEmptyView();
        }

        @Override
        public void clearView(@NonNull RecyclerView rv, @NonNull RecyclerView.ViewHolder viewHolder) {
            super.clearView(rv, viewHolder);
            // A drag that ends where it started, or a gesture with no move, sends nothing.
            if (dragFrom != RecyclerView.NO_POSITION && dragTo != RecyclerView.NO_POSITION && dragFrom != dragTo) {
                queueHelper.moveItem(dragFrom, dragTo);
            }
            // The positions are reset so the next gesture starts fresh.
            dragFrom = RecyclerView.NO_POSITION;
            dragTo = RecyclerView.NO_POSITION;
            // All rows are rebound from the helper, so the list shows the helper's order rather
            // than the on-screen moves.
            adapter.notifyDataSetChanged();
        }
    }
}
