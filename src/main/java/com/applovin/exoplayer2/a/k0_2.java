package com.applovin.exoplayer2.a;

import android.content.Intent;
import android.util.Log;

import com.applovin.exoplayer2.e.b.c_2;
import com.cydelin.ui.casts.CastDetailsActivity;
import com.cydelin.ui.viewmodels.AnimeViewModel;
import com.cydelin.ui.viewmodels.StreamingDetailViewModel;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import io.reactivex.functions.Action;

import app.download2.DownloadController;
import app.download2.DownloadListener;

import entities.WatchlistRequest;

import app.ads2.EpisodeAdapter;

import filmography.FilmographyAdapter;

import timber.log.Timber;

import app.episodes.Episode;

import androidx.paging.PagedList;

import app.player.model.ProgressReport;

import app.ui.ViewUtils2;

/**
 * Each instance stands in for one small callback. Field a picks the behaviour, and c and d hold
 * the captured values, whose types depend on a. Any value of a not listed in a method falls to
 * that method's default branch.
 */
public final class k0_2 implements androidx.lifecycle.t_2, io.reactivex.functions.Consumer, Action {
  // Selects which of the captured callbacks this instance performs.
  public final int a;
  public final Object c;
  public final Object d;
  private boolean filmographyObserved;

  public k0_2(Object obj, Object obj2, int i) {
    this.a = i;
    this.c = obj;
    this.d = obj2;
  }

  /* Dropped: an ExoPlayer analytics ListenerSet event and a DefaultTrackSelector track-info factory
     (obfuscated library internals; no app code builds them). Kept as text only.
  @Override // ListenerSet.Event
  public final void invoke(Object obj) {
    switch (this.a) {
      case 6:
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.c;
        MediaLoadData mediaLoadData = (MediaLoadData) this.d;
        ((AnalyticsListener) obj).J0(eventTime, mediaLoadData);
        return;
      default:
        ((AnalyticsListener) obj).P0();
        return;
    }
  }

  @Override // DefaultTrackSelector.TrackInfo.Factory
  public final List a(int i, TrackGroup trackGroup, int[] iArr) {
    // Track info is built from the captured Parameters and String; the arguments are passed
    // through unchanged.
    return DefaultTrackSelector.h((DefaultTrackSelector.Parameters) this.c, (String) this.d, i, trackGroup, iArr);
  }
  */

  @Override // androidx.lifecycle.t_2
  public final void g(Object obj) {
    switch (this.a) {
      case 1:
        CastDetailsActivity castDetailsActivity = (CastDetailsActivity) this.c;
        FilmographyAdapter filmographyAdapter = (FilmographyAdapter) this.d;
        PagedList pageData = (PagedList) obj;
        // The first emission registers one observer on filmographyData before the page is
        // submitted.
        if (!filmographyObserved) {
          filmographyObserved = true;
          castDetailsActivity.viewModel.filmographyData.observe(castDetailsActivity, new c_2(castDetailsActivity, 3));
        }
        filmographyAdapter.submitList(pageData);
        return;
      default:
        EpisodeAdapter.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter.EpisodeViewHolder) this.c;
        Episode episode = (Episode) this.d;
        ProgressReport downloadProgress = (ProgressReport) obj;
        int i = EpisodeAdapter.EpisodeViewHolder.DEFAULT_VIEW_TYPE;
        Objects.requireNonNull(episodeViewHolder);
        if (downloadProgress != null) {
          // Progress is shown only when several conditions all hold: media id and downloaded count
          // are present, the id matches this episode, and the owner key matches this adapter's
          // key. Otherwise the bar is reset and hidden.
          if (downloadProgress.getMediaId() == null || downloadProgress.getDownloaded() == null
            || !downloadProgress.getMediaId().equals(String.valueOf(episode.getId()))
            || !ViewUtils2.getDeviceId(episodeViewHolder.adapter.context).equals(downloadProgress.getDeviceId())) {
            episodeViewHolder.binding.progressBar.setProgress(0);
            episodeViewHolder.binding.progressBar.setVisibility(8);
            episodeViewHolder.binding.remainingText.setVisibility(8);
            return;
          }
          // The division is done in double. For example, 30 of 120 gives 25.0, shown as 25. A
          // total of 0 gives a non-finite double instead of throwing.
          double percent = downloadProgress.getDownloaded().intValue() * 100.0 / downloadProgress.getTotal().intValue();
          episodeViewHolder.binding.progressBar.setVisibility(0);
          episodeViewHolder.binding.progressBar.setProgress((int) percent);
          // The remaining amount is total minus downloaded. For example, 120 − 30 = 90.
          episodeViewHolder.binding.remainingText.setText(ViewUtils2.formatRemaining(
            downloadProgress.getTotal().intValue() - downloadProgress.getDownloaded().intValue(), true));
          return;
        }
        // A null progress update hides the bar the same way a mismatch does.
        episodeViewHolder.binding.progressBar.setProgress(0);
        episodeViewHolder.binding.progressBar.setVisibility(8);
        episodeViewHolder.binding.remainingText.setVisibility(8);
        return;
    }
  }

  @Override // db.ResultConsumer
  public final void accept(Object obj) {
    DownloadController controller = (DownloadController) this.c;
    UUID uuid = (UUID) this.d;
    Throwable th = (Throwable) obj;
    DownloadController instance = DownloadController.instance;
    Objects.requireNonNull(controller);
    String str = "Getting info " + uuid + " error: " + Log.getStackTraceString(th);
    Object[] objArr = new Object[0];
    // The message goes through AppLog with no format arguments. Listener notification follows the
    // same rule as the Log-based variant.
    Timber.e(str, objArr);
    if (controller.hasListeners()) {
      for (DownloadListener listener : controller.listeners) {
        if (listener != null) {
          listener.onInfoError();
        }
      }
    }
  }

  /* Dropped: AppLovin's bundled-ExoPlayer analytics event (library not served). Kept as text only.
  @Override // com.applovin.exoplayer2.l.p_2.b_2
  public final void invoke(Object obj, com.applovin.exoplayer2.l.m_2 flags) {
    a_2.N((a_2) this.c, (an) this.d, (b_2) obj, flags);
  }
  */

  @Override // actions.CompletionAction
  public final void run() {
    switch (this.a) {
      case 4:
        AnimeViewModel animeViewModel = (AnimeViewModel) this.c;
        entity.Episode mediaEntry = (entity.Episode) this.d;
        animeViewModel.repository.dao.insert(mediaEntry);
        return;
      default:
        StreamingDetailViewModel streamingDetailViewModel = (StreamingDetailViewModel) this.c;
        WatchlistRequest watchlistRequest = (WatchlistRequest) this.d;
        // Kind 5 is built only by the "Removed From Watchlist" branch of ActionClickListener4: it removes the
        // request (the first commit inserted it again).
        streamingDetailViewModel.repository.removeRecord(watchlistRequest);
        return;
    }
  }

  /* Dropped: Firebase Messaging's EnhancedIntentService completion (library internals, not served).
     Kept as text only.
  @Override // OnCompleteListener
  public final void onComplete(Task task) {
    EnhancedIntentService service = (EnhancedIntentService) this.c;
    Intent intent = (Intent) this.d;
    int i = EnhancedIntentService.g;
    // The task's outcome is not inspected. The intent is passed to service.a whether the task
    // succeeded or failed.
    service.a(intent);
  }
  */
}
