/*
 * Routes many small Android, RxJava, paging, preference, tab and cast callbacks through one object
 * that holds a target and an integer kind. Each callback method casts target to the single screen,
 * view model or holder it serves. Methods with several uses switch on kind and send every
 * unmatched kind to a default branch. A wrong pairing of target and kind therefore only fails,
 * with a ClassCastException, when the callback fires. invoke forwards to apply, so both callback
 * shapes build the same paged lists, and accept lets any throwable escape unchanged through
 * rethrow.
 */
package app.dispatch;

import android.util.Log;
import android.webkit.CookieManager;

import androidx.fragment.app.Fragment;
import androidx.preference.Preference;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cydelin.R;
import com.cydelin.ui.casts.CastDetailsActivity;
import com.cydelin.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.cydelin.ui.moviedetails.MovieNotificationLaunchActivity;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.cydelin.ui.vallevo.EpisodeDetailsActivity;
import com.cydelin.ui.viewmodels.AnimeViewModel;
import com.cydelin.ui.viewmodels.GenresViewModel;
import com.cydelin.ui.viewmodels.MovieDetailViewModel;
import com.cydelin.ui.viewmodels.NetworksViewModel;
import com.cydelin.ui.viewmodels.StreamingGenresViewModel;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.onesignal.e2_2;

import app.ads.ActionDispatcher;
import app.ads.FilterScreen;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;


/**
 * One object for many small callbacks: {@link #kind} selects what the implemented
 * callback methods do with {@link #target}.
 */
public final class CallbackDispatcher implements androidx.lifecycle.t_2, io.reactivex.functions.Consumer, SwipeRefreshLayout.OnRefreshListener, app.repository.DetailsRepository,
        Preference.OnPreferenceClickListener, io.reactivex.functions.Action, TabLayoutMediator.TabConfigurationStrategy, CastStateListener, androidx.arch.core.util.Function, kotlin.jvm.functions.Function1 {
/* Dropped: the event-bus listener (its onEvent only null-checks its target),
   datatransport's SynchronizationGuard.CriticalSection and ExoPlayer's ListenerSet.Event (library lambdas; see the
   methods further down); no app code builds them.
        events.EventDispatcher.Listener, SynchronizationGuard.CriticalSection,
        ListenerSet.Event {
*/
    public final int kind;
    /**
     * Nothing checks target at construction; each callback casts it when it runs, and kind picks
     * the branch in accept, apply, g and run.
     */
    public final Object target;

    /**
     * The arguments come as target then kind, the reverse of the field order, so callers must keep
     * that order.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        // The spinner is turned on here and never turned off in this method.
        FileManagerDialog fileManagerDialog = (FileManagerDialog) this.target;
        fileManagerDialog.binding.swipeRefreshLayout.setRefreshing(true);
        app.detail.FileManagerViewModel viewModel = fileManagerDialog.viewModel;
        // listFiles runs on the calling thread, and LiveData.setValue requires the main thread,
        // which is where SwipeRefreshLayout delivers onRefresh.
        viewModel.nodes.setValue(viewModel.listFiles());
    }

    @Override
    public final boolean test(Object obj) {
        // Keeps an item only when the dialog's matcher accepts it. obj must be a MediaItem.
        // The only creator (a.s_2's list function, kind 6) passes the downloads list's view model; the
        // items are the list's rows (q6.DownloadEntry), kept when its text filter matches them.
        downloadlist.DownloadListViewModel filterDialog = (downloadlist.DownloadListViewModel) this.target;
        // The cast throws ClassCastException for anything but a DownloadEntry, so this filter
        // suits only that list's rows.
        q6.DownloadEntry item = (q6.DownloadEntry) obj;
        return filterDialog.matcher.matches(item);
    }

    @Override
    public final void accept(Object obj) {
        // The try covers every branch, so any throwable, checked or not, reaches rethrow and
        // leaves unwrapped.
        try {
            switch (this.kind) {
                // Kind 3 is an error path: the failure is logged with its full stack trace, then 3
                // is passed to the checksum view model's checksumState.
                case 3:
                    {
                        app.downloads.ChecksumViewModel checksumViewModel = (app.downloads.ChecksumViewModel) this.target;
                        Throwable error = (Throwable) obj;
                        Log.e("c", "md5 calculation error: " + Log.getStackTraceString(error));
                        checksumViewModel.checksumState.l(3);
                        return;
                    }
                case 5:
                    {
                        // No creator in the app. The target is the downloads list (a.s_2 kind 6 below casts it so):
                        // its downloads are read again, filtered and sorted by its list function, and handed to its adapter.
                        screens.DownloadsFragment downloadsFragment = (screens.DownloadsFragment) this.target;
                        Boolean reload = (Boolean) obj;
                        io.reactivex.disposables.CompositeDisposable disposableContainer = downloadsFragment.disposables;
                        // The downloads are loaded with subscribeOn the IO scheduler and mapped through
                        // dispatchingCallback. The result then reaches observer through the
                        // scheduler from MainThreadScheduler.
                        io.reactivex.Single single = downloadsFragment.viewModel.loadAll().subscribeOn(io.reactivex.schedulers.Schedulers.io());
                        com.applovin.exoplayer2.a.s_2 dispatchingCallback = new com.applovin.exoplayer2.a.s_2(downloadsFragment, 6);
                        io.reactivex.Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                        screens.DownloadsFragment.DownloadsAdapter adapter = downloadsFragment.adapter;
                        // Each successful result replaces the adapter's rows through setItems, and
                        // errors go to RxJavaPlugins.onError, the global error hook.
                        io.reactivex.functions.Consumer<List> delegatingCallback = adapter::setItems;
                        io.reactivex.functions.Consumer<Throwable> errorLogger = io.reactivex.plugins.RxJavaPlugins::onError;
                        // A SerialDisposable holds the one subscription so it can later be
                        // disposed along with the fragment's other subscriptions.
                        io.reactivex.disposables.SerialDisposable observer = new io.reactivex.disposables.SerialDisposable();
                        Objects.requireNonNull(observer, "observer is null");
                        try {
                            // Building and subscribing each sit in a try: a NullPointerException
                            // passes through as is, and any other throwable is handed to e2_2.A,
                            // then wrapped as the cause of a new NullPointerException.
                            io.reactivex.Single subscribeOnObserver = single.flatMap(dispatchingCallback).observeOn(scheduler);
                            Objects.requireNonNull(subscribeOnObserver, "observer is null");
                            try {
                                observer.set(subscribeOnObserver.subscribe(delegatingCallback, errorLogger));
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable th) {
                                e2_2.A(th);
                                Throwable nullPointerException = new NullPointerException("subscribeActual failed");
                                nullPointerException.initCause(th);
                                throw nullPointerException;
                            }
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable th) {
                            e2_2.A(th);
                            Throwable nullPointerException = new NullPointerException("subscribeActual failed");
                            nullPointerException.initCause(th);
                            throw nullPointerException;
                        }
                        // Added only after subscribe returns, so a throw above leaves the
                        // fragment's container unchanged.
                        disposableContainer.add(observer);
                        return;
                    }
                // Kind 14 hands the throwable to AnimeViewModel's static handler together with the
                // view model.
                case 14:
                    AnimeViewModel.handleError((AnimeViewModel) this.target, (Throwable) obj);
                    return;
                default:
                    {
                        // Any other kind needs a NetworksViewModel target, since the cast runs
                        // even though only the error is used below.
                        NetworksViewModel networksViewModel = (NetworksViewModel) this.target;
                        Throwable error = (Throwable) obj;
                        Object[] args = {error.getMessage()};
                        // Only the message is passed, with the format "In onError()%s", so a
                        // message of "timeout" would read "In onError()timeout"; the stack trace
                        // is not included.
                        qf.a_2.a.d("In onError()%s", args);
                        return;
                    }
            }
        } catch (Throwable th) {
            // rethrow's return type lets this line be written as a throw, so the compiler sees
            // every path end.
            throw rethrow(th);
        }
    }

    /** Kotlin Function1 form of apply: lifecycle 2.9's Transformations.switchMap takes a Function1 from Java. */
    @Override
    public final Object invoke(Object obj) {
        return apply(obj);
    }

    @Override
    public final Object apply(Object obj) {
        // Maps a genre string to a LiveData of paged lists. Kind 15 uses the search data source,
        // and every other kind uses the streaming genre source. Each call builds a new factory and
        // LiveData, so nothing is shared between genres.
        switch (this.kind) {
            case 15:
                {
                    GenresViewModel genresViewModel = (GenresViewModel) this.target;
                    String genre = (String) obj;
                    app.mvvm.ItemRepository repository = genresViewModel.apiService;
                    // Settings and token store come from the view model's repository, so the data
                    // source uses the same config and credentials as the rest of that view model.
                    app.prefs.SettingsManager settingsManager = repository.config;
                    app.prefs.TokenManager authManager = repository.tokenStore;
                    app.paging3.SearchDataSourceFactory factory = new app.paging3.SearchDataSourceFactory(genre, settingsManager, authManager);
                    androidx.paging.PagedList.Config config = genresViewModel.pagingConfig;
                    // build() only creates the LiveData; pages start loading once it has an active
                    // observer.
                    return new androidx.paging.LivePagedListBuilder<>(factory, config).build();
                }
            default:
                {
                    StreamingGenresViewModel streamingGenresViewModel = (StreamingGenresViewModel) this.target;
                    String genre = (String) obj;
                    app.mvvm.ItemRepository repository = streamingGenresViewModel.mediaRepository;
                    app.prefs.SettingsManager settingsManager = repository.config;
                    app.prefs.TokenManager authManager = repository.tokenStore;
                    app.streaming.StreamingGenreDataSourceFactory factory = new app.streaming.StreamingGenreDataSourceFactory(genre, settingsManager, authManager);
                    androidx.paging.PagedList.Config config = streamingGenresViewModel.pagingConfig;
                    return new androidx.paging.LivePagedListBuilder<>(factory, config).build();
                }
        }
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        browsersettings.BrowserSettingsFragment fragment = (browsersettings.BrowserSettingsFragment) this.target;
        CookieManager instance = CookieManager.getInstance();
        // A null callback means the asynchronous cookie removal is not waited on; flush then
        // writes the cookie store to storage.
        instance.removeAllCookies(null);
        instance.flush();
        // A duration of -1 is Snackbar.LENGTH_SHORT, and returning true marks the click as
        // handled.
        Snackbar.make(fragment.rootView, R.string.pref_browser_delete_cookies_done, -1).show();
        return true;
    }

    @Override
    public final void g(Object obj) {
        // One value arrives per call. Kinds 1 and 10 submit a PagedList to an adapter, kind 2
        // fills the cast screen, and kind 12 builds the subtitle list. Any other kind updates one
        // history row's progress.
        switch (this.kind) {
            case 1:
                {
                    // Kind 1's target is the listener; the adapter is reached through its owner.
                    FilterScreen.SelectionListener listener = (FilterScreen.SelectionListener) this.target;
                    androidx.paging.PagedList pageList = (androidx.paging.PagedList) obj;
                    listener.owner.episodesAdapter.submitList(pageList);
                    return;
                }
            case 2:
                {
                    // Kind 2 fills the cast screen from one CastMember, then starts two loads:
                    // filmography keyed by cast id and credits keyed by person id.
                    CastDetailsActivity castDetailsActivity = (CastDetailsActivity) this.target;
                    app.model.people.CastMember castMember = (app.model.people.CastMember) obj;
                    String nameValue = castMember.getName();
                    castDetailsActivity.binding.nameText.setText(nameValue);
                    String profilePath = castMember.getProfilePath();
                    app.ui.ViewUtils2.loadImage(castDetailsActivity, castDetailsActivity.binding.profileImage, profilePath);
                    String biographyValue = castMember.getBiography();
                    String birthdayValue = castMember.getBirthday();
                    int gender = castMember.getGender();
                    castDetailsActivity.binding.biographyText.setText(biographyValue);
                    // Gender 1 shows "Actress", and any other value, 0 and 2 included, shows
                    // "Actor".
                    if (gender == 1) {
                        castDetailsActivity.binding.genderText.setText("Actress");
                    } else {
                        castDetailsActivity.binding.genderText.setText("Actor");
                    }
                    castDetailsActivity.binding.birthdayText.setText(birthdayValue);
                    int castId = castMember.getId();
                    filmography.FilmographyAdapter filmographyAdapter = new filmography.FilmographyAdapter(castDetailsActivity);
                    castDetailsActivity.binding.filmographyRecycler.setHasFixedSize(true);
                    castDetailsActivity.binding.filmographyRecycler.setNestedScrollingEnabled(false);
                    // Orientation 0 is horizontal, so the filmography scrolls sideways.
                    castDetailsActivity.binding.filmographyRecycler.setLayoutManager(new LinearLayoutManager(castDetailsActivity, 0, false));
                    castDetailsActivity.binding.filmographyRecycler.addItemDecoration(new app.ui.GridSpacingDecoration(1, app.ui.ViewUtils2.dpToPx(castDetailsActivity, 0)));
                    castDetailsActivity.binding.filmographyRecycler.setAdapter(filmographyAdapter);
                    // castId is set before the derived LiveData is built from it, so that LiveData
                    // already has a value when the activity starts observing.
                    castDetailsActivity.viewModel.castId.setValue(String.valueOf(castId));
                    MovieDetailViewModel movieDetailViewModel = castDetailsActivity.viewModel;
                    androidx.lifecycle.g0_2.a(movieDetailViewModel.castId, new app.ads.ActionDispatcher2(movieDetailViewModel, 16))
                            .f(castDetailsActivity, new com.applovin.exoplayer2.a.k0_2(castDetailsActivity, filmographyAdapter, 1));
                    int personId = castMember.getId();
                    MovieDetailViewModel creditsViewModel = castDetailsActivity.viewModel;
                    vb.a_2 disposableSet = creditsViewModel.disposables;
                    app.mvvm.ItemRepository repository = creditsViewModel.repository;
                    // The credits request runs on the IO scheduler with the API key read from
                    // settings. Results reach personCredits through setValue, errors go to the
                    // kind 19 callback, and the subscription joins the view model's disposables.
                    io.reactivex.Observable stream = androidx.appcompat.widget.d_2.e(repository.secondaryApi.getPersonCredits(personId, repository.config.getSettings().getApiKey()).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
                    androidx.lifecycle.MutableLiveData<app.model.people.PersonCredits> personCredits = creditsViewModel.personCredits;
                    io.reactivex.functions.Consumer<app.model.people.PersonCredits> subjectObserver = personCredits::setValue;
                    com.applovin.exoplayer2.e.b.c_2 errorCallback = new com.applovin.exoplayer2.e.b.c_2(creditsViewModel, 19);
                    io.reactivex.disposables.Disposable subscriber = stream.subscribe(subjectObserver, errorCallback);
                    disposableSet.add(subscriber);
                    // personCredits gets its observer only after the request has started, with the
                    // activity as lifecycle owner.
                    castDetailsActivity.viewModel.personCredits.observe(castDetailsActivity, new app.ads.ActionDispatcher2(castDetailsActivity, 2));
                    int views = castMember.getViews();
                    // The views label and the formatted count are joined with no separator between
                    // them.
                    castDetailsActivity.binding.viewsText.setText(String.format("%s%s", castDetailsActivity.getString(R.string.views), app.ui.ViewUtils2.formatCount(Integer.valueOf(views))));
                    return;
                }
            case 10:
                {
                    browse.GenresSpinnerListener listPage = (browse.GenresSpinnerListener) this.target;
                    androidx.paging.PagedList pageList = (androidx.paging.PagedList) obj;
                    listPage.fragment.adapter.submitList(pageList);
                    return;
                }
            case 12:
                {
                    // Kind 12 lists the stream's subtitles vertically (orientation 1) in the
                    // player's media list.
                    EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.target;
                    app.streams.StreamSource entry = (app.streams.StreamSource) obj;
                    List<app.streams.StreamSource> list = entry.getSubtitles();
                    player.binding.mediaRecycler.setLayoutManager(new LinearLayoutManager(player, 1, false));
                    player.binding.mediaRecycler.setHasFixedSize(true);
                    app.ads2.SubtitleAdapter2 adapter = new app.ads2.SubtitleAdapter2();
                    // The new adapter is stored on the player first, and setAdapter at the end
                    // reads it back from that field.
                    player.mediaAdapter = adapter;
                    EasyPlexMainPlayer mainPlayer = player.mainPlayer;
                    adapter.subtitles = list;
                    adapter.context = player;
                    adapter.notifyDataSetChanged();
                    // settings receives the player's mainPlayer field, not the player itself.
                    adapter.settings = mainPlayer;
                    player.binding.mediaRecycler.setAdapter(player.mediaAdapter);
                    return;
                }
            default:
                {
                    app.history.HistoryAdapter.HistoryViewHolder holder = (app.history.HistoryAdapter.HistoryViewHolder) this.target;
                    app.player.model.ProgressReport progress = (app.player.model.ProgressReport) obj;
                    // Progress is shown only for the signed-in user on this device
                    if (progress != null && progress.getPosition() != null && holder.owner.authManager.getUser().getId() != null
                            && holder.owner.authManager.getUser().getId().intValue() == progress.getUserId() && progress.getDeviceId().equals(app.ui.ViewUtils2.getDeviceId(holder.owner.context))) {
                        // For example, a position of 1500 and a duration of 6000 give 25.0, which
                        // is cast to 25 for the bar, and 4500 is passed to formatTime as the
                        // remaining time.
                        double percent = progress.getPosition().intValue() * 100.0 / progress.getDuration().intValue();
                        // 0 is View.VISIBLE.
                        holder.binding.progressContainer.setVisibility(0);
                        holder.binding.progressBar.setVisibility(0);
                        holder.binding.progressBar.setProgress((int) percent);
                        holder.binding.remainingText.setText(app.ui.ViewUtils2.formatTime(progress.getDuration().intValue() - progress.getPosition().intValue(), true));
                    } else {
                        // 8 is View.GONE, so the row collapses whenever progress is null, has no
                        // position, or belongs to another user or device.
                        holder.binding.progressContainer.setVisibility(8);
                        holder.binding.progressBar.setVisibility(8);
                    }
                    return;
                }
        }
    }

/* Dropped with the interfaces above (see the note at the class declaration).
    @Override
    public final void onEvent(events.Event event) {
        Objects.requireNonNull((handlers.EventHandler) this.target);
    }

    @Override
    public final void invoke(Object obj) {
        // Replays the stored event time to each listener the set invokes this with.
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
        ((AnalyticsListener) obj).k0(eventTime);
    }
*/

    @Override
    public final void onCastStateChanged(int i) {
        // Any cast state other than 1 (CastState.NO_DEVICES_AVAILABLE) shows the intro overlay, so
        // it appears once a device is available, connecting or connected.
        MovieNotificationLaunchActivity movieNotificationLaunchActivity = (MovieNotificationLaunchActivity) this.target;
        if (i != 1) {
            movieNotificationLaunchActivity.showIntroOverlay();
        }
    }

/*
    @Override
    public final Object execute() {
        ((Uploader) this.target).i.c();
        // The critical section produces no result.
        return null;
    }
*/

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Positions 0, 1 and 2 get the movies, series and animes labels; any other position keeps
        // its text unset.
        Fragment fragment = (browse.BrowseFragment) this.target;
        if (position == 0) {
            tab.setText(fragment.getResources().getString(R.string.movies));
        } else if (position == 1) {
            tab.setText(fragment.getResources().getString(R.string.series));
        } else if (position == 2) {
            tab.setText(fragment.getResources().getString(R.string.animes));
        }
    }

    @Override
    public final void run() {
        // Kind 8 reports the selector's current selection to its callback, and every other kind
        // saves the episode screen's movie.
        switch (this.kind) {
            case 8:
                {
                    // The target is the listener, so the selector is reached through its owner
                    // field.
                    app.browse.ContentTypeSelector selector = ((app.browse.ContentTypeSelector.ContentTypeListener) this.target).owner;
                    selector.callback.onSelected(selector.selection);
                    return;
                }
            default:
                {
                    EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) this.target;
                    // The screen's watch-history row is saved (like SeasonsAdapter's play, c_2 kind 16).
                    episodeDetailsActivity.apiRepository.saveItem(episodeDetailsActivity.movie);
                    return;
                }
        }
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged and is
        // never wrapped.
        throw (T) thrown;
    }
}
