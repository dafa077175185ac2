package com.cydelin.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import home.HomeSections;

import app.mvvm.ItemRepository;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds the featured home sections; onCleared releases whatever was added to disposables.
 */
public class HomeViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<HomeSections> featuredLiveData = new MutableLiveData<>();

    /**
     * Not final, so it can be replaced; observers of the old instance then stop receiving values.
     */
    public MutableLiveData<String> statusMessage = new MutableLiveData<>();

    public final ItemRepository apiService;

    public HomeViewModel(final ItemRepository apiService) {
        // live data instances created but not kept
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.apiService = apiService;
    }

    @Override
    public final void onCleared() {
        disposables.clear();
    }
}
