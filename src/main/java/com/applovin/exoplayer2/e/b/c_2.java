/*
 * Routes callbacks from RxJava, AndroidX paging and lifecycle code, and TabLayoutMediator into
 * screens, fragments, services and view models across the app, so one class can stand in for many
 * small listeners. Each instance holds a target object and an int kind, both fixed in the
 * constructor. accept and g switch on kind to pick how target is cast and what is done with the
 * value passed in. run, apply and onConfigureTab ignore kind and always assume a single target
 * type each. The caller must pair every kind with the target type its case expects, because
 * nothing checks that pairing before the callback fires.
 */
package com.applovin.exoplayer2.e.b;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.t_2;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cydelin.R;
import com.cydelin.ui.casts.CastDetailsActivity;
import com.cydelin.ui.downloadmanager.service.DownloadService;
import com.cydelin.ui.downloadmanager.ui.filemanager.FileManagerFragment;
import com.cydelin.ui.moviedetails.MovieDetailsActivity;
import com.cydelin.ui.trailer.TrailerPreviewActivity;
import com.cydelin.ui.viewmodels.AnimeViewModel;
import com.cydelin.ui.viewmodels.MovieDetailViewModel;
import com.cydelin.ui.viewmodels.SerieDetailViewModel;
import com.cydelin.ui.viewmodels.SettingsViewModel;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.databinding.EmptyListBinding;

import manager.ManagerFragment;
import app.dialogs.ReportDialogs;

import java.util.List;
import java.util.concurrent.Executor;

import browse.GenreSelectionListener;
import browse.NetworksSpinnerListener;

import app.ui.dialogs.AddDownloadDialog;
import app.search.SearchFragment;
import app.vallevo.SeasonsAdapter;
import app.favourites.FavouriteSeriesFragment;
import app.favourites.StreamingAdapter;
import app.favourites.BrowseFragment;
import app.ui.GridSpacingDecoration;
import app.ui.ViewUtils2;
import app.ui.Dialogs;
import app.mvvm.AuthorizedFetcher;
import app.paging.KeyedPageSourceFactory;
import app.prefs.SettingsManager;
import app.prefs.TokenManager;
import app.player.model.ProgressReport;


import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.featured.MovieLongClickListener;

import dialogs.DialogCloseListener;

import app.media.MovieItem;
/**
 * Every interface method starts by casting target to the type it needs, so a wrong target for the
 * method or kind in use is not caught when the object is built. It only fails with
 * ClassCastException when the callback runs, and that may happen on a later thread or event.
 */
public final class c_2 implements t_2, io.reactivex.functions.Consumer, io.reactivex.functions.Action,
        TabLayoutMediator.TabConfigurationStrategy, androidx.arch.core.util.Function {

    // Switch discriminator.
    public final int kind;

    // The receiver being called / forwarded to.
    public final Object target;

    /**
     * Instantiates a delegating lambda.
     */
    public c_2(Object target, int kind) {
        // Neither argument is validated. kind is read only by accept and g, so for instances used
        // through run, apply or onConfigureTab its value has no effect.
        this.kind = kind;
        this.target = target;
    }

    /* Dropped: datatransport's metrics store, AppLovin's ad-view black-view check and its bundled
       ExoPlayer's seeker and decoder buffers (library internals, AppLovin not served). Kept as text only.
    @Override
    public final Object execute() {
        return ((ClientHealthMetricsStore) target).e();
    }

    @Override
    public final void onBlackViewDetected(View view) {
        com.applovin.impl.adview.activity.b.a_2.i((com.applovin.impl.adview.activity.b.a_2) target, view);
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        return ((p_2) target).an(timeUs);
    }

    @Override
    public final void releaseOutputBuffer(i_2 outputBuffer) {
        com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) target, (k_2) outputBuffer);
    }
    */

    @Override
    public final void run() {
        // The season to play is read from the adapter when run fires, not when this object was
        // built. If the adapter's playbackItem changes in between, the newer item is played.
        SeasonsAdapter adapter = ((SeasonsAdapter.SeasonViewHolder) target).adapter;
        adapter.viewModel.play(adapter.playbackItem);
    }

    @Override
    public final void accept(Object o) {
        // Kinds 4, 6, 7, 8, 9, 15, 19 and 20 have their own cases. Every other kind lands in
        // default, which treats target as a SettingsViewModel and o as a Throwable, so a kind
        // meant for g (such as 3 or 10) passed here fails on that cast.
        switch (kind) {
            case 6: {
                AddDownloadDialog dialog = (AddDownloadDialog) target;
                Throwable th = (Throwable) o;
                int defaultState = AddDownloadDialog.defaultState;
                // The whole stack trace is logged under tag "c" before the dialog's state changes,
                // so the cause is recorded even if the state update throws.
                Log.e("c", "sha256 calculation error: " + Log.getStackTraceString(th));
                // Passes state code 3 to the dialog's view model. What 3 means is defined by that
                // view model, not here.
                dialog.viewModel.setState(3);
                break;
            }
            case 7:
                ((FileManagerFragment) target).showFiles((List) o);
                break;
            case 8: {
                ManagerFragment fragment = (ManagerFragment) target;
                dialogs.BaseAlertDialog.Event event = (dialogs.BaseAlertDialog.Event) o;
                int defaultState = ManagerFragment.defaultState;
                String str = event.dialogTag;
                // Events with a null tag are ignored. Only the two tags checked below lead to any
                // action.
                if (str != null) {
                    if (str.equals("about_dialog")) {
                        int type = event.type;
                        // For the about dialog, type 2 opens the changelog link through an
                        // implicit VIEW intent. If no installed app can handle the link,
                        // startActivity throws ActivityNotFoundException.
                        if (type == 2) {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse(fragment.getString(R.string.about_changelog_link)));
                            fragment.startActivity(intent);
                        } else if (type == 4) {
                            DialogFragment aboutDialog = fragment.aboutDialog;
                            if (aboutDialog != null) {
                                Dialog showsDialog = aboutDialog.getDialog();
                                if (showsDialog != null) {
                                    TextView version = (TextView) showsDialog.findViewById(R.id.aboutus);
                                    TextView description = (TextView) showsDialog.findViewById(R.id.aboutus);
                                    Context context = fragment.requireActivity();
                                    int listenerState = MovieLongClickListener.defaultState;
                                    String versionName = null;
                                    try {
                                        // The version name comes from the package manager for this
                                        // app's own package. A NameNotFoundException is swallowed
                                        // and leaves versionName null, and the version view then
                                        // keeps whatever text it already had.
                                        versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                                    } catch (PackageManager.NameNotFoundException ignored) {
                                    }
                                    if (versionName != null) {
                                        version.setText(versionName);
                                    }
                                    // The description string is parsed as HTML. LinkMovementMethod
                                    // is what makes its links respond to taps; without it they
                                    // would still render but do nothing when touched.
                                    description.setText(Html.fromHtml(fragment.getString(R.string.about_description)));
                                    description.setMovementMethod(LinkMovementMethod.getInstance());
                                }
                            }
                        }
                    } else if (event.dialogTag.equals("perm_denied_dialog")) {
                        // Any event type other than 4 dismisses the permission dialog. That
                        // dismissal happens before a type 2 event relaunches the storage
                        // permission request.
                        if (event.type != 4) {
                            fragment.permDeniedDialog.dismiss();
                        }
                        if (event.type == 2) {
                            fragment.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                        }
                    }
                }
                break;
            }

            case 9:
                ((ReportDialogs) target).setItems((List) o);
                break;

            case 15: {
                SearchFragment fragment = (SearchFragment) target;
                Throwable th2 = (Throwable) o;
                int defaultType = SearchFragment.defaultType;
                // The error is sent straight to each planted Timber tree. With no trees planted,
                // nothing is logged, but the error view below is still made visible.
                for (timber.log.Timber.Tree sink : timber.log.Timber.forest()) {
                    sink.e(th2);
                }
                // Only the error view's visibility is changed here. Other views in the binding
                // keep their current state.
                fragment.binding.errorView.setVisibility(View.VISIBLE);
                break;
            }
            case 19:
                // The error handling itself happens in the view model's static handleError. This
                // case only routes the emitted Throwable to it.
                MovieDetailViewModel.handleError((MovieDetailViewModel) target, (Throwable) o);
                break;
            case 20:
                // The series detail counterpart of kind 19: the Throwable is passed to the view
                // model's static handler.
                SerieDetailViewModel.handleError((SerieDetailViewModel) target, (Throwable) o);
                break;
            case 4: {
                DownloadService service = (DownloadService) target;
                // The emitted value here is a preference key. Because equals is called on it, a
                // null key throws NullPointerException.
                String str = (String) o;
                int defaultState = DownloadService.defaultState;
                // Only the CPU-do-not-sleep key triggers an update. The new value is read back
                // from settings rather than from the event, so the service applies whatever is
                // currently stored.
                if (str.equals(service.getString(R.string.pref_key_cpu_do_not_sleep))) {
                    service.setCpuDoNotSleep(service.settings.cpuDoNotSleep());
                }
                break;
            }

            default: {
                // This fallback handles every accept kind not listed above.
                SettingsViewModel.handleError((SettingsViewModel) target, (Throwable) o);
                break;
            }
        }
    }

    @Override
    public final void g(Object o) {
        // g handles kinds 3, 10, 11, 12 and 14 explicitly. Every other kind falls to default and
        // is treated as a TrailerPreviewActivity receiving a MovieItem.
        switch (kind) {
            case 3: {
                CastDetailsActivity activity = (CastDetailsActivity) target;
                String title = (String) o;
                // Wraps the title in parentheses, so "Actor" is shown as "(Actor)".
                activity.binding.castInfo.setText("(" + title + ")");
                break;
            }

            case 10: {
                GenreSelectionListener listener = (GenreSelectionListener) target;
                PagedList genres = (PagedList) o;
                // A null PagedList leaves the grid untouched. For a non-null list the layout is
                // set to three columns with 0 dp spacing, and the list is submitted before the
                // adapter is attached to the recycler view.
                if (genres != null) {
                    listener.fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(listener.fragment.requireActivity(), 3));
                    listener.fragment.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, ViewUtils2.dpToPx(listener.fragment.requireActivity(), 0)));
                    listener.fragment.adapter.submitList(genres);
                    listener.fragment.binding.recyclerView.setAdapter(listener.fragment.adapter);
                }
                break;
            }

            case 11: {
                NetworksSpinnerListener listener = (NetworksSpinnerListener) target;
                PagedList networks = (PagedList) o;
                if (networks != null) {
                    listener.fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(listener.fragment.getActivity(), 3));
                    listener.fragment.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(3, ViewUtils2.dpToPx(listener.fragment.requireActivity(), 0)));
                    // Unlike the genres grid, the networks grid also keeps 12 off-screen item
                    // views cached so they can be reused without rebinding.
                    listener.fragment.binding.recyclerView.setItemViewCacheSize(12);
                    listener.fragment.adapter.submitList(networks);
                    listener.fragment.binding.recyclerView.setAdapter(listener.fragment.adapter);
                }
                break;
            }

            case 12: {
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                ProgressReport downloadEntity = (ProgressReport) o;
                // A null report hides all four download views, including the loader.
                if (downloadEntity != null) {
                    activity.binding.downloadLoader.setVisibility(View.GONE);
                    // Numeric progress is shown only when the downloaded size is known, the media
                    // id is non-null and equals the report's userId, and the report's device id
                    // matches this device.
                    if (downloadEntity.getDownloadedSize() != null &&
                            activity.playerState.getMedia().getId() != null &&
                            activity.playerState.getMedia().getId().intValue() == downloadEntity.getUserId() &&
                            downloadEntity.getDeviceId().equals(ViewUtils2.getDeviceId(activity))) {
                        // Worked example: 333 of 1000 downloaded gives 33.3, which the int cast
                        // turns into progress 33. The remaining size passed to formatSize is then
                        // 667.
                        double completionPercent = downloadEntity.getDownloadedSize().intValue() * 100.0 / downloadEntity.getTotalSize().intValue();
                        activity.binding.downloadTitle.setText(activity.movie.getName());
                        activity.binding.downloadRemaining.setText(ViewUtils2.formatSize(downloadEntity.getTotalSize().intValue() - downloadEntity.getDownloadedSize().intValue(), true));
                        activity.binding.downloadProgress.setProgress((int) completionPercent);
                    } else {
                        // When the report is not for this media on this device, the bar is reset
                        // to 0 and hidden.
                        activity.binding.downloadProgress.setProgress(0);
                        activity.binding.downloadProgress.setVisibility(View.GONE);
                    }
                    // Visibility is decided again here without the device comparison. A report for
                    // the same media from another device therefore makes the bar visible again,
                    // still showing 0.
                    if (downloadEntity.getDownloadedSize() != null &&
                            activity.playerState.getMedia().getId() != null &&
                            activity.playerState.getMedia().getId().intValue() == downloadEntity.getUserId()) {
                        activity.binding.downloadProgress.setVisibility(View.VISIBLE);
                        activity.binding.downloadRemaining.setVisibility(View.VISIBLE);
                        activity.binding.downloadInfo.setVisibility(View.VISIBLE);
                    } else {
                        activity.binding.downloadProgress.setVisibility(View.GONE);
                        activity.binding.downloadRemaining.setVisibility(View.GONE);
                        activity.binding.downloadInfo.setVisibility(View.GONE);
                    }
                } else {
                    activity.binding.downloadProgress.setVisibility(View.GONE);
                    activity.binding.downloadRemaining.setVisibility(View.GONE);
                    activity.binding.downloadInfo.setVisibility(View.GONE);
                    activity.binding.downloadLoader.setVisibility(View.GONE);
                }
                break;
            }

            case 14: {
                FavouriteSeriesFragment fragment = (FavouriteSeriesFragment) target;
                app.auth.UserResponse recent_watched = (app.auth.UserResponse) o;
                // The adapter is attached first and its fields are then replaced directly.
                // notifyDataSetChanged is what makes the recycler view redraw with the new
                // favourites list.
                fragment.binding.recyclerView.setAdapter(fragment.seriesAdapter);
                StreamingAdapter adapter = fragment.seriesAdapter;
                List<MovieItem> list = recent_watched.getFavoriteStreamings();
                FragmentActivity fragmentActivity = fragment.requireActivity();
                adapter.movies = list;
                adapter.context = fragmentActivity;
                adapter.notifyDataSetChanged();
                EmptyListBinding binding = fragment.binding;
                // listContainer is registered as the recycler view's empty view after the data is
                // set.
                binding.recyclerView.setEmptyView(binding.listContainer);
                break;
            }

            default: {
                TrailerPreviewActivity activity = (TrailerPreviewActivity) target;
                MovieItem movie = (MovieItem) o;
                // With the source set to "All", playAllTrailers receives both the trailer URL and
                // the preview path. With "Youtube", the trailer URL is used only if it is
                // non-empty, and the last argument is true.
                if (activity.settingsManager.getSettings().getTrailerSource().equals("All")) {
                    activity.playAllTrailers(movie.getTrailerUrl(), movie.getTitle(), movie.getBackdropPath(), movie.getPreviewPath());
                } else if (activity.settingsManager.getSettings().getTrailerSource().equals("Youtube") && movie.getTrailerUrl() != null && !movie.getTrailerUrl().isEmpty()) {
                    activity.playTrailer(movie.getTrailerUrl(), movie.getTitle(), movie.getBackdropPath(), true);
                } else if (movie.getPreviewPath() != null && !movie.getPreviewPath().isEmpty()) {
                    activity.playTrailer(movie.getPreviewPath(), movie.getTitle(), movie.getBackdropPath(), false);
                } else {
                    // An error dialog is shown only when none of the trailer branches above can
                    // play anything.
                    Dialogs.showErrorDialog(activity);
                }
                // The rating, title, overview, controls and binding below run in every branch,
                // including after the error dialog, so the screen's details are filled in even
                // when no trailer plays.
                activity.showRating(movie.getVoteAverage());
                activity.showTitle(movie.getTitle());
                activity.showOverview(movie.getOverview());
                activity.showGenres(movie.getCastTracks());
                activity.setupPlayerControls();
                activity.setupButtons();
                activity.bindMovie(movie);
                break;
            }
        }
    }

    @Override
    public final Object apply(Object o) {
        // apply ignores kind and always treats target as an AnimeViewModel and o as a String id.
        // Each call builds a new source factory from the id and the repository's config and token
        // store. It returns a new LiveData of PagedList that shares the view model's pagingConfig.
        AnimeViewModel viewModel = (AnimeViewModel) target;
        String id = (String) o;
        AuthorizedFetcher repository = viewModel.repository;
        SettingsManager apiClient = repository.config;
        TokenManager apiHelper = repository.tokenStore;
        KeyedPageSourceFactory sourceFactory = new KeyedPageSourceFactory(id, apiClient, apiHelper);
        PagedList.Config pagingConfig = viewModel.pagingConfig;
        return new LivePagedListBuilder(sourceFactory, pagingConfig).build();
        /* Replaced by the public LivePagedListBuilder call above: the steps below are the paging
           library's own build() (LivePagedList on coroutine dispatchers over the arch executors), inlined by the
           shrinker under invented names. Kept as text only.
        AppScope scope = AppScope.INSTANCE;
        // Loading runs on the io executor, results are delivered on the main executor.
        Executor ioExecutor = TaskExecutors.ioExecutor;
        if ((Object) ioExecutor instanceof DispatchingExecutor) {
            DispatchingExecutor dispatchingExecutor = (DispatchingExecutor) (Object) ioExecutor;
        }
        ExecutorDispatcher fetchDispatcher = new ExecutorDispatcher(ioExecutor);
        PageSourceBridge sourceBridge = new PageSourceBridge(fetchDispatcher, (PageSource.Factory) sourceFactory);
        PageSourceProvider sourceProvider = new PageSourceProvider<>(fetchDispatcher, sourceBridge);
        Executor mainExecutor = TaskExecutors.mainExecutor;
        if ((Object) mainExecutor instanceof DispatchingExecutor) {
            DispatchingExecutor dispatchingExecutor = (DispatchingExecutor) (Object) mainExecutor;
        }
        ExecutorDispatcher notifyDispatcher = new ExecutorDispatcher(mainExecutor);
        return new LivePageList<>(scope, pagingConfig, sourceProvider, notifyDispatcher, fetchDispatcher);
        */
    }

    /**
     * Tabs 0, 1, 2 and 3 are labelled movies, series, animes and live streams. Any other position is
     * left without a label.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // Labels are read through the fragment's resources, so the fragment must be attached to
        // its host when the mediator configures tabs.
        BrowseFragment fragment = (BrowseFragment) target;
        int defaultState = BrowseFragment.defaultState;
        if (position == 0) {
            tab.setText(fragment.getResources().getString(R.string.movies));
        } else if (position == 1) {
            tab.setText(fragment.getResources().getString(R.string.series));
        } else if (position == 2) {
            tab.setText(fragment.getResources().getString(R.string.animes));
        } else if (position == 3) {
            tab.setText(fragment.getResources().getString(R.string.streaming));
        }
    }
}
