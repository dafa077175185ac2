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
    public final vb.a_2 disposables = new vb.a_2();
    /** The same container, under the name the favourite and history click handlers use. */
    public final vb.a_2 compositeDisposable = disposables;

    public final ItemRepository repository;

    public final androidx.lifecycle.s_2<List<MovieItem>> moviesLiveData;

    public final LiveData<List<WatchlistItem>> favouritesLiveData;

    public final androidx.lifecycle.s_2<List<Episode>> animesLiveData;

    public MoviesListViewModel(final ItemRepository repository) {
        this.repository = repository;
        this.moviesLiveData = follow(repository.itemDao.getAll());
        this.favouritesLiveData = repository.userDao.getAll();
        this.animesLiveData = follow(repository.cache.getAll());
    }

    /** A list the screens observe with the shrunk build's f(owner, observer): it follows the table's live data. */
    private static <T> androidx.lifecycle.s_2<T> follow(LiveData<T> table) {
        androidx.lifecycle.s_2<T> list = new androidx.lifecycle.s_2<>();
        list.addSource(table, list::setValue);
        return list;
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
