/*
 * Turns one callback object into one of several small actions, chosen by the integer kind given at
 * construction. g handles an incoming value for kinds 9, 0, 3, 4 and 8, with a default branch. run
 * handles kinds 6, 5 and 7, with a default branch. onMenuItemClick and onPreferenceClick ignore
 * kind. Each branch casts target and payload to the types it expects and then updates an
 * activity's views, preferences or a repository. The creator must pair each kind with matching
 * target and payload types, or the cast throws ClassCastException only when the callback fires.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.preference.Preference;

import com.cydelin.R;
import com.cydelin.ui.animes.AnimeDetailsActivity;
import com.cydelin.ui.login.LoginActivity;
import com.cydelin.ui.moviedetails.MovieDetailsActivity;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.cydelin.ui.vallevo.ValleVoActivity;
import com.cydelin.ui.viewmodels.MovieDetailViewModel;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import app.ui.AppConfig;
import app.ui.ViewUtils2;
import entity.Episode;
import episodes.Episode2;
import app.media.MovieItem;
import entities.WatchlistRequest;
import response.WatchlistResponse;
import app.player.model.ProgressReport;
import app.report.ReportResponse;
import app.model.Movie;
import app.mvvm.AuthorizedFetcher;
import app.player2.PlayerState;
import app.player.handlers.NextEpisodeTimer;
import app.vallevo.RewardedLoadCallback;
import app.dialogs.ReportData;
import app.dialogs.ReportDialogs;
import timber.log.Timber;
import app.favourites.FavouriteAdapter;
import app.favourites.MovieAdapter;
import app.favourites.StreamingHomeAdapter;
import io.reactivex.functions.Action;
import ui.upcoming.UpcomingAdapter;
import ui.upcoming.UpcomingFragment;
import home.HomeSections;
import settings.MoveAfterDownloadFragment;

import java.util.List;
import java.util.Objects;

/**
 * A single instance normally serves one path only, because kind, target and payload are fixed at
 * construction and each path reads them under its own assumptions.
 */
public final class ActionDispatcher
    implements androidx.lifecycle.t_2,
    androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener,
    Preference.OnPreferenceClickListener,
    Action {
/* Dropped: the library lambdas merged into this class (datatransport,
   ExoPlayer, Firebase messaging); no app code builds them, and the libraries carry their own copies.
    SynchronizationGuard.CriticalSection,
    ListenerSet.Event,
    DefaultTrackSelector.TrackInfo.Factory,
    Continuation */

  public final int kind;
  /**
   * The object acted on: an activity, fragment, view holder, view model or listener, depending on
   * kind.
   */
  public final Object target;
  /**
   * Extra context for the action, such as an episode, a dialog, an account code, a header string
   * or a Uri.
   */
  public final Object payload;

  /**
   * The arguments come in the order target, payload, kind, which differs from the field order
   * above.
   */
  public ActionDispatcher(Object target, Object payload, int kind) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public void g(Object value) {
    // Any kind not listed here falls to default, including kinds meant for run. Default treats
    // target as an UpcomingFragment.
    switch (kind) {
      case 9: {
        ValleVoActivity activity = (ValleVoActivity) target;
        Episode2 episode = (Episode2) payload;
        ProgressReport progress = (ProgressReport) value;

        if (progress != null) {
          // A rewarded ad is requested only when the activity holds none. The load runs
          // asynchronously, so the resume views below are updated without waiting for it.
          if (activity.adMobRewardAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(
                activity,
                activity.appConfig.getSettings().getAdmobRewardedId(),
                adRequest,
                new RewardedLoadCallback(activity));
          }

          // The resume bar is shown only when the report is for this episode and came from this
          // device. Every other case falls through to the hiding block.
          if (progress.getMediaId() != null
              && progress.getPosition() != null
              && progress.getMediaId().equals(episode.getId())) {
            if (ViewUtils2.getDeviceId(activity).equals(progress.getDeviceId())) {
              // Example: position 1200 and duration 4800 give 25.0, so the bar shows 25 and 3600
              // is passed to formatTime. A zero duration makes the double infinite, or NaN when
              // position is also 0, and the int cast then turns that into Integer.MAX_VALUE or 0.
              double progressDouble = (progress.getPosition() * 100.0) / progress.getDuration();
              activity.binding.resumeLayout.setVisibility(View.VISIBLE);
              activity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
              activity.binding.resumeProgressBar.setProgress((int) progressDouble);
              int remaining = progress.getDuration() - progress.getPosition();
              activity.binding.timeRemaining.setVisibility(View.VISIBLE);
              activity.binding.timeRemaining.setText(ViewUtils2.formatTime(remaining, true));
              // Returning here skips the hiding block that follows.
              return;
            }
          }

          // Reached when the ids differ, the position is null or the device id differs. The
          // progress is reset to 0 so a stale value isn't shown if the bar is made visible again.
          activity.binding.resumeProgressBar.setProgress(0);
          activity.binding.resumeProgressBar.setVisibility(View.GONE);
          activity.binding.timeRemaining.setVisibility(View.GONE);
          activity.binding.resumeLayout.setVisibility(View.GONE);
        } else {
          // A null report hides the resume views in the same way as a mismatch.
          activity.binding.resumeProgressBar.setProgress(0);
          activity.binding.resumeProgressBar.setVisibility(View.GONE);
          activity.binding.timeRemaining.setVisibility(View.GONE);
          activity.binding.resumeLayout.setVisibility(View.GONE);
        }
        break;
      }
      // Works like kind 9, with three differences: it compares episode.episodeId, it uses
      // timeRemainingText, and it never loads a rewarded ad.
      case 0: {
        AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
        Episode2 episode = (Episode2) payload;
        ProgressReport progress = (ProgressReport) value;

        if (progress != null) {
          if (progress.getMediaId() != null
              && progress.getPosition() != null
              && progress.getMediaId().equals(episode.episodeId)) {
            if (ViewUtils2.getDeviceId(activity).equals(progress.getDeviceId())) {
              double progressDouble = (progress.getPosition() * 100.0) / progress.getDuration();
              activity.binding.resumeLayout.setVisibility(View.VISIBLE);
              activity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
              activity.binding.resumeProgressBar.setProgress((int) progressDouble);
              int remaining = progress.getDuration() - progress.getPosition();
              activity.binding.timeRemainingText.setVisibility(View.VISIBLE);
              activity.binding.timeRemainingText.setText(ViewUtils2.formatTime(remaining, true));
              return;
            }
          }

          activity.binding.resumeProgressBar.setProgress(0);
          activity.binding.resumeProgressBar.setVisibility(View.GONE);
          activity.binding.timeRemainingText.setVisibility(View.GONE);
          activity.binding.resumeLayout.setVisibility(View.GONE);
        } else {
          activity.binding.resumeProgressBar.setProgress(0);
          activity.binding.resumeProgressBar.setVisibility(View.GONE);
          activity.binding.timeRemainingText.setVisibility(View.GONE);
          activity.binding.resumeLayout.setVisibility(View.GONE);
        }
        break;
      }
      case 3: {
        LoginActivity activity = (LoginActivity) target;
        String accountCode = (String) payload;
        WatchlistResponse response = (WatchlistResponse) value;

        // Only the status string "match" is accepted. Any other status, or a null response, leaves
        // the code entry visible and shows a toast.
        if (response != null && response.getStatus().equals("match")) {
          // The editor is kept on the activity. apply() writes the account code asynchronously
          // under the AppConfig.selectedServer key.
          activity.editor = activity.preferences.edit();
          activity.editor.putString(AppConfig.selectedServer, accountCode);
          activity.editor.apply();
          // Hides the access-code entry and reveals the normal form.
          activity.code_access_enable.setVisibility(View.GONE);
          activity.formContainer.setVisibility(View.VISIBLE);
        } else {
          Toast.makeText(activity, R.string.access_code, Toast.LENGTH_SHORT).show();
        }
        break;
      }
      case 4: {
        MovieDetailsActivity activity = (MovieDetailsActivity) target;
        Dialog reportDialog = (Dialog) payload;
        ReportResponse reportResponse = (ReportResponse) value;

        // With a null response the dialog stays open and no toast appears.
        if (reportResponse != null) {
          reportDialog.dismiss();
          ViewUtils2.showToast(
              activity.getApplicationContext(),
              activity.getString(R.string.report_sent));
        }
        break;
      }
      case 8: {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
        String networkHeader = (String) payload;
        HomeSections sections = (HomeSections) value;

        // The current episode's index in the season's list (the position the player was given): on
        // the last one there is no next episode, so the player closes through back navigation.
        if (((PlayerState) player.getPlayerState()).currentSeasonId.index != sections.getEpisodes().size() - 1) {
          // The inner test skips the last index, so nextIndex never runs past the list. If several
          // episodes share the current name, each match starts its own timer, and autoHideTimer
          // keeps only the last one.
          for (int index = 0; index < sections.getEpisodes().size(); index++) {
            if (index < sections.getEpisodes().size() - 1
                && ((PlayerState) player.getPlayerState()).getCurrentEpisodeName()
                .equals(sections.getEpisodes().get(index).getName())) {
              int nextIndex = index + 1;
              String nextEpisodeId = String.valueOf(sections.getEpisodes().get(nextIndex).getId());
              Log.d("SettingsActivity", "episodeId: " + nextEpisodeId);

              // Marks the next episode's id as true in preferences under "ID_VIEW_ANIME_" plus its
              // id. For example, id 77 gives the key ID_VIEW_ANIME_77.
              player.prefsEditor
                  .putBoolean(
                      "ID_VIEW_ANIME_" + nextEpisodeId,
                      true)
                  .apply();

              // The configured delay is in seconds and is converted to milliseconds, so a delay of
              // 10 becomes 10000.
              player.autoHideTimer =
                  new NextEpisodeTimer(
                      player,
                      player.appConfig.getSettings().getNextEpisodeDelay() * 1000,
                      sections,
                      nextIndex,
                      networkHeader)
                      .start();
            }
          }
        } else {
          player.onBackPressed();
        }
        break;
      }
      default: {
        // The fallback branch for every kind not listed above.
        UpcomingFragment fragment = (UpcomingFragment) target;
        UpcomingAdapter adapter = (UpcomingAdapter) payload;
        HomeSections sections = (HomeSections) value;

        List<Movie> items = sections.getUpcoming();
        app.prefs.SettingsManager config = fragment.appConfig;

        // Replaces the adapter's list outright and rebinds every row, rather than merging with the
        // old items.
        adapter.items = items;
        adapter.callback = config;
        adapter.notifyDataSetChanged();

        // The count is read after notifyDataSetChanged, so an empty upcoming list shows the
        // no-results view.
        if (adapter.getItemCount() == 0) {
          fragment.binding.noResults.setVisibility(View.VISIBLE);
        } else {
          fragment.binding.noResults.setVisibility(View.GONE);
        }

        // The loading bar is hidden in both cases.
        fragment.binding.progressBar.setVisibility(View.GONE);
        break;
      }
    }
  }

  @Override
  public void run() {
    // Kinds other than 6, 5 and 7 fall to default, which saves the episode through the view model.
    switch (kind) {
      case 6: {
        MovieAdapter.MovieViewHolder holder = (MovieAdapter.MovieViewHolder) target;
        MovieItem movie = (MovieItem) payload;
        holder.adapter.favouriteRepository.removeItem(movie);
        break;
      }
      case 5: {
        FavouriteAdapter.FavouriteViewHolder holder =
            (FavouriteAdapter.FavouriteViewHolder) target;
        Episode episode = (Episode) payload;
        AuthorizedFetcher fetcher = holder.adapter.favouriteRepository;
        // Fails at once with NullPointerException when the holder's adapter has no repository,
        // before anything is logged or deleted.
        Objects.requireNonNull(fetcher);
        Timber.d("Removing %s to database", episode.getTitle());
        fetcher.cache.delete(episode);
        break;
      }
      case 7: {
        StreamingHomeAdapter.StreamingHomeViewHolder holder =
            (StreamingHomeAdapter.StreamingHomeViewHolder) target;
        WatchlistRequest request = (WatchlistRequest) payload;
        holder.adapter.repository.removeRecord(request);
        break;
      }
      default: {
        MovieDetailViewModel viewModel = (MovieDetailViewModel) target;
        Episode2 episode = (Episode2) payload;
        // Reached for every kind other than 5, 6 and 7.
        viewModel.repository.saveItem(episode);
        break;
      }
    }
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    // kind is not consulted here. The target is always treated as an option listener.
    ReportDialogs.OptionListener listener = (ReportDialogs.OptionListener) target;
    ReportData reportData = (ReportData) payload;

    if (listener != null) {
      listener.onOptionSelected(item.getItemId(), reportData);
    }
    // The click counts as handled even when the listener is null.
    return true;
  }

  @Override
  public boolean onPreferenceClick(Preference preference) {
    MoveAfterDownloadFragment fragment = (MoveAfterDownloadFragment) target;
    Uri uri = (Uri) payload;

    // The preference key is recorded before the picker starts. The payload Uri becomes the
    // picker's input.
    fragment.pendingPrefKey =
        fragment.getString(R.string.pref_key_save_downloads_in);
    fragment.folderPickerLauncher.launch(uri);
    return true;
  }

/* Dropped with the interfaces above: the library lambdas (datatransport Uploader, ExoPlayer AnalyticsListener and
   DefaultTrackSelector, Firebase FcmBroadcastProcessor) that no app code builds.
  @Override
  public Object execute() {
    Uploader uploader = (Uploader) target;
    TransportContext context = (TransportContext) payload;
    return uploader.c.Q(context);
  }

*/
/*
  @Override
  public void invoke(Object event) {
    switch (kind) {
      case 13:
        ((AnalyticsListener) event).N0();
        break;
      case 14: {
        AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) target;
        AnalyticsListener listener = (AnalyticsListener) event;
        listener.m(time);
        listener.o();
        break;
      }
      case 15:
        ((AnalyticsListener) event).l0();
        break;
      case 16:
        ((AnalyticsListener) event).n0();
        break;
      default:
        ((AnalyticsListener) event).Q0();
        break;
    }
  }
*/

/*
  @Override
  public List a(
      int rendererIndex,
      TrackGroup trackGroup,
      int[] support) {
    return DefaultTrackSelector
        .g(
            (DefaultTrackSelector.Parameters) target,
            (int[]) payload,
            rendererIndex,
            trackGroup,
            support);
  }

  @Override
  public Object then(Task task) {
    Context context = (Context) target;
    Intent intent = (Intent) payload;

    // Only on Android O or later, with a task result of 402, is the intent passed on to the
    // broadcast processor. Every other case returns the original task unchanged.
    return PlatformVersion.isAtLeastO()
        && ((Integer) task.getResult()).intValue()
            == 402
            ? FcmBroadcastProcessor.a(context, intent)
                .continueWith(
                    Runnable::run,
                    com.applovin.exoplayer2.d.x_2.p)
            : task;
  }
*/
}
