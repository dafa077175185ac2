package com.applovin.exoplayer2.a;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.cydelin.R;
import com.cydelin.ui.player.cast.ExpandedControlsActivity;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.castutil.QueueItemFactory;

import app.featured.FeaturedAdapter;

import app.castqueue.PopupQueueHelper;

/**
 * Each instance stands in for one small callback. Field a picks the behaviour, and c, d and e hold
 * the captured values, whose types depend on a.
 */
public final class o_2 implements PopupMenu.OnMenuItemClickListener {
  // Selects which of the captured callbacks this instance performs.
  public final int a;
  public final Object c;
  public final Object d;
  public final Object e;

  public o_2(Object obj, Object obj2, Object obj3, int i) {
    this.a = i;
    this.c = obj;
    this.d = obj2;
    this.e = obj3;
  }

  /* Dropped: ListenerSet events of the AppLovin SDK's bundled ExoPlayer (a library that is not
     served; no app code builds kinds 0, 3 or the default). Kept as text only.
  @Override // com.applovin.exoplayer2.l.p_2.a_2
  public final void invoke(Object obj) {
    switch (this.a) {
      case 0:
        a_2.G((b_2.a_2) this.c, (com.applovin.exoplayer2.v_2) this.d, (h_2) this.e, (b_2) obj);
        return;
      case 3:
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.c;
        Format format = (Format) this.d;
        AnalyticsListener listener = (AnalyticsListener) obj;
        // The listener receives three calls in this order, all for the same event.
        listener.W0();
        listener.P(eventTime, format);
        listener.M();
        return;
      // This branch reads c and e only; d is not used here.
      default:
        AnalyticsListener.EventTime eventTime2 = (AnalyticsListener.EventTime) this.c;
        TrackSelectionArray trackSelectionArray = (TrackSelectionArray) this.e;
        ((AnalyticsListener) obj).Q(eventTime2, trackSelectionArray);
        return;
    }
  }
  */

  @Override // androidx.appcompat.widget.p0_2.a_2
  public final boolean onMenuItemClick(MenuItem menuItem) {
    FeaturedAdapter.FeaturedViewHolder featuredItemViewHolder = (FeaturedAdapter.FeaturedViewHolder) this.c;
    MediaInfo mediaInfo = (MediaInfo) this.d;
    RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.e;
    PopupQueueHelper queueHelper = PopupQueueHelper.get(featuredItemViewHolder.adapter.context);
    // The item starts playing on its own and preloads 2 seconds before its turn.
    MediaQueueItem build = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
    MediaQueueItem[] mediaQueueItemArr = {build};
    String str = null;
    // With a detached, non-empty queue, both play-now and add-to-queue reload the whole queue with
    // the item appended. Playback starts at index count(), which is the new item's index; for
    // example, 3 items puts it at index 3. Any other action is not handled.
    if (queueHelper.detached && queueHelper.count() > 0) {
      if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
        remoteMediaClient.queueLoad(QueueItemFactory.appendItem(queueHelper.items, build), queueHelper.count(), 0, null);
      } else {
        return false;
      }
    } else if (queueHelper.count() == 0) {
      remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, null);
    } else {
      int currentItemId = queueHelper.currentItemId();
      if (menuItem.getItemId() == R.id.action_play_now) {
        remoteMediaClient.queueInsertAndPlayItem(build, currentItemId, null);
      } else if (menuItem.getItemId() == R.id.action_play_next) {
        // If the current item is last, the new item is appended. Otherwise it is inserted before
        // the item after the current one; for example, current at 1 of 4 inserts before index 2.
        int position = queueHelper.positionOf(currentItemId);
        if (position == queueHelper.count() - 1) {
          remoteMediaClient.queueAppendItem(build, null);
        } else {
          remoteMediaClient.queueInsertItems(mediaQueueItemArr, queueHelper.itemAt(position + 1).getItemId(), null);
        }
        str = featuredItemViewHolder.adapter.context.getString(R.string.queue_item_added_to_play_next);
      } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
        remoteMediaClient.queueAppendItem(build, null);
        str = featuredItemViewHolder.adapter.context.getString(R.string.queue_item_added_to_queue);
      } else {
        return false;
      }
    }
    // Play-now opens the expanded controls whichever queue branch ran.
    if (menuItem.getItemId() == R.id.action_play_now) {
      featuredItemViewHolder.adapter.context.startActivity(
        new Intent(featuredItemViewHolder.adapter.context, ExpandedControlsActivity.class));
    }
    // Only play-next and add-to-queue set a message, so only they show a toast.
    if (!TextUtils.isEmpty(str)) {
      Toast.makeText(featuredItemViewHolder.adapter.context, str, 0).show();
    }
    // Reaching here means the menu item was handled.
    return true;
  }
}
