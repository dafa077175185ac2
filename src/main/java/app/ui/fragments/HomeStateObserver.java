/*
 * Handles three kinds of LiveData values for HistoryFragment. Mode 0 treats the value as an error
 * message. It logs the message, shows a Portuguese re-login toast, logs out of Facebook, clears
 * the session and signs out of Google, then posts an i1_2 task for the fragment five seconds
 * later. Mode 1 loads the top-10 list into the movie adapter. Any other mode shows a
 * subscription-ended toast, starts SplashActivity and finishes the host activity.
 */
package app.ui.fragments;

import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.widget.i1_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.featured.MovieListAdapter;
import app.ui.ViewUtils2;

import com.cydelin.ui.splash.SplashActivity;
import com.facebook.login.LoginManager;

import home.HomeSections;
import timber.log.Timber;
import app.media.MovieItem;
import app.auth.UserResponse;

import java.util.List;
import java.util.Objects;

public final class HomeStateObserver implements Observer {
    public final int type;
    public final HistoryFragment fragment;
    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                HistoryFragment historyFragment = this.fragment;
                String errorMessage = (String) obj;
                int i = HistoryFragment.REQUEST_CODE;

                Objects.requireNonNull(historyFragment);
                Object[] args = {errorMessage};
                Timber.d("HomeFragment ========== onError()%s", args);
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(historyFragment.requireActivity(), "Faça Login Novamente!", 0).show();
                LoginManager.getInstance().logOut();
                historyFragment.sessionManager.clear();

                // The completion callback is empty, so nothing waits for Google sign-out before
                // the delayed task is queued.
                historyFragment.googleClient.signOut().addOnCompleteListener(historyFragment.requireActivity(), task -> { });

                Handler handler = new Handler();
                // new Handler() binds to the calling thread's looper. postDelayed checks no
                // fragment state, so the task runs after 5000 ms regardless.
                handler.postDelayed(new i1_2(historyFragment, 12), 5000);

                return;
            case 1:
                HistoryFragment registerFragment = this.fragment;
                HomeSections homeSections = (HomeSections) obj;

                MovieListAdapter movieMainAdapterTop10 = registerFragment.movieAdapter;
                List<MovieItem> top10 = homeSections.getTop10();
                FragmentActivity requireActivity = registerFragment.requireActivity();
                movieMainAdapterTop10.items = top10;
                movieMainAdapterTop10.context = requireActivity;

                MovieListAdapter mediaItemsAdapter = registerFragment.movieAdapter;
                mediaItemsAdapter.notifyDataSetChanged();
                return;
            default:
                Fragment fragment = this.fragment;
                UserResponse subscriptionInfo = (UserResponse) obj;
                int i2 = HistoryFragment.REQUEST_CODE;

                // The value is never inspected, so any emission, null included, ends the session.
                // SubscriptionEndObserver, by contrast, requires a non-null value first.
                ViewUtils2.showToast(fragment.requireActivity(), "You Subscription has ended !");
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                // finish() after startActivity drops the current activity, so Back does not return
                // to it.
                fragment.requireActivity().finish();
        }
    }
    public HomeStateObserver(HistoryFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
