package com.cydelin.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds no data of its own; its only state is disposables.
 */
public class CastersViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();

    public CastersViewModel() {
        // live data instances created but not kept
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }

    @Override
    public final void onCleared() {
        disposables.clear();
    }
}
