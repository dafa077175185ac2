/*
 * Backs the genre screens. loadGenres fetches the genre list into genresLiveData, and the
 * constructor builds one LiveData paged list per listing from fifteen data source factories. All
 * fifteen factories share the same ApiService, SettingsManager and TokenManager. Every paged list
 * uses the settings from config(), and its first page is requested only once the LiveData has an
 * active observer, so a listing nobody observes sends no requests. Two fields are second names for
 * existing LiveData objects, so a write through either name reaches the observers of both.
 */
package com.cydelin.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.media.MovieItem;
import app.prefs.SettingsManager;
import app.prefs.TokenManager;

import app.feed.paging.ItemDetailSourceFactory;
import app.feed.paging.ItemListSourceFactory;
import app.feed.paging.ItemPageSourceFactory;
import app.feed.paging.ItemSearchSourceFactory;
import app.feed.paging.PageKeyedItemSourceFactory;

import genres.GenresResponse;

import app.network.ApiService;

import app.paging.MoviePageDataSourceFactory;
import app.paging.PagedFeedSourceFactory;
import app.paging.PagedListingSourceFactory;
import app.paging.SeriesPageDataSourceFactory;
import app.paging.TokenPageSourceFactory;

import app.mvvm.ItemRepository;

import io.reactivex.schedulers.Schedulers;

import sources.PagedAnimeSourceFactory;
import app.paging5.PagedDataSourceFactory;
import sources.PagedEpisodeSourceFactory;
import sources.PagedSearchSourceFactory;
import sources.PagedSeriesSourceFactory;

import vb.a_2;

public class GenresViewModel extends ViewModel {
    public final a_2 disposables = new a_2();
    public final androidx.lifecycle.s_2<GenresResponse> genresLiveData = new androidx.lifecycle.s_2<>();
    /** The genre screens' name for genresLiveData (browse.GenreFilterFragment, GenresFragment2). */
    public final androidx.lifecycle.s_2<GenresResponse> genreList = genresLiveData;
    public final androidx.lifecycle.s_2<String> statusMessage = new androidx.lifecycle.s_2<>();
    /** The genre filter's name for statusMessage (browse.GenreFilterListener). */
    public final androidx.lifecycle.s_2<String> selectedGenreId = statusMessage;

    /**
     * loadGenres calls fetchStatus on this repository, while the paged lists below read through
     * dataSource instead.
     */
    public final ItemRepository apiService;
    /**
     * This is a fresh Config from config(), equal in value to the ones the constructor passes to
     * the builders but not the same object.
     */
    public final PagedList.Config pagingConfig = config();

    /**
     * Each paged-list field is assigned once in the constructor, and the field names do not say
     * which factory feeds them. newGenres comes from PagedEpisodeSourceFactory, topGenres from
     * PagedAnimeSourceFactory, popularGenres from MoviePageDataSourceFactory and trendingGenres
     * from PagedSeriesSourceFactory.
     */
    public final LiveData<PagedList<MovieItem>> newGenres;
    public final LiveData<PagedList<MovieItem>> topGenres;
    public final LiveData<PagedList<MovieItem>> popularGenres;
    public final LiveData<PagedList<MovieItem>> trendingGenres;

    /**
     * latestGenres comes from PagedDataSourceFactory, ratedGenres from PagedSearchSourceFactory,
     * airingGenres from TokenPageSourceFactory and upcomingGenres from PagedListingSourceFactory.
     */
    public final LiveData<PagedList<MovieItem>> latestGenres;
    public final LiveData<PagedList<MovieItem>> ratedGenres;
    public final LiveData<PagedList<MovieItem>> airingGenres;
    public final LiveData<PagedList<MovieItem>> upcomingGenres;

    /**
     * completedGenres comes from PagedFeedSourceFactory, genreSeries from
     * SeriesPageDataSourceFactory and genreMovies from PageKeyedItemSourceFactory. genreHomeFeed
     * comes from ItemPageSourceFactory, genreSearch from ItemListSourceFactory, genreRecent from
     * ItemDetailSourceFactory and genreTopRated from ItemSearchSourceFactory.
     */
    public final LiveData<PagedList<MovieItem>> completedGenres;
    public final LiveData<PagedList<MovieItem>> genreSeries;
    public final LiveData<PagedList<MovieItem>> genreMovies;
    public final LiveData<PagedList<MovieItem>> genreHomeFeed;
    public final LiveData<PagedList<MovieItem>> genreSearch;
    public final LiveData<PagedList<MovieItem>> genreRecent;
    public final LiveData<PagedList<MovieItem>> genreTopRated;

    /**
     * Every factory is built with the same three dependencies, in the order dataSource,
     * sessionStore, scheduler. A new listing needs its factory created here and its final field
     * assigned exactly once, or the class does not compile.
     */
    public GenresViewModel(final ItemRepository apiService, final ApiService dataSource, final SettingsManager sessionStore, final TokenManager scheduler) {
        new MutableLiveData<>();
        this.apiService = apiService;
        ItemSearchSourceFactory titleSource = new ItemSearchSourceFactory(dataSource, sessionStore, scheduler);
        ItemListSourceFactory titleRecommendationSource = new ItemListSourceFactory(dataSource, sessionStore, scheduler);
        ItemPageSourceFactory titleListingSource = new ItemPageSourceFactory(dataSource, sessionStore, scheduler);
        ItemDetailSourceFactory titleDetailPageSource = new ItemDetailSourceFactory(dataSource, sessionStore, scheduler);
        PageKeyedItemSourceFactory titleListSource = new PageKeyedItemSourceFactory(dataSource, sessionStore, scheduler);

        PagedSeriesSourceFactory pagedSeriesSourceFactory = new PagedSeriesSourceFactory(dataSource, sessionStore, scheduler);
        PagedEpisodeSourceFactory pagedTitleSourceFactory = new PagedEpisodeSourceFactory(dataSource, sessionStore, scheduler);
        PagedAnimeSourceFactory pagedTitleSourceFactory1 = new PagedAnimeSourceFactory(dataSource, sessionStore, scheduler);

        PagedDataSourceFactory pagedTitleSourceFactory2 = new PagedDataSourceFactory(dataSource, sessionStore, scheduler);
        PagedSearchSourceFactory pagedSearchSourceFactory = new PagedSearchSourceFactory(dataSource, sessionStore, scheduler);

        TokenPageSourceFactory pagedTitleSourceFactory3 = new TokenPageSourceFactory(dataSource, sessionStore, scheduler);
        PagedListingSourceFactory pagedListingSourceFactory = new PagedListingSourceFactory(dataSource, sessionStore, scheduler);
        PagedFeedSourceFactory pagedFeedSourceFactory = new PagedFeedSourceFactory(dataSource, sessionStore, scheduler);
        SeriesPageDataSourceFactory seriesPageDataSourceFactory = new SeriesPageDataSourceFactory(dataSource, sessionStore, scheduler);
        MoviePageDataSourceFactory moviePageDataSourceFactory = new MoviePageDataSourceFactory(dataSource, sessionStore, scheduler);

        // These are two separate Config objects with identical values (page size 12, prefetch 12,
        // initial load 12). Editing one of these two lines would change only the listings built
        // with that config.
        PagedList.Config feedConfig = config();
        PagedList.Config listConfig = config();
        // Pages load on the IO executor and are delivered on the main thread (the builder's
        // defaults).

        // the first paged list is built but not kept
        // titleListSource also feeds genreMovies, with feedConfig here and listConfig there.
        new LivePagedListBuilder<>(titleListSource, feedConfig).build();
        newGenres = new LivePagedListBuilder<>(pagedTitleSourceFactory, listConfig).build();
        topGenres = new LivePagedListBuilder<>(pagedTitleSourceFactory1, listConfig).build();
        trendingGenres = new LivePagedListBuilder<>(pagedSeriesSourceFactory, listConfig).build();
        latestGenres = new LivePagedListBuilder<>(pagedTitleSourceFactory2, listConfig).build();
        ratedGenres = new LivePagedListBuilder<>(pagedSearchSourceFactory, listConfig).build();
        airingGenres = new LivePagedListBuilder<>(pagedTitleSourceFactory3, listConfig).build();
        upcomingGenres = new LivePagedListBuilder<>(pagedListingSourceFactory, listConfig).build();

        completedGenres = new LivePagedListBuilder<>(pagedFeedSourceFactory, listConfig).build();
        genreSeries = new LivePagedListBuilder<>(seriesPageDataSourceFactory, listConfig).build();
        popularGenres = new LivePagedListBuilder<>(moviePageDataSourceFactory, listConfig).build();
        genreMovies = new LivePagedListBuilder<>(titleListSource, listConfig).build();
        genreHomeFeed = new LivePagedListBuilder<>(titleListingSource, feedConfig).build();
        genreSearch = new LivePagedListBuilder<>(titleRecommendationSource, feedConfig).build();
        genreTopRated = new LivePagedListBuilder<>(titleSource, feedConfig).build();
        genreRecent = new LivePagedListBuilder<>(titleDetailPageSource, feedConfig).build();
    }


    @Override
    public final void onCleared() {
        disposables.d();
    }

    /**
     * Subscribes to fetchStatus on Schedulers.io(). The value handler is genresLiveData::setValue,
     * so genreList observers see the result too. The error handler passes only the message to
     * qf.a_2.a.d, which leaves genresLiveData unchanged when the request fails.
     */
    public final void loadGenres() {
        disposables.b(androidx.appcompat.widget.d_2.e(apiService.fetchStatus()
                        .subscribeOn(Schedulers.io()))
                .f(genresLiveData::setValue, throwable -> {
                    qf.a_2.a.d("In onError()%s", throwable.getMessage());

                }));
    }

    /**
     * PagedList.Config(pageSize 12, prefetchDistance 12, no placeholders, initialLoadSizeHint 12).
     */
    private static PagedList.Config config() {
        // Because the prefetch distance equals the page size, the next 12 items are requested
        // while a full page of loaded items still lies ahead of the user. With placeholders off,
        // the list grows page by page instead of holding nulls for rows not yet loaded.
        return new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12)
                .setEnablePlaceholders(false).setInitialLoadSizeHint(12).build();
    }

}
