package com.cydelin.ui.viewmodels;

import account.AccountStatus;
import app.auth.UserResponse;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.mvvm.ConfigHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import response.WatchlistResponse;

import timber.log.Timber;

import vb.a_2;

/**
 * Every request goes through authRepository.primary, and each result lands in a LiveData whose
 * name differs from the call.
 */
public class LoginViewModel extends ViewModel {
    public final a_2 disposables = new a_2();

    /**
     * Written from outside, by the anime screen's favourite check (checkFavorite).
     */
    public final MutableLiveData<WatchlistResponse> loginResultLiveData = new MutableLiveData<>();
    /**
     * Written from outside, by the serie screen's favourite check (checkWatchlist).
     */
    public final MutableLiveData<WatchlistResponse> registerResultLiveData = new MutableLiveData<>();
    public final androidx.lifecycle.s_2<UserResponse> forgotPasswordLiveData = new androidx.lifecycle.s_2<>();
    public final MutableLiveData<UserResponse> signupLiveData = new MutableLiveData<>();
    public final MutableLiveData<UserResponse> logoutLiveData = new MutableLiveData<>();
    public final MutableLiveData<UserResponse> profileLiveData = new MutableLiveData<>();
    public final MutableLiveData<WatchlistResponse> verifyLiveData = new MutableLiveData<>();
    /**
     * The Stripe subscription status (account/isSubscribed), written by refreshStripe.
     */
    public final MutableLiveData<AccountStatus> stripeLiveData = new MutableLiveData<>();
    /**
     * The answer to the app password check (passwordcheck), written by checkPasswordCode.
     */
    public final MutableLiveData<WatchlistResponse> passwordCodeResponse = new MutableLiveData<>();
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
                        .subscribeOn(Schedulers.io()))
                .f(logoutLiveData::setValue, throwable -> {
                    qf.a_2.a.d("In onError()%s", throwable.getMessage());

                }));
    }

    /**
     * Calls getUser and posts the result to forgotPasswordLiveData; errors are only logged.
     */
    public final void fetchSubscription() {
        disposables.b(androidx.appcompat.widget.d_2.e(authRepository.primary.getUser()
                        .subscribeOn(Schedulers.io()))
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
                        .subscribeOn(Schedulers.io()))
                .f(verifyLiveData::setValue, throwable -> {
                    qf.a_2.a.d("In onError()%s", throwable.getMessage());

                }));
    }

    /**
     * Calls getStripeStatus and posts the result to stripeLiveData; errors are only logged.
     */
    public final void refreshStripe() {
        disposables.add(authRepository.primary.getStripeStatus()
                        .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stripeLiveData::setValue, throwable -> handleError(this, throwable)));
    }

    /**
     * Sends the code the user typed to checkPassword and posts the answer to passwordCodeResponse;
     * errors are only logged.
     */
    public final void checkPasswordCode(String code) {
        disposables.add(authRepository.primary.checkPassword(code)
                        .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(passwordCodeResponse::setValue, throwable -> handleError(this, throwable)));
    }

    /**
     * The error handler of this view model's requests: the error is only logged.
     */
    public static void handleError(LoginViewModel viewModel, Throwable throwable) {
        Timber.d("In onError()%s", throwable.getMessage());
    }


    /** A series' favourite state from the server (ValleVoActivity, a.t_2 kind 14). */
    public final androidx.lifecycle.s_2<WatchlistResponse> favoriteStatus = new androidx.lifecycle.s_2<>();

    /** An anime's favourite state from the server (AnimeDetailsActivity, a.r kind 1). */
    public final androidx.lifecycle.s_2<WatchlistResponse> favoriteResult = new androidx.lifecycle.s_2<>();
}
