/*
 * Handles two kinds of LiveData values for HistoryFragment. Mode 0 loads the trending list from
 * HomeSections into the second movie adapter and refreshes it. Any other mode, given a non-null
 * user response, shows a subscription-ended toast, starts SplashActivity and finishes the host
 * activity. A null value does nothing.
 */
package app.ui.fragments;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.featured.MovieListAdapter2;
import app.ui.ViewUtils2;

import com.cydelin.ui.splash.SplashActivity;

import home.HomeSections;
import app.media.MovieItem;
import app.auth.UserResponse;

import java.util.List;
import java.util.Objects;

public final class SubscriptionEndObserver implements Observer {
    public final int type;
    public final HistoryFragment fragment;
    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                HistoryFragment registerFragment = this.fragment;
                HomeSections homeSections = (HomeSections) obj;

                MovieListAdapter2 movieMainAdapterTrending = registerFragment.movieAdapter2;
                List<MovieItem> trending = homeSections.getTrending();
                FragmentActivity requireActivity = registerFragment.requireActivity();
                // The list is replaced, not merged. The context comes from requireActivity(),
                // which throws if the fragment is detached.
                movieMainAdapterTrending.items = trending;
                movieMainAdapterTrending.context = requireActivity;

                MovieListAdapter2 mediaItemsAdapter2 = registerFragment.movieAdapter2;
                mediaItemsAdapter2.notifyDataSetChanged();
                return;
            default:
                Fragment fragment = this.fragment;
                UserResponse subscriptionInfo = (UserResponse) obj;
                int i = HistoryFragment.REQUEST_CODE;

                Objects.requireNonNull(fragment);
                // Only nullness is checked; the response's contents are never read, so any
                // non-null emission ends the session.
                if (subscriptionInfo != null) {
                    ViewUtils2.showToast(fragment.requireActivity(), "You Subscription has ended !");
                    fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                    // Finishing after starting the splash screen drops this activity, so Back does
                    // not return to it.
                    fragment.requireActivity().finish();
                }
        }
    }
    public SubscriptionEndObserver(HistoryFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
