package com.cydelin.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.media.MovieItem;
import app.mvvm.ItemRepository;

import entity.Episode;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import media.WatchlistItem;

/**
 * The local lists: favourite movies, series and animes as the database holds them (each list
 * follows its table), and clearing the watch history.
 */
public class MoviesListViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final ItemRepository repository;

    public final LiveData<List<MovieItem>> moviesLiveData;

    public final LiveData<List<WatchlistItem>> favouritesLiveData;

    public final LiveData<List<Episode>> animesLiveData;

    public MoviesListViewModel(final ItemRepository repository) {
        this.repository = repository;
        this.moviesLiveData = repository.itemDao.getAll();
        this.favouritesLiveData = repository.userDao.getAll();
        this.animesLiveData = repository.cache.getAll();
    }

    @Override
    public final void onCleared() {
        disposables.clear();
    }

    /**
     * Deletes every watch-history row, off the main thread.
     */
    public final void clearHistory() {
        disposables.add(Completable.fromAction(repository.tagDao::deleteAll).subscribeOn(Schedulers.io()).subscribe());
    }
}
