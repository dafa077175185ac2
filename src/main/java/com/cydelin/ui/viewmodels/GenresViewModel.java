package com.cydelin.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import config.AdConfig2;
import config.AppConfig;

import app.feed.paging.ItemDetailSourceFactory;
import app.feed.paging.ItemListSourceFactory;
import app.feed.paging.ItemPageSourceFactory;
import app.feed.paging.ItemSearchSourceFactory;
import app.feed.paging.PageKeyedItemSourceFactory;

import genres.GenreList;

import java.util.concurrent.Executor;

import ld.t0_2;
import ld.u0_2;

import app.network.ApiService;

import app.paging.MoviePageDataSourceFactory;
import app.paging.PagedFeedSourceFactory;
import app.paging.PagedListingSourceFactory;
import app.paging.SeriesPageDataSourceFactory;
import app.paging.TokenPageSourceFactory;

import app.mvvm.ItemRepository;

import s1.b0_2;
import s1.e_2;
import s1.k0_2;
import s1.q_2;

import sources.PagedAnimeSourceFactory;
import app.paging5.PagedDataSourceFactory;
import sources.PagedEpisodeSourceFactory;
import sources.PagedSearchSourceFactory;
import sources.PagedSeriesSourceFactory;

import vb.a_2;

/**
 * Holds the genre list plus fifteen paged lists, all built once in the constructor, each from its
 * own source factory.
 */
public class GenresViewModel extends ViewModel {
    public final a_2 disposables = new a_2();
    public final MutableLiveData<GenreList> genresLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> statusMessage = new MutableLiveData<>();

    public final ItemRepository apiService;
    /**
     * pagingConfig, feedConfig and listConfig take the same arguments (12, 12, false, 12) but are
     * separate objects, so changing one leaves the others as they are.
     */
    public final b0_2.c_2 pagingConfig = new b0_2.c_2(12, 12, false, 12);

    public final q_2 newGenres;
    public final q_2 topGenres;
    public final q_2 popularGenres;
    public final q_2 trendingGenres;

    public final q_2 latestGenres;
    public final q_2 ratedGenres;
    public final q_2 airingGenres;
    public final q_2 upcomingGenres;

    public final q_2 completedGenres;
    public final q_2 genreSeries;
    public final q_2 genreMovies;
    public final q_2 genreHomeFeed;
    public final q_2 genreSearch;
    public final q_2 genreRecent;
    public final q_2 genreTopRated;

    /**
     * Every source factory receives the same dataSource, sessionStore and scheduler.
     */
    public GenresViewModel(final ItemRepository apiService, final ApiService dataSource, final AppConfig sessionStore, final AdConfig2 scheduler) {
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

        // feedConfig serves the unkept first list, genreHomeFeed, genreSearch, genreTopRated and
        // genreRecent; listConfig serves the other ten.
        b0_2.c_2 feedConfig = new b0_2.c_2(12, 12, false, 12);
        b0_2.c_2 listConfig = new b0_2.c_2(12, 12, false, 12);
        u0_2 scope = u0_2.a;
        Executor ioExecutor = n.a_2.e;
        Executor mainExecutor = n.a_2.d;
        t0_2 fetchDispatcher;

        // the first paged list is built but not kept
        fetchDispatcher = new t0_2(ioExecutor);
        // titleListSource also feeds genreMovies, with feedConfig here and listConfig there.
        new q_2<>(scope, feedConfig, new k0_2<>(fetchDispatcher, new e_2(fetchDispatcher, titleListSource)), new t0_2(mainExecutor), fetchDispatcher);
        fetchDispatcher = new t0_2(ioExecutor);
        // Field names do not follow source names, for example ratedGenres reads
        // pagedSearchSourceFactory. Check the factory before renaming a field.
        newGenres = new q_2<>(scope, listConfig, new k0_2<>(fetchDispatcher, new e_2(fetchDispatcher, pagedTitleSourceFactory)), new t0_2(mainExecutor), fetchDispatcher);
        fetchDispatcher = new t0_2(ioExecutor);
        topGenres = new q_2<>(scope, listConfig, new k0_2<>(fetchDispatcher, new e_2(fetchDispatcher, pagedTitleSourceFactory1)), new t0_2(mainExecutor), fetchDispatcher);
        fetchDispatcher = new t0_2(ioExecutor);
        trendingGenres = new q_2<>(scope, listConfig, new k0_2<>(fetchDispatcher, new e_2(fetchDispatcher, pagedSeriesSourceFactory)), new t0_2(mainExecutor), fetchDispatcher);
        fetchDispatcher = new t0_2(ioExecutor);
        latestGenres = new q_2<>(scope, listConfig, new k0_2<>(fetchDispatcher, new e_2(fetchDispatcher, pagedTitleSourceFactory2)), new t0_2(mainExecutor), fetchDispatcher);
        fetchDispatcher = new t0_2(ioExecutor);
        ratedGenres = new q_2<>(scope, listConfig, new k0_2<>(fetchDispatcher, new e_2(fetchDispatcher, pagedSearchSourceFactory)), new t0_2(mainExecutor), fetchDispatcher);
        fetchDispatcher = new t0_2(ioExecutor);
        airingGenres = new q_2<>(scope, listConfig, new k0_2<>(fetchDispatcher, new e_2(fetchDispatcher, pagedTitleSourceFactory3)), new t0_2(mainExecutor), fetchDispatcher);
        fetchDispatcher = new t0_2(ioExecutor);
        upcomingGenres = new q_2<>(scope, listConfig, new k0_2<>(fetchDispatcher, new e_2(fetchDispatcher, pagedListingSourceFactory)), new t0_2(mainExecutor), fetchDispatcher);

        fetchDispatcher = new t0_2(ioExecutor);
        completedGenres = new q_2<>(scope, listConfig, new k0_2<>(fetchDispatcher, new e_2(fetchDispatcher, pagedFeedSourceFactory)), new t0_2(mainExecutor), fetchDispatcher);
        fetchDispatcher = new t0_2(ioExecutor);
        genreSeries = new q_2<>(scope, listConfig, new k0_2<>(fetchDispatcher, new e_2(fetchDispatcher, seriesPageDataSourceFactory)), new t0_2(mainExecutor), fetchDispatcher);
        fetchDispatcher = new t0_2(ioExecutor);
        // popularGenres is declared third but assigned here; order is free as long as each of the
        // fifteen final fields is assigned exactly once.
        popularGenres = new q_2<>(scope, listConfig, new k0_2<>(fetchDispatcher, new e_2(fetchDispatcher, moviePageDataSourceFactory)), new t0_2(mainExecutor), fetchDispatcher);
        fetchDispatcher = new t0_2(ioExecutor);
        genreMovies = new q_2<>(scope, listConfig, new k0_2<>(fetchDispatcher, new e_2(fetchDispatcher, titleListSource)), new t0_2(mainExecutor), fetchDispatcher);
        fetchDispatcher = new t0_2(ioExecutor);
        genreHomeFeed = new q_2<>(scope, feedConfig, new k0_2<>(fetchDispatcher, new e_2(fetchDispatcher, titleListingSource)), new t0_2(mainExecutor), fetchDispatcher);
        fetchDispatcher = new t0_2(ioExecutor);
        genreSearch = new q_2<>(scope, feedConfig, new k0_2<>(fetchDispatcher, new e_2(fetchDispatcher, titleRecommendationSource)), new t0_2(mainExecutor), fetchDispatcher);
        fetchDispatcher = new t0_2(ioExecutor);
        genreTopRated = new q_2<>(scope, feedConfig, new k0_2<>(fetchDispatcher, new e_2(fetchDispatcher, titleSource)), new t0_2(mainExecutor), fetchDispatcher);
        fetchDispatcher = new t0_2(ioExecutor);
        genreRecent = new q_2<>(scope, feedConfig, new k0_2<>(fetchDispatcher, new e_2(fetchDispatcher, titleDetailPageSource)), new t0_2(mainExecutor), fetchDispatcher);
    }


    @Override
    public final void onCleared() {
        // disposables only holds subscriptions from loadGenres; the paged lists are not attached
        // to it.
        disposables.d();
    }

    /**
     * Writes the fetchStatus result to genresLiveData. Errors are only logged, and statusMessage
     * is not touched.
     */
    public final void loadGenres() {
        disposables.b(androidx.appcompat.widget.d_2.e(apiService.fetchStatus()
                        .h(lc.a_2.b))
                .f(genresLiveData::setValue, throwable -> {
                    qf.a_2.a.d("In onError()%s", throwable.getMessage());

                }));
    }

}
