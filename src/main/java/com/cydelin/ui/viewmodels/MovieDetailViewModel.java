package com.cydelin.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import app.media.MovieItem;
import app.model.people.PersonCredits;
import app.mvvm.ItemRepository;

import entity.Episode;

import home.HomeSections;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * One movie's details and what hangs off them: its related titles and comments, and, on the cast
 * screen, a person's credits and filmography.
 */
public class MovieDetailViewModel extends ViewModel {
    public final vb.a_2 disposables = new vb.a_2();
    /** The same set under the name the featured listeners use (app.featured.ActionClickListener, WatchlistClickListener). */
    public final vb.a_2 compositeDisposable = disposables;

    public final MutableLiveData<String> movieId = new MutableLiveData<>();
    public final androidx.lifecycle.s_2<MovieItem> movieDetailLiveData = new androidx.lifecycle.s_2<>();
    public final MutableLiveData<HomeSections> relatedsLiveData = new MutableLiveData<>();

    /**
     * The cast member whose filmography is paged; the cast screen sets it.
     */
    public final MutableLiveData<String> castId = new MutableLiveData<>();

    /**
     * The filmography's page count, as text; the filmography source posts it after the first
     * page.
     */
    public final MutableLiveData<String> filmographyData = new MutableLiveData<>();

    public final MutableLiveData<PersonCredits> personCredits = new MutableLiveData<>();

    public final PagedList.Config pagedListConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12)
            .setEnablePlaceholders(false).setInitialLoadSizeHint(12).build();

    public final ItemRepository repository;

    public MovieDetailViewModel(final ItemRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void onCleared() {
        disposables.clear();
    }

    public final void setMovieId(String id) {
        movieId.setValue(id);
    }

    /**
     * Fetches the movie's details (media/detail) and posts them to movieDetailLiveData. On error
     * the old value stays.
     */
    public final void loadMovieDetails(int id) {
        disposables.add(repository.fetchItemList(String.valueOf(id), repository.config.getSettings().key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(movieDetailLiveData::setValue, throwable -> handleError(this, throwable)));
    }

    /**
     * Fetches the movie's related titles (media/relateds) into relatedsLiveData.
     */
    public final void loadMovieExtras(int id) {
        String code = repository.config.getSettings().key;
        disposables.add(repository.serviceApi.getMediaRelateds(id, code, "Bearer " + repository.tokenStore.getToken().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(relatedsLiveData::setValue, throwable -> handleError(this, throwable)));
    }

    /**
     * Removes the movie from the local favourites, off the main thread.
     */
    public final void removeFromWatchlist(MovieItem movie) {
        disposables.add(Completable.fromAction(() -> repository.removeItem(movie)).subscribeOn(Schedulers.io()).subscribe());
    }

    /**
     * Removes the anime from the local favourites, off the main thread.
     */
    public final void removeFromWatchlist(Episode anime) {
        disposables.add(Completable.fromAction(() -> repository.cache.delete(anime)).subscribeOn(Schedulers.io()).subscribe());
    }

    /**
     * The error handler of this view model's requests: the error is only logged.
     */
    public static void handleError(MovieDetailViewModel viewModel, Throwable throwable) {
        Timber.d("In onError()%s", throwable.getMessage());
    }
}
