/*
 * Loads the home screen's sections. fetchHome requests them through the injected ItemRepository's
 * serviceApi and writes the result to featuredLiveData on the main thread, leaving error handling
 * to the caller's onError. onCleared calls disposables.d() when the framework clears the view
 * model.
 */
package com.cydelin.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import home.HomeSections;

import app.mvvm.ItemRepository;

import vb.a_2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class HomeViewModel extends ViewModel {
    public final a_2 disposables = new a_2();

    public final MutableLiveData<HomeSections> featuredLiveData = new MutableLiveData<>();

    public MutableLiveData<String> statusMessage = new MutableLiveData<>();

    /**
     * Its config supplies the API key, and its tokenStore supplies the bearer token that fetchHome
     * sends.
     */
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

    /**
     * Fetches the home screen's sections (media/homecontent/{code}, with the user's bearer token when
     * signed in) into featuredLiveData; a failed request goes to onError.
     */
    public final void fetchHome(Consumer<? super Throwable> onError) {
        // The request runs on Schedulers.io(), and observeOn(mainThread) is needed because
        // LiveData.setValue throws IllegalStateException off the main thread. A failure never
        // touches featuredLiveData, so observers keep the last sections they received.
        disposables.add(apiService.serviceApi.getHomeContent(apiService.config.getSettings().key,
                        "Bearer " + apiService.tokenStore.getToken().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(featuredLiveData::setValue, onError));
    }

    @Override
    public final void onCleared() {
        disposables.d();
    }
}
