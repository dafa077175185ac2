package com.cydelin.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.mvvm.ItemRepository;

import home.HomeSections;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * The suggestions the search screen shows while nothing is searched (media/suggestedcontent).
 * The search itself runs in the screen, through repository.
 */
public class SearchViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final androidx.lifecycle.s_2<HomeSections> latestData = new androidx.lifecycle.s_2<>();

    /** The search screen's name for latestData. */
    public final androidx.lifecycle.s_2<HomeSections> results = latestData;

    public final ItemRepository repository;

    public SearchViewModel(final ItemRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void onCleared() {
        disposables.clear();
    }

    /** The search screen's first load: the suggestions. */
    public final void init() {
        loadLatest();
    }

    /**
     * Fetches the suggested titles and posts them to latestData; errors are only logged.
     */
    public final void loadLatest() {
        disposables.add(repository.serviceApi.getSuggestedContent(repository.config.getSettings().key,
                        "Bearer " + repository.tokenStore.getToken().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(latestData::setValue, throwable -> {
                    Timber.d("In onError()%s", throwable.getMessage());
                }));
    }
}
