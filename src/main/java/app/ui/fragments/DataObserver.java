/*
 * A LiveData observer for HistoryFragment whose behaviour is fixed by kind. Kind 0 receives
 * HomeSections and fills the fragment's MovieListAdapter3 with the recommended list. Every other
 * kind receives an AccountStatus and, when its count is zero or less, starts a signup request
 * through LoginViewModel on the io scheduler and watches the resulting UserResponse with a
 * SubscriptionEndObserver.
 */
package app.ui.fragments;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.cydelin.ui.viewmodels.LoginViewModel;

import app.featured.MovieListAdapter3;
import home.HomeSections;
import app.media.MovieItem;
import account.AccountStatus;
import app.auth.UserResponse;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public final class DataObserver implements Observer {
    public final HistoryFragment fragment;

    /**
     * 0 for recommended sections; every other value for the account status check.
     */
    public final int kind;

    public DataObserver(HistoryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
        case 0: {
            HistoryFragment fragment = this.fragment;
            HomeSections sections = (HomeSections) value;
            MovieListAdapter3 movieListAdapter = fragment.movieListAdapter;
            List<MovieItem> list = sections.getRecommended();
            FragmentActivity activity = fragment.requireActivity();
            // Items and context are replaced before notifyDataSetChanged, so the full redraw binds
            // against the new list.
            movieListAdapter.items = list;
            movieListAdapter.context = activity;
            movieListAdapter.notifyDataSetChanged();

            break;
        }
        default: {
            HistoryFragment fragment = this.fragment;
            AccountStatus it = (AccountStatus) value;
            // A count of 0 or a negative count starts the request; a positive count changes
            // nothing.
            if (it.getCount() <= 0) {
                LoginViewModel loginViewModel = fragment.loginViewModel;
                vb.a_2 disposables = loginViewModel.disposables;
                Observable<UserResponse> single = androidx.appcompat.widget.d_2.e(loginViewModel.authRepository.primary.signup().subscribeOn(Schedulers.io()));
                MutableLiveData<UserResponse> signupLiveData = loginViewModel.signupLiveData;
                // Results are pushed into signupLiveData and errors go to
                // LoginViewModel.handleError, so the UI learns the outcome only through that
                // LiveData.
                io.reactivex.functions.Consumer<UserResponse> consumer = signupLiveData::setValue;
                io.reactivex.functions.Consumer<Throwable> errorConsumer = t -> LoginViewModel.handleError(loginViewModel, t);
                Disposable observer = single.subscribe(consumer, errorConsumer);
                // The subscription is added to the view model's disposables.
                disposables.b(observer);
                // Bound to the view lifecycle owner, so this observer is removed when the
                // fragment's view is destroyed.
                fragment.loginViewModel.signupLiveData.observe(fragment.getViewLifecycleOwner(), new SubscriptionEndObserver(fragment, 1));
            }

            break;
        }
        }
    }
}
