package com.cydelin.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.Movie;
import app.mvvm.ItemRepository;
import app.prefs.SettingsManager;

import home.HomeSections;

import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;

/**
 * The upcoming titles (upcoming/latest) and one upcoming title's details (upcoming/show). The
 * screens start these requests themselves and add them to disposables.
 */
public class UpcomingViewModel extends ViewModel {
    public final vb.a_2 disposables = new vb.a_2();

    public final androidx.lifecycle.s_2<HomeSections> sections = new androidx.lifecycle.s_2<>();

    public final MutableLiveData<Movie> movieDetailMutableLiveData = new MutableLiveData<>();

    public final ItemRepository repository;

    /**
     * The repository's settings manager, for the {code} of the requests.
     */
    public final SettingsManager settingsManager;

    public UpcomingViewModel(final ItemRepository repository) {
        this.repository = repository;
        this.settingsManager = repository.config;
    }

    @Override
    public final void onCleared() {
        disposables.clear();
    }

    /**
     * The error handler of the upcoming requests: the error is only logged.
     */
    public static void handleError(UpcomingViewModel viewModel, Throwable throwable) {
        Timber.d("In onError()%s", throwable.getMessage());
    }
}
