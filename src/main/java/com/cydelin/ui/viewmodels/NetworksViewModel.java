package com.cydelin.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import app.mvvm.ItemRepository;

import genres.GenresResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * The TV networks list (networks/lists) and the network the user picked, whose titles the screen
 * pages with pagedListConfig.
 */
public class NetworksViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final androidx.lifecycle.s_2<GenresResponse> networkList = new androidx.lifecycle.s_2<>();

    /**
     * The id of the network the user picked, as text.
     */
    public final androidx.lifecycle.s_2<String> selectedNetworkId = new androidx.lifecycle.s_2<>();

    public final PagedList.Config pagedListConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12)
            .setEnablePlaceholders(false).setInitialLoadSizeHint(12).build();

    public final ItemRepository repository;

    public NetworksViewModel(final ItemRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void onCleared() {
        disposables.clear();
    }

    /**
     * Fetches the networks list and posts it to networkList; errors are only logged.
     */
    public final void loadNetworks() {
        disposables.add(repository.serviceApi.getNetworkLists(repository.config.getSettings().key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(networkList::setValue, throwable -> {
                    Timber.d("In onError()%s", throwable.getMessage());
                }));
    }
}
