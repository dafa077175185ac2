/*
 * Routes many unrelated Android callbacks through one object that holds an integer id and a
 * target, the object the callback acts on. accept and g switch on id to choose a handler, and each
 * branch casts target and the argument to the types that handler expects. The other methods ignore
 * id and always cast target to one fixed type. Whoever builds an instance must pair each id with a
 * target of the matching class, or the cast throws ClassCastException when the callback fires.
 */
package app.callback;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.widget.c1_2;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.t_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.paging3.TagDataSourceFactory;

import app.mvvm.ItemRepository;

import com.cydelin.R;
import com.cydelin.ui.animes.AnimeDetailsActivity;
import com.cydelin.ui.login.PasswordForget;
import com.cydelin.ui.settings.SettingsActivity;
import com.cydelin.ui.streaming.StreamingetailsActivity;
import com.cydelin.ui.viewmodels.GenresViewModel;
import com.cydelin.ui.viewmodels.PlayerViewModel;
import com.cydelin.ui.viewmodels.SerieDetailViewModel;
import com.cydelin.ui.viewmodels.StreamingGenresViewModel;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.gms.cast.framework.IntroductoryOverlay;

import app.databinding.EmptyListBinding;

import io.reactivex.functions.Consumer;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import browse.GenresSpinnerListener;


import app.favourites.GenreAdapter;

import q6.DownloadEntry;

import app.player.handlers.AdEventHandler;
import app.player.handlers.PlayerActivity;

/* paging internals (see apply; PagedList is written out where it is used):
import s1.b0_2;
import s1.k0_2;
import s1.q_2;
*/

import app.ui.ViewUtils2;


import app.repository.DetailsRepository;
import app.dialogs.SearchFilter;
import app.favourites.FavouriteMoviesFragment;
import app.streaming.StreamingFragment;
import app.network.Resource;
import app.search.SearchHost;
import app.search.SearchState;
import app.battery.BatteryFragment;
import app.events.DialogEvent;
import app.player.model.ProgressReport;
import response.WatchlistResponse;
import app.downloadinfo.DownloadTaskInfo;
import app.media.MovieItem;
import app.prefs.SettingsManager;
import app.prefs.TokenManager;
import app.auth.UserResponse;
import app.history.HistoryAdapter;

/**
 * Shared callback holder; {@link #id} selects which handler runs for the given {@link #target}.
 */
public final class CallbackDispatcher
    implements androidx.arch.core.util.Function, kotlin.jvm.functions.Function1,
        t_2,
        Consumer,
        DetailsRepository,
        AdsLoader.Provider,
        SwipeRefreshLayout.OnRefreshListener,
        IntroductoryOverlay.OnOverlayDismissedListener {
/* Dropped: AppLovin's and ExoPlayer's own lambdas merged here by R8 (see the
   methods at the end of the class); no app code builds them.
        p.a_2,
        OverlayAction,
        BinarySearchSeeker.SeekTimestampConverter,
        ProgressiveMediaExtractor.Factory,
        TrackSelectionUtil.AdaptiveTrackSelectionFactory */
  public final int id;
  /**
   * The object each handler acts on; its runtime class must match the handler that id selects.
   */
  public final Object target;

  /**
   * Filter predicate: keeps a download entry when the filter query is empty, or when the title or
   * alternate title contains the query, ignoring case.
   */
  @Override
  public final boolean test(Object o) {
    SearchFilter filter = (SearchFilter) target;
    DownloadEntry movie = (DownloadEntry) o;
    // The emptiness check runs on the raw query, before trimming. A query of only spaces passes
    // it, trims to "", and contains("") is true, so every entry is kept.
    boolean empty = TextUtils.isEmpty(filter.query);
    boolean result = true;
    if (!empty) {
      String query = filter.query.toLowerCase().trim();
      DownloadTaskInfo info = movie.info;
      String title = info.title;
      String alternateTitle = info.alternateTitle;
      // title is dereferenced without a null check, so every entry must have one. alternateTitle
      // may be null and then counts as no match.
      if (!title.toLowerCase().contains(query)
          && (alternateTitle == null || !alternateTitle.toLowerCase().contains(query))) {
        result = false;
      }
    }
    return result;
  }

  /**
   * Consumer callback: ids 2, 4, 13 and 14 each have their own branch, and any other id treats the
   * value as an error to log.
   */
  @Override
  public final void accept(Object o) {
    switch (id) {
      case 2:
        {
          // The query text is written to the shared search state before the state is switched, so
          // anything reading state.query after setState sees the new text.
          SearchHost host = (SearchHost) target;
          String text = (String) o;
          SearchState state = host.searchState;
          state.query = text;
          state.notifyChange(11);
          host.searchState.setState(3);
          return;
        }
      case 4:
        {
          BatteryFragment fragment = (BatteryFragment) target;
          DialogEvent.Data event = (DialogEvent.Data) o;
          String tag = event.tag;
          // tag is null-checked before equals. Only the custom battery dialog with result 2
          // reaches the fragment, and other tags or results are ignored.
          if (tag != null && tag.equals("custom_battery_dialog") && event.result == 2) {
            fragment.onBatteryDialogResult();
          }
          return;
        }
      case 13:
        PlayerViewModel.handleError((PlayerViewModel) target, (Throwable) o);
        return;
      case 14:
        SerieDetailViewModel.handleError((SerieDetailViewModel) target, (Throwable) o);
        return;
      // Fallback for every id other than 2, 4, 13 and 14. It assumes o is a Throwable and passes
      // its message to a logger.
      default:
        {
          Throwable error = (Throwable) o;
          Object[] args = {error.getMessage()};
          qf.a_2.a.d("In onError()%s", args);
          return;
        }
    }
  }

  /** Kotlin Function1 form of apply: lifecycle 2.9's Transformations.switchMap takes a Function1 from Java. */
  @Override
  public final Object invoke(Object obj) {
      // Delegates to apply, so both entry points build the same paged list for a genre.
      return apply(obj);
  }

  /**
   * Maps a genre string to a LiveData of paged items, using the view model's repository settings
   * and its paging config.
   */
  @Override
  public final Object apply(Object o) {
    GenresViewModel viewModel = (GenresViewModel) target;
    String genre = (String) o;
    ItemRepository repository = viewModel.apiService;
    SettingsManager appConfig = repository.config;
    TokenManager adConfig = repository.tokenStore;
    // A new factory is built on every call, so each genre yields a separate LiveData and data
    // source rather than reusing the previous one.
    TagDataSourceFactory factory = new TagDataSourceFactory(genre, appConfig, adConfig);
    androidx.paging.PagedList.Config config = viewModel.pagingConfig;
    return new androidx.paging.LivePagedListBuilder<>(factory, config).build();
  }

  /**
   * Returns the IMA ads loader for the player activity, creating it only when the three ad
   * conditions below all hold.
   */
  @Override
  public final AdsLoader getAdsLoader(com.google.android.exoplayer2.MediaItem.AdsConfiguration adsConfiguration) {
    PlayerActivity activity = (PlayerActivity) target;
    // Ads require playback type index 0, a non-null ad tag URL and an ads mode other than 0. If
    // any check fails, the existing activity.adsLoader is returned as is, which is null if it was
    // never built.
    if (android.support.v4.media.session.d_2.a(activity.playbackType) == 0
        && activity.settingsManager.getSettings().getAdTagUrl() != null
        && activity.settingsManager.getSettings().getAdsMode() != 0) {
      // The loader is built lazily once and stored on the activity, so later calls reuse it
      // together with its AdEventHandler.
      if (activity.adsLoader == null) {
        ImaAdsLoader.Builder builder = new ImaAdsLoader.Builder(activity);
        builder.setAdEventListener(new AdEventHandler(activity));
        activity.adsLoader = builder.build();
/* the library's own Builder.build() body (package-private builder fields), replaced by the public build():
            new ImaAdsLoader(
                builder.a,
                new ImaUtil.Configuration(
                    builder.c, builder.d, builder.e, builder.g, builder.h, builder.f, builder.b),
                builder.i);
*/
      }
      // Runs on every qualifying call, so the loader always points at the activity's current
      // exoPlayer.
      activity.adsLoader.setPlayer(activity.exoPlayer);
    }
    return activity.adsLoader;
  }

  /**
   * Pull-to-refresh: shows the loader fully opaque, hides the content (0 is VISIBLE, 8 is GONE),
   * then reloads the data.
   */
  @Override
  public final void onRefresh() {
    StreamingFragment fragment = (StreamingFragment) target;
    fragment.binding.loader.setVisibility(0);
    fragment.binding.loader.setAlpha(1.0F);
    fragment.binding.contentLayout.setVisibility(8);
    fragment.reloadData();
    // After 2000 ms a follow-up runnable for the fragment is posted on the main thread, no matter
    // how long reloadData takes.
    new Handler(Looper.getMainLooper()).postDelayed(new c1_2(fragment, 22), 2000L);
  }

  /**
   * Result callback switched on id. Ids 1, 5, 6, 7 and 9 have branches, and any other id is
   * treated as a history row's progress update.
   */
  @Override
  public final void g(Object o) {
    switch (id) {
      case 1:
        {
          AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
          WatchlistResponse response = (WatchlistResponse) o;
          // Comparing as "1".equals(...) means a null status falls to the else branch and is shown
          // as not favourite.
          if ("1".equals(response.getStatus())) {
            activity.isFavorite = true;
            activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
          } else {
            activity.isFavorite = false;
            activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
          }
          return;
        }
      case 5:
        {
          GenresSpinnerListener listener = (GenresSpinnerListener) target;
          // Hands the paged list to the genre fragment's adapter, which diffs it against the list
          // it already shows.
          androidx.paging.PagedList pagedList = (androidx.paging.PagedList) o;
          listener.fragment.adapter.submitList(pagedList);
          return;
        }
      case 6:
        {
          PasswordForget activity = (PasswordForget) target;
          Resource resource = (Resource) o;
          // Status 1 moves the screen to the token-entry step. Any other status shows a toast and
          // brings back the email form. The loader is hidden in both cases.
          if (resource.status == 1) {
            activity.emailForget.setVisibility(8);
            activity.tokenEnter.setVisibility(0);
            activity.loader.setVisibility(8);
          } else {
            Toast.makeText(activity, "Nenhum Email encontrado", 0).show();
            activity.loader.setVisibility(8);
            activity.emailForget.setVisibility(0);
          }
          return;
        }
      case 7:
        {
          FavouriteMoviesFragment fragment = (FavouriteMoviesFragment) target;
          UserResponse response = (UserResponse) o;
          GenreAdapter adapter = fragment.genreAdapter;
          List<MovieItem> items = response.getFavoriteAnimes();
          FragmentActivity activity = fragment.requireActivity();
          // Items and context are set directly on the adapter, so notifyDataSetChanged is needed
          // to redraw. The adapter and empty view are set again on every callback.
          adapter.items = items;
          adapter.context = activity;
          adapter.notifyDataSetChanged();
          fragment.binding.listView.setAdapter(fragment.genreAdapter);
          EmptyListBinding binding = fragment.binding;
          binding.listView.setEmptyView(binding.emptyView);
          return;
        }
      case 9:
        {
          SettingsActivity activity = (SettingsActivity) target;
          UserResponse user = (UserResponse) o;
          // A null user means nobody is signed in. Name and email are hidden and the login layout
          // is shown, and the premium views are left as they were.
          if (user != null) {
            user.getPremium().intValue();
            activity.binding.userName.setVisibility(0);
            activity.binding.userEmail.setVisibility(0);
            activity.binding.userName.setText(user.getName());
            activity.binding.userEmail.setText(user.getEmail());
            activity.binding.loginLayout.setVisibility(8);
            // Premium value 1 shows the badge and expiry text and stores 1 under "premuim". Any
            // other value stores 0 and shows the free label and upgrade button.
            if (user.getPremium().intValue() == 1) {
              activity.binding.premiumBadge.setVisibility(0);
              activity.editor.putInt("premuim", 1).apply();
              activity.binding.premiumBadge.setVisibility(0);
              activity.binding.expiryText.setVisibility(0);
              // A null or blank expiry string clears the expiry text instead of attempting to
              // parse it.
              if (user.getExpiredIn() != null && !user.getExpiredIn().trim().isEmpty()) {
                // Parses the server's yyyy-MM-dd form and shows it as dd-MM-yyyy. The parsed date
                // is midnight local time on that day.
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                DateFormat displayFormat = new SimpleDateFormat("dd-MM-yyyy");
                try {
                  Date date = format.parse(user.getExpiredIn());
                  String formatted = displayFormat.format(date);
                  long remaining = date.getTime() - System.currentTimeMillis();
                  // TimeUnit.convert truncates toward zero. 36 hours remaining gives 1 day. 20
                  // hours remaining, or 20 hours past, gives 0 and the "expires today" text. 30
                  // hours past gives -1.
                  long days = TimeUnit.DAYS.convert(remaining, TimeUnit.MILLISECONDS);
                  if (days == 0L) {
                    activity.binding.expiryText.setText(
                        "V\u00e1lido at\u00e9: " + formatted + " - (Expira Hoje)");
                  } else {
                    activity.binding.expiryText.setText(
                        "V\u00e1lido at\u00e9: " + formatted + " - (faltam " + days + " dias)");
                  }
                } catch (ParseException e) {
                  // On a parse failure the stack trace is logged and expiryText keeps its previous
                  // text.
                  Object[] args = {Arrays.toString(e.getStackTrace())};
                  timber.log.Timber.e("%s", args);
                }
              } else {
                activity.binding.expiryText.setText("");
              }
              activity.binding.upgradeButton.setVisibility(8);
            } else {
              activity.binding.premiumBadge.setVisibility(8);
              activity.editor.putInt("premuim", 0).apply();
              activity.binding.freeLabel.setVisibility(0);
              activity.binding.upgradeButton.setVisibility(0);
            }
          } else {
            activity.binding.userName.setVisibility(8);
            activity.binding.userEmail.setVisibility(8);
            activity.binding.loginLayout.setVisibility(0);
          }
          return;
        }
      // Fallback for every id not listed above. target must be a history view holder and o a
      // progress report, which may be null.
      default:
        {
          HistoryAdapter.HistoryViewHolder holder = (HistoryAdapter.HistoryViewHolder) target;
          ProgressReport progress = (ProgressReport) o;
          // Progress is shown only when it belongs to the signed-in user and was recorded on this
          // device. In every other case, including null progress, the progress bar and the
          // remaining-time text are hidden.
          if (progress != null
              && progress.getPosition() != null
              && holder.adapter.userData.getUser().getId() != null
              && holder.adapter.userData.getUser().getId().intValue() == progress.getUserId()
              && progress.getDeviceId().equals(ViewUtils2.getDeviceId(holder.adapter.context))) {
            // Floating-point percentage of position over duration. For example, position 300 and
            // duration 1200 give 25.0, which is cast to 25 for the bar.
            double percent = progress.getPosition().intValue() * 100.0 / progress.getDuration().intValue();
            holder.binding.progressLayout.setVisibility(0);
            holder.binding.progressBar.setVisibility(0);
            holder.binding.remainingTime.setVisibility(0);
            holder.binding.progressBar.setProgress((int) percent);
            // The remaining amount, duration minus position, is formatted by ViewUtils2.formatTime
            // with its flag set to true.
            holder.binding.remainingTime.setText(
                ViewUtils2.formatTime(
                    progress.getDuration().intValue() - progress.getPosition().intValue(), true));
          } else {
            // progressLayout is not hidden here, so it keeps whatever visibility an earlier bind
            // gave it.
            holder.binding.progressBar.setVisibility(8);
            holder.binding.remainingTime.setVisibility(8);
          }
          return;
        }
    }
  }

  /**
   * id must select a handler that expects target's class. Both are final and cannot be re-paired
   * later.
   */
  public CallbackDispatcher(Object o, int i) {
    id = i;
    target = o;
  }

/* Dropped: ExoPlayer's ProgressiveMediaExtractor.Factory and AppLovin's value
   updater, merged here by R8; no app code builds them.
  @Override
  public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
    ExtractorsFactory factory = (ExtractorsFactory) target;
    return new BundledExtractorsAdapter(factory);
  }

  @Override
  public final Object getUpdatedValue(Object o) {
    return com.applovin.impl.sdk.d.g_2.b((Long) target, (Long) o);
  }

*/
  @Override
  public final void onOverlayDismissed() {
    ((StreamingetailsActivity) target).introductoryOverlay = null;
  }
/* Dropped with them: ExoPlayer's BinarySearchSeeker.SeekTimestampConverter (FLAC seeking).

  @Override
  public final long timeUsToTargetTime(long timeUs) {
    return ((FlacStreamMetadata) target).getSampleNumber(timeUs);
  }
*/
}
