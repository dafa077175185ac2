package com.cydelin.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import app.mvvm.ItemRepository;

import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;

/**
 * The live-stream screen's view model: the screen adds its watchlist changes, which go through
 * repository, to disposables.
 */
public class StreamingDetailViewModel extends ViewModel {
    public final vb.a_2 disposables = new vb.a_2();
    /** The same container, under the name the favourite and history click handlers use. */
    public final vb.a_2 compositeDisposable = disposables;

    public final ItemRepository repository;

    public StreamingDetailViewModel(final ItemRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void onCleared() {
        disposables.clear();
    }

    /**
     * The error handler of this view model's requests: the error is only logged.
     */
    public static void handleError(StreamingDetailViewModel viewModel, Throwable throwable) {
        Timber.d("In onError()%s", throwable.getMessage());
    }
}
