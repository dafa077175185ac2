package com.cydelin.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.mvvm.ItemRepository;
import app.ui.AppConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

import x5.SettingsResponse;

/**
 * The server's app settings: fetchSettings asks for them (GET settings/{code}) and keeps them in
 * the settings manager, where every other screen reads them. It also holds the first-install
 * report and the slides of the settings screen.
 */
public class SettingsViewModel extends ViewModel {
    public final vb.a_2 disposables = new vb.a_2();

    /**
     * The settings of the last successful fetchSettings, after they were stored.
     */
    public final MutableLiveData<SettingsResponse> settingsLiveData = new MutableLiveData<>();

    /**
     * true once fetchSettings has stored the server's settings, false when that request failed.
     */
    public final MutableLiveData<Boolean> initStateLiveData = new MutableLiveData<>();

    /**
     * The answer of the first-install report (installs/store); BaseActivity starts that request.
     */
    public final MutableLiveData<SettingsResponse> installStatus = new MutableLiveData<>();

    /**
     * The slides that loadPreferences fetches with the settings' slider key.
     */
    public final androidx.lifecycle.s_2<List<Object>> items = new androidx.lifecycle.s_2<>();

    public final ItemRepository settingsRepository;

    public SettingsViewModel(final ItemRepository settingsRepository) {
        this.settingsRepository = settingsRepository;
    }

    @Override
    public final void onCleared() {
        disposables.clear();
    }

    /**
     * Fetches the settings for the app's code with the user's bearer token, stores them in the
     * settings manager and then posts them to settingsLiveData. On error the stored settings stay
     * as they were.
     */
    public final void fetchSettings() {
        disposables.add(settingsRepository.serviceApi.getSettings(AppConfig.appId,
                        "Bearer " + settingsRepository.tokenStore.getToken().getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(settings -> {
                    settingsRepository.config.saveSettings(settings);
                    settingsLiveData.setValue(settings);
                    initStateLiveData.setValue(true);
                }, throwable -> {
                    handleError(this, throwable);
                    initStateLiveData.setValue(false);
                }));
    }

    /**
     * Fetches the slides with the slider key of the current settings and posts them to items.
     */
    public final void loadPreferences() {
        disposables.add(settingsRepository.secondaryApi.getSlides(settingsRepository.config.getSettings().getSliderKey())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items::setValue, throwable -> handleError(this, throwable)));
    }

    /**
     * The error handler of this view model's requests: the error is only logged.
     */
    public static void handleError(SettingsViewModel viewModel, Throwable throwable) {
        Timber.d("In onError()%s", throwable.getMessage());
    }
}
