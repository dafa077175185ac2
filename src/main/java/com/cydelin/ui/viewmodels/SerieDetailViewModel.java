package com.cydelin.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.media.MovieItem;
import app.mvvm.ItemRepository;
import app.prefs.AuthManager;
import app.report.ReportResponse;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import media.WatchlistItem;

import timber.log.Timber;

/**
 * One serie's details, its removal from the local watchlist, and the answer to a report sent from
 * its screen.
 */
public class SerieDetailViewModel extends ViewModel {
    public final vb.a_2 disposables = new vb.a_2();

    public final androidx.lifecycle.s_2<MovieItem> serieDetailLiveData = new androidx.lifecycle.s_2<>();

    /**
     * The server's answer to a report sent from the serie screen.
     */
    public final androidx.lifecycle.s_2<ReportResponse> requestStatus = new androidx.lifecycle.s_2<>();

    public final ItemRepository repository;

    public final AuthManager authManager;

    public SerieDetailViewModel(final ItemRepository repository, final AuthManager authManager) {
        this.repository = repository;
        this.authManager = authManager;
    }

    @Override
    public final void onCleared() {
        disposables.clear();
    }

    /**
     * Fetches the serie's details (series/show) and posts them to serieDetailLiveData. On error
     * the old value stays.
     */
    public final void getValleVo(String id) {
        disposables.add(repository.fetchItem(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(serieDetailLiveData::setValue, throwable -> handleError(this, throwable)));
    }

    /**
     * Removes the serie from the local watchlist, off the main thread.
     */
    public final void removeFromWatchlist(WatchlistItem serie) {
        disposables.add(Completable.fromAction(() -> repository.removeEntry(serie)).subscribeOn(Schedulers.io()).subscribe());
    }

    /**
     * The error handler of this view model's requests: the error is only logged.
     */
    public static void handleError(SerieDetailViewModel viewModel, Throwable throwable) {
        Timber.d("In onError()%s", throwable.getMessage());
    }
}
