/*
 * Routes reactive and lifecycle callbacks from several screens through one class. Each instance
 * pairs a target object with an integer code. The accept, g and onCastStateChanged methods cast
 * that target to the type the code implies, then act on the emitted value. accept handles checksum
 * results, path updates, file-dialog refreshes, delete-dialog events, search results and
 * view-model errors. g handles episode pages, genre lists, season lists, profile-update results
 * and trailer loading. apply ignores the code and always turns a DownloadsFragment's list into a
 * filtered, mapped and sorted Single.
 */
package com.applovin.exoplayer2.a;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import browse.GenreFilterFragment;
import browse.GenreFilterListener;
import browse.GenresFragment2;
import browse.GenresTabSelectionListener;

import browser.PathState;
import browser.PathViewModel;

import app.dispatch.CallbackDispatcher;

import com.cydelin.R;
import com.cydelin.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.cydelin.ui.moviedetails.MovieDetailsActivity;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.cydelin.ui.profile.EditProfileActivity;
import com.cydelin.ui.settings.SettingsActivity;
import com.cydelin.ui.trailer.TrailerPreviewActivity;
import com.cydelin.ui.viewmodels.HomeViewModel;
import com.cydelin.ui.viewmodels.LoginViewModel;
import com.cydelin.ui.viewmodels.MovieDetailViewModel;
import com.cydelin.ui.viewmodels.UpcomingViewModel;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;

import dialogs.BaseAlertDialog;

import app.downloadinfo.DownloadTaskInfo;

import downloadlist.DownloadListViewModel;
import screens.DownloadsFragment;

import app.download2.DownloadController;

import app.seasons.SeasonGroup;


import genres.GenresResponse;


import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

import androidx.paging.PagedList;

import app.media.MovieItem;
import app.network.Resource;

import app.ads.AnimeItemSelectedListener;

import playerhandlers.SeasonSelectionListener;

import io.reactivex.Observable;



import io.reactivex.Single;

import app.search.SearchFragment;

import searchmodel.SearchResponse;

import sorting.SortComparator;




public final class s_2 implements androidx.lifecycle.t_2, io.reactivex.functions.Function, io.reactivex.functions.Consumer, CastStateListener {

    // Selects which callback body runs.
    public final int a;

    // The object the selected callback acts on.
    public final Object c;

    /**
     * Nothing checks that the target matches the code, so a mismatched pair fails with a
     * ClassCastException on the first callback. For example, accept with code 3 needs a
     * DownloadController, and code 14 needs a SearchFragment.
     */
    public s_2(Object obj, int type) {
        this.a = type;
        this.c = obj;
    }

    /* Dropped: the app's own link extractor's Volley Response.ErrorListener (Volley is not a dependency, and
       its SourceFetcher and SourceExtractorCallback are not in the sources) and
       an analytics ListenerSet event of AppLovin's bundled ExoPlayer (library not served). Kept as text only.
    @Override
    public final void d(HttpError error) {
        ((SourceFetcher) this.c).listener.onError();
    }

    @Override
    public final void invoke(Object obj) {
        a_2.q((b_2.a_2) this.c, (b_2) obj);
    }
    */

    @Override
    public final void accept(Object obj) {
        // Codes not listed here, such as 1 or 19, fall to the default branch and are treated as an
        // UpcomingViewModel error.
        switch (this.a) {
            case 3:
                DownloadController downloadController = (DownloadController) this.c;
                DownloadTaskInfo taskInfo = (DownloadTaskInfo) obj;
                // A passing checksum sets code 200 and clears any earlier message. A failing one
                // stores 490 with the localized verify-checksum error text.
                if (downloadController.verifyChecksum(taskInfo)) {
                    taskInfo.statusCode = 200;
                    taskInfo.statusMsg = null;
                } else {
                    taskInfo.statusCode = 490;
                    taskInfo.statusMsg = downloadController.context.getString(R.string.error_verify_checksum);
                }
                // The record is written back after either branch, so the stored status reflects
                // the latest check.
                downloadController.repository.updateInfo(taskInfo, false, false);
                return;
            case 4:
                PathViewModel pathViewModel = (PathViewModel) this.c;
                String path = (String) obj;
                PathState pathState = pathViewModel.state;
                // The new path is stored before notifyChange(20) fires, so anything reacting to
                // that notification reads the new value. update(3) then runs on the same state
                // object.
                pathState.path = path;
                pathState.notifyChange(20);
                pathViewModel.state.update(3);
                return;
            case 5:
                FileManagerDialog fileManagerDialog = (FileManagerDialog) this.c;
                List<?> list = (List<?>) obj;
                // An emission only stops the pull-to-refresh spinner, and only when it is
                // currently showing.
                SwipeRefreshLayout swipeRefreshLayout = fileManagerDialog.binding.swipeRefreshLayout;
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                return;
            case 7:
                DownloadsFragment downloadsFragment = (DownloadsFragment) this.c;
                BaseAlertDialog.Event event = (BaseAlertDialog.Event) obj;
                String dialogTag = event.dialogTag;
                // Events with any other dialog tag, or events arriving while no delete dialog is
                // held, are ignored.
                if (dialogTag != null && dialogTag.equals("delete_download_dialog") && downloadsFragment.deleteDialog != null) {
                    int eventType = event.eventType;
                    // Event type 1 deletes the pending download, passing whether the
                    // delete-with-file checkbox is ticked. If the dialog view or the pending
                    // download is missing, nothing is deleted, but the pending item is still
                    // cleared and the dialog still closes.
                    if (eventType == 1) {
                        Dialog dialog = downloadsFragment.deleteDialog.getDialog();
                        if (dialog != null && downloadsFragment.downloadToDelete != null) {
                            DownloadTaskInfo downloadTaskInfo = downloadsFragment.downloadToDelete;
                            downloadsFragment.viewModel.engine.deleteDownload(((CheckBox) dialog.findViewById(R.id.delete_with_file)).isChecked(), downloadTaskInfo);
                        }
                        downloadsFragment.downloadToDelete = null;
                        downloadsFragment.deleteDialog.dismiss();
                        return;
                    }
                    // Type 2 discards the pending download and closes the dialog without deleting
                    // anything. Any other type leaves both untouched.
                    if (eventType == 2) {
                        downloadsFragment.downloadToDelete = null;
                        downloadsFragment.deleteDialog.dismiss();
                        return;
                    }
                    return;
                }
                return;
            case 14:
                SearchFragment searchFragment = (SearchFragment) this.c;
                SearchResponse searchResponse = (SearchResponse) obj;
                // The search content becomes visible (0) whatever the outcome, and then one of two
                // layouts is chosen.
                searchFragment.binding.searchContent.setVisibility(0);
                // A null or empty result list takes the no-results layout below. With 5 results,
                // the title reads the search_results string followed by a space, a dash, a space
                // and 5.
                if (searchResponse.getResults() != null && !searchResponse.getResults().isEmpty()) {
                    searchFragment.binding.resultsTitle.setText(searchFragment.getString(R.string.search_results) + " - " + searchResponse.getResults().size());
                    searchFragment.searchResults = searchResponse.getResults();
                    searchFragment.binding.loadingView.setVisibility(8);
                    searchFragment.binding.resultsList.setVisibility(0);
                    searchFragment.binding.suggestionsView.setVisibility(8);
                    searchFragment.binding.historyView.setVisibility(8);
                    searchFragment.binding.resultsHeader.setVisibility(0);
                    searchFragment.binding.resultsDivider.setVisibility(0);
                    // The adapter receives the same list just stored in searchResults, together
                    // with the host activity and the settings manager.
                    searchFragment.adapter.setItems(searchResponse.getResults(), searchFragment.requireActivity(), searchFragment.settingsManager);
                    searchFragment.binding.noResultsView.setVisibility(8);
                    return;
                }
                // Visibility 8 hides a view without reserving its space. In this layout only the
                // no-results view is shown.
                searchFragment.binding.loadingView.setVisibility(8);
                searchFragment.binding.resultsList.setVisibility(8);
                searchFragment.binding.suggestionsView.setVisibility(8);
                searchFragment.binding.historyView.setVisibility(8);
                searchFragment.binding.resultsHeader.setVisibility(8);
                searchFragment.binding.noResultsView.setVisibility(0);
                return;
            case 16:
                HomeViewModel homeViewModel = (HomeViewModel) this.c;
                Throwable throwable = (Throwable) obj;
                // Every error is logged with its message and cause before any other check.
                Timber.d("In onError()%s", throwable.getMessage() + " - " + throwable.getCause());
                // Only authentication failures reach statusMessage: a message starting with HTTP
                // 401, or containing the Unauthenticated JSON body. A null message, or any other
                // error, is only logged.
                if (throwable.getMessage() != null && (throwable.getMessage().startsWith("HTTP 401") || throwable.getMessage().contains("{\"error\":\"Unauthenticated.\"}"))) {
                    homeViewModel.statusMessage.setValue(throwable.getMessage());
                    return;
                }
                return;
            case 17:
                // Codes 17, 18 and the default pass the error to that view model's static
                // handleError, with the view model as the first argument.
                LoginViewModel.handleError((LoginViewModel) this.c, (Throwable) obj);
                return;
            case 18:
                MovieDetailViewModel.handleError((MovieDetailViewModel) this.c, (Throwable) obj);
                return;
            default:
                UpcomingViewModel.handleError((UpcomingViewModel) this.c, (Throwable) obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // The code in a is not consulted here, so every instance used as a Function must wrap a
        // DownloadsFragment.
        DownloadsFragment downloadListFragment = (DownloadsFragment) this.c;
        List list = (List) obj;
        // A null list fails at once with a NullPointerException whose message is source is null.
        Objects.requireNonNull(list, "source is null");
        // Items pass two filters in order: first the fragment's downloadFilter, then a
        // CallbackDispatcher test bound to the view model with code 6. Only items passing both are
        // mapped.
        Observable filtered = Observable.fromIterable(list).filter(downloadListFragment.downloadFilter);
        DownloadListViewModel viewModel = downloadListFragment.viewModel;
        Objects.requireNonNull(viewModel);
        Observable matching = filtered.filter(new CallbackDispatcher(viewModel, 6)::test);
        com.applovin.exoplayer2.b0_2 mapper = com.applovin.exoplayer2.b0_2.j;
        Observable mapped = matching.map(mapper);
        SortComparator sortComparator = downloadListFragment.viewModel.sortComparator;
        // The comparator is checked while the chain is assembled, so a missing sort order fails
        // here rather than at subscription.
        Objects.requireNonNull(sortComparator, "sortFunction is null");
        // toList gathers all mapped items into one list once the source completes. The lambda then
        // sorts that list in place with Collections.sort, which is stable, so equal items keep
        // their filtered order.
        Single<List> collected = mapped.toList();
        io.reactivex.functions.Function<List, List> listSorter = items -> { java.util.Collections.sort(items, sortComparator); return items; };
        Objects.requireNonNull(collected);
        Single sorted = collected.map(listSorter);
        // The returned Single does no filtering or sorting until something subscribes to it.
        return sorted;
    }

    @Override
    public final void g(Object obj) {
        // Codes other than 1, 8, 9, 11 and 13 go to the default branch, which expects a
        // TrailerPreviewActivity target and a MovieItem value.
        switch (this.a) {
            case 1:
                // AnimeItemSelectedListener: the chosen season's episode pages go to the new episode adapter.
                AnimeItemSelectedListener seasonListener = (AnimeItemSelectedListener) this.c;
                PagedList pagedEpisodes = (PagedList) obj;
                seasonListener.activity.detailsHelper.submitList(pagedEpisodes);
                return;
            case 8:
                GenresFragment2 genresFragment2 = (GenresFragment2) this.c;
                GenresResponse genreResult = (GenresResponse) obj;
                // The filter button listener is attached on every emission, even when the genre
                // list is empty.
                genresFragment2.binding.filterButton.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.d_2(genresFragment2, 1));
                // A non-empty list hides the empty view, fills the spinner and sets its selection
                // listener. An empty list only shows the empty view and leaves the spinner as it
                // was.
                if (!genreResult.getGenres().isEmpty()) {
                    genresFragment2.binding.emptyView.setVisibility(8);
                    genresFragment2.binding.genresSpinner.setItem(genreResult.getGenres());
                    genresFragment2.binding.genresSpinner.setOnItemSelectedListener(new GenresTabSelectionListener(genresFragment2));
                    return;
                }
                genresFragment2.binding.emptyView.setVisibility(0);
                return;
            case 9:
                GenreFilterFragment genreListFragment = (GenreFilterFragment) this.c;
                GenresResponse genreListResult = (GenresResponse) obj;
                // Follows the same rule as code 8, but sets no filter button, and selections go to
                // a GenreFilterListener.
                if (!genreListResult.getGenres().isEmpty()) {
                    genreListFragment.binding.emptyView.setVisibility(8);
                    genreListFragment.binding.genresSpinner.setItem(genreListResult.getGenres());
                    genreListFragment.binding.genresSpinner.setOnItemSelectedListener(new GenreFilterListener(genreListFragment));
                    return;
                }
                genreListFragment.binding.emptyView.setVisibility(0);
                return;
            case 11:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.c;
                MovieItem movieItem = (MovieItem) obj;
                List<SeasonGroup> seasons = movieItem.getSeasons();
                // Seasons named exactly Specials are dropped through the iterator's remove. This
                // avoids the ConcurrentModificationException that removing from the list inside
                // the loop would raise. The removal changes the list that getSeasons returned.
                Iterator<SeasonGroup> it = seasons.iterator();
                while (it.hasNext()) {
                    if (it.next().getName().equals("Specials")) {
                        it.remove();
                    }
                }
                // The filtered seasons fill the speedSettings spinner before setSelection runs, so
                // playbackStep indexes the new items. The listener is bound to the same movie
                // item.
                easyPlexMainPlayer.binding.speedSettings.setItem(seasons);
                easyPlexMainPlayer.binding.speedSettings.setVisibility(0);
                easyPlexMainPlayer.binding.speedSettings.setSelection(easyPlexMainPlayer.playbackStep);
                easyPlexMainPlayer.binding.speedSettings.setOnItemSelectedListener(new SeasonSelectionListener(easyPlexMainPlayer, movieItem));
                return;
            case 13:
                EditProfileActivity editProfileActivity = (EditProfileActivity) this.c;
                Resource resource = (Resource) obj;
                // Status 1 shows a success toast, opens SettingsActivity and finishes this
                // activity. Any other status restores the form, hides the loader and shows a
                // failure toast.
                if (resource.status == 1) {
                    Toast.makeText(editProfileActivity, "Your profile has been updated successfully ! ", 0).show();
                    editProfileActivity.startActivity(new Intent(editProfileActivity, SettingsActivity.class));
                    editProfileActivity.finish();
                    return;
                }
                editProfileActivity.formContainer.setVisibility(0);
                editProfileActivity.loader.setVisibility(8);
                Toast.makeText(editProfileActivity, "Your profile is not  updated ! ", 0).show();
                return;
            default:
                TrailerPreviewActivity trailerPreviewActivity = (TrailerPreviewActivity) this.c;
                MovieItem movieItem2 = (MovieItem) obj;
                // The trailer source setting picks the branch. Example: with source Youtube, an
                // empty trailer URL and preview path x, playTrailer runs on x with false. If the
                // preview path is also empty, the no-trailer dialog appears instead.
                if (trailerPreviewActivity.settingsManager.getSettings().getTrailerSource().equals("All")) {
                    trailerPreviewActivity.playAllTrailers(movieItem2.getTrailerUrl(), movieItem2.getTitle(), movieItem2.getId(), movieItem2.getPreviewPath());
                } else if (trailerPreviewActivity.settingsManager.getSettings().getTrailerSource().equals("Youtube") && movieItem2.getTrailerUrl() != null && !movieItem2.getTrailerUrl().isEmpty()) {
                    trailerPreviewActivity.playTrailer(movieItem2.getTrailerUrl(), movieItem2.getTitle(), movieItem2.getId(), true);
                } else if (movieItem2.getPreviewPath() == null || movieItem2.getPreviewPath().isEmpty()) {
                    app.ui.Dialogs.showNoTrailerDialog(trailerPreviewActivity);
                } else {
                    trailerPreviewActivity.playTrailer(movieItem2.getPreviewPath(), movieItem2.getTitle(), movieItem2.getId(), false);
                }
                // These setup calls run after every branch, including the no-trailer dialog, so
                // the screen is populated either way.
                trailerPreviewActivity.loadBackdrop(movieItem2.getBackdropPath());
                trailerPreviewActivity.showTitle(movieItem2.getTitle());
                trailerPreviewActivity.showOverview(movieItem2.getOverview());
                trailerPreviewActivity.showGenres(movieItem2.getCastTracks());
                trailerPreviewActivity.setupPlayer();
                trailerPreviewActivity.setupButtons();
                trailerPreviewActivity.bindMovie(movieItem2);
                return;
        }
    }

    @Override
    public final void onCastStateChanged(int castState) {
        MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.c;
        // State 1 is the Cast framework's no-devices-available state. Any other state removes the
        // introductory overlay if one exists, and the field keeps its reference afterwards.
        if (castState != 1) {
            IntroductoryOverlay introductoryOverlay = movieDetailsActivity.introOverlay;
            if (introductoryOverlay != null) {
                introductoryOverlay.remove();
            }
        }
    }
}
