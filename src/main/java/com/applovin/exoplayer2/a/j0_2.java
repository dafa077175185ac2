package com.applovin.exoplayer2.a;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.preference.Preference;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelin.R;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.cydelin.ui.streaming.StreamingetailsActivity;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.Objects;
import java.util.UUID;

import home.HomeSections;

import app.download2.DownloadController;
import app.download2.DownloadListener;

import app.episodes.Episode;

import browse.NetworkAdapter;

import androidx.paging.PagedList;

import app.player2.PlayerState;

import preferences.PreferencesHelper;
import preferences.SharedPreferencesHelper;

import app.report.ReportResponse;

import settings.MoveAfterDownloadFragment;
import settings.PlayFlagFragment;

import app.player.handlers.AutoSelectNextEpisodeTimer;

import app.ui.GridSpacingDecoration;
import app.ui.ViewUtils2;

/**
 * Each instance stands in for one small callback. Field a picks the behaviour, and c and d hold
 * the two captured values, whose types depend on a. Each interface method switches on a, and any
 * value it does not list falls to that method's default branch.
 */
public final class j0_2 implements io.reactivex.functions.Consumer, Preference.OnPreferenceClickListener, androidx.lifecycle.t_2 {
  // Selects which of the captured callbacks this instance performs.
  public final int a;
  public final Object c;
  public final Object d;

  /**
   * The mode and captured values are fixed at construction. Each branch casts c and d to its own
   * types, so a mismatched pairing fails with ClassCastException when the callback runs, not here.
   */
  public j0_2(Object obj, Object obj2, int i) {
    this.a = i;
    this.c = obj;
    this.d = obj2;
  }

  /* Dropped: ListenerSet events of ExoPlayer's analytics (AppLovin's bundled copy and obfuscated
     members; no app code builds kinds 0-3, 11, 12 or the default). Kept as text only.
  @Override // com.applovin.exoplayer2.l.p_2.a_2
  public final void invoke(Object obj) {
    switch (this.a) {
      case 0:
        a_2.L((b_2.a_2) this.c, (Exception) this.d, (b_2) obj);
        return;
      case 1:
        a_2.c((b_2.a_2) this.c, (String) this.d, (b_2) obj);
        return;
      case 2:
        a_2.w((b_2.a_2) this.c, (com.applovin.exoplayer2.m.o_2) this.d, (b_2) obj);
        return;
      case 3:
        a_2.t((b_2.a_2) this.c, (e_2) this.d, (b_2) obj);
        return;
      case 11:
        ((AnalyticsListener) obj).x0();
        return;
      case 12:
        ((AnalyticsListener) obj).f0();
        return;
      // This branch covers every value of a except 0–3, 11 and 12. It expects c to be an EventTime
      // and d a VideoSize.
      default:
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.c;
        VideoSize videoSize = (VideoSize) this.d;
        AnalyticsListener listener = (AnalyticsListener) obj;
        listener.z0(eventTime, videoSize);
        int width = videoSize.a;
        listener.Z0();
        return;
    }
  }
  */

  /**
   * A failed info lookup for uuid is logged and reported to every listener. The throwable is not
   * rethrown, so handling ends here.
   */
  @Override // db.ResultConsumer
  public final void accept(Object obj) {
    DownloadController controller = (DownloadController) this.c;
    UUID uuid = (UUID) this.d;
    Throwable th = (Throwable) obj;
    DownloadController instance = DownloadController.instance;
    // A null controller throws NullPointerException before anything is logged.
    Objects.requireNonNull(controller);
    Log.e("f", "Getting info " + uuid + " error: " + Log.getStackTraceString(th));
    if (controller.hasListeners()) {
      // Null entries in listeners are skipped rather than failing the loop.
      for (DownloadListener listener : controller.listeners) {
        if (listener != null) {
          listener.onInfoError();
        }
      }
    }
  }

  /** Preference.OnPreferenceClickListener: the click is always handled here. */
  @Override
  public final boolean onPreferenceClick(Preference preference) {
    b(preference);
    return true;
  }

  public final void b(Preference preference) {
    switch (this.a) {
      case 5:
        PlayFlagFragment playFlagFragment = (PlayFlagFragment) this.c;
        PreferencesHelper preferencesHelper = (PreferencesHelper) this.d;
        int i = PlayFlagFragment.initialFlag;
        Objects.requireNonNull(playFlagFragment);
        Intent intent = new Intent("android.intent.action.RINGTONE_PICKER");
        intent.putExtra("android.intent.extra.ringtone.TYPE", 2);
        intent.putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", true);
        intent.putExtra("android.intent.extra.ringtone.SHOW_SILENT", true);
        intent.putExtra("android.intent.extra.ringtone.DEFAULT_URI", Settings.System.DEFAULT_NOTIFICATION_URI);
        // The preselected ringtone has three cases. With no stored sound it falls back to the
        // system default notification URI.
        String sound = ((SharedPreferencesHelper) preferencesHelper).getNotificationSound();
        if (sound != null) {
          // An empty stored value preselects no ringtone. Any other value is parsed as a URI.
          if (sound.length() == 0) {
            intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", (Parcelable) null);
          } else {
            intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", Uri.parse(sound));
          }
        } else {
          intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", Settings.System.DEFAULT_NOTIFICATION_URI);
        }
        // The chosen ringtone comes back through the launcher's result callback, not through this
        // method.
        playFlagFragment.ringtonePickerLauncher.launch(intent);
        return;
      default:
        MoveAfterDownloadFragment moveAfterDownloadFragment = (MoveAfterDownloadFragment) this.c;
        Uri uri = (Uri) this.d;
        int i2 = MoveAfterDownloadFragment.initialFlag;
        // The key is stored before the picker opens, so it is already set when the folder result
        // is delivered.
        moveAfterDownloadFragment.pendingPrefKey = moveAfterDownloadFragment.getString(R.string.pref_key_move_after_download_in);
        moveAfterDownloadFragment.folderPickerLauncher.launch(uri);
        return;
    }
  }

  /* Dropped: the datatransport Uploader's own critical section (library internals). Kept as text only.
  @Override // SynchronizationGuard.CriticalSection
  public final Object execute() {
    Uploader uploader = (Uploader) this.c;
    TransportContext transportContext = (TransportContext) this.d;
    // This runs inside the guard's critical section, and its return value becomes the section's
    // result.
    return uploader.c.Y(transportContext);
  }
  */

  @Override // androidx.lifecycle.t_2
  public final void g(Object obj) {
    int i = this.a;
    int i2 = 0;
    switch (i) {
      case 7:
        NetworkAdapter.NetworkViewHolder networkViewHolder = (NetworkAdapter.NetworkViewHolder) this.c;
        RecyclerView recyclerView = (RecyclerView) this.d;
        PagedList pageData = (PagedList) obj;
        // The grid has three columns and no spacing between items. Layout and decoration are
        // applied each time a page arrives.
        recyclerView.setLayoutManager(new GridLayoutManager(networkViewHolder.outer.context, 3));
        recyclerView.addItemDecoration(
          new GridSpacingDecoration(3, ViewUtils2.dpToPx(networkViewHolder.outer.context, 0)));
        networkViewHolder.outer.itemClickHandler.submitList(pageData);
        recyclerView.setAdapter(networkViewHolder.outer.itemClickHandler);
        return;
      case 8:
        EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.c;
        String str = (String) this.d;
        HomeSections homeSections = (HomeSections) obj;
        int i3 = EasyPlexMainPlayer.initialFlag;
        // If the cursor is on the last item, there is no next episode, so the player is closed.
        if (((PlayerState) easyPlexMainPlayer.getPlayerState()).getSeasonId() != homeSections.getEpisodes().size() - 1) {
          // The loop does not stop at the first match, so every item whose key equals castState()
          // schedules a timer. autoHideTimer keeps only the last one.
          while (i2 < homeSections.getEpisodes().size()) {
            if (((PlayerState) easyPlexMainPlayer.getPlayerState()).castState().equals(((Episode) homeSections.getEpisodes().get(i2)).getName())) {
              int next = i2 + 1;
              String valueOf = String.valueOf(((Episode) homeSections.getEpisodes().get(next)).getId());
              Log.d("SettingsActivity", "episodeId: " + valueOf);
              // The next episode is marked viewed under "ID_VIEW_" plus its id. For example, id 42
              // gives ID_VIEW_42.
              easyPlexMainPlayer.prefsEditor.putBoolean("ID_VIEW_" + valueOf, true).apply();
              // The delay setting is multiplied by 1000 to get milliseconds. For example, a
              // setting of 5 gives 5000.
              easyPlexMainPlayer.autoHideTimer = new AutoSelectNextEpisodeTimer(easyPlexMainPlayer,
                easyPlexMainPlayer.settingsManager.getSettings().getNextEpisodeDelay() * 1000, homeSections, next, str).start();
            }
            i2++;
          }
          return;
        }
        easyPlexMainPlayer.onBackPressed();
        return;
      default:
        StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.c;
        Dialog dialog = (Dialog) this.d;
        ReportResponse reportResponse = (ReportResponse) obj;
        int i4 = StreamingetailsActivity.initialFlag;
        Objects.requireNonNull(streamingetailsActivity);
        // A null response leaves the dialog open and shows no toast.
        if (reportResponse != null) {
          dialog.dismiss();
          Toast.makeText(streamingetailsActivity, "Your report has been submitted successfully", 0).show();
        }
        return;
    }
  }
}
