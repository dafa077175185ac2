/*
 * A view model whose only kept state is its disposables container; onCleared calls disposables.d()
 * when the framework clears it.
 */
package com.cydelin.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import vb.a_2;

public class CastersViewModel extends ViewModel {
    public final a_2 disposables = new a_2();

    public CastersViewModel() {
        // live data instances created but not kept
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }

    @Override
    public final void onCleared() {
        disposables.d();
    }
}
