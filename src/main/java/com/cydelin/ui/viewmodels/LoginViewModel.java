package com.cydelin.ui.viewmodels;

import account.AccountStatus;
import account.UserProfile;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.mvvm.ConfigHolder;

import responses.WatchlistResponse;

import vb.a_2;

/**
 * Every request goes through authRepository.primary, and each result lands in a LiveData whose
 * name differs from the call.
 */
public class LoginViewModel extends ViewModel {
    public final a_2 disposables = new a_2();

    public final MutableLiveData<WatchlistResponse> loginResultLiveData = new MutableLiveData<>();
    public final MutableLiveData<WatchlistResponse> registerResultLiveData = new MutableLiveData<>();
    public final MutableLiveData<AccountStatus> forgotPasswordLiveData = new MutableLiveData<>();
    public final MutableLiveData<AccountStatus> signupLiveData = new MutableLiveData<>();
    public final MutableLiveData<AccountStatus> logoutLiveData = new MutableLiveData<>();
    public final MutableLiveData<UserProfile> profileLiveData = new MutableLiveData<>();
    public final MutableLiveData<WatchlistResponse> verifyLiveData = new MutableLiveData<>();
    public final ConfigHolder authRepository;

    public LoginViewModel(final ConfigHolder authRepository) {
        new MutableLiveData<>();
        this.authRepository = authRepository;
    }

    @Override
    public final void onCleared() {
        disposables.d();
    }


    /**
     * Calls cancelPaypalSubscription and posts the result to logoutLiveData. On error only a log
     * line is written, so observers get nothing.
     */
    public final void fetchAccount() {
        disposables.b(androidx.appcompat.widget.d_2.e(authRepository.primary.cancelPaypalSubscription()
                        .h(lc.a_2.b))
                .f(logoutLiveData::setValue, throwable -> {
                    qf.a_2.a.d("In onError()%s", throwable.getMessage());

                }));
    }

    /**
     * Calls getUser and posts the result to forgotPasswordLiveData; errors are only logged.
     */
    public final void fetchSubscription() {
        disposables.b(androidx.appcompat.widget.d_2.e(authRepository.primary.getUser()
                        .h(lc.a_2.b))
                .f(forgotPasswordLiveData::setValue, throwable -> {
                    qf.a_2.a.d("In onError()%s", throwable.getMessage());

                }));
    }

    /**
     * Calls checkSubscriptionExpiration and posts the result to verifyLiveData. Repeated calls
     * each start a new request.
     */
    public final void fetchToken() {
        disposables.b(androidx.appcompat.widget.d_2.e(authRepository.primary.checkSubscriptionExpiration()
                        .h(lc.a_2.b))
                .f(verifyLiveData::setValue, throwable -> {
                    qf.a_2.a.d("In onError()%s", throwable.getMessage());

                }));
    }

}
