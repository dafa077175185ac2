/*
 * Reacts to LiveData values for a HistoryFragment in one of two modes set by type. Mode 0 takes a
 * HomeSections result and gives its latest anime episodes, the activity, the settings and the
 * fetcher to the episodes adapter before refreshing it. Any other mode reads a WatchlistResponse.
 * When its status is expired, it asks the login view model to fetch the account and watches logout
 * data with a HomeStateObserver of type 2, which sends the user to the splash screen.
 */
package app.ui.fragments;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.featured.EpisodesAdapter;
import app.mvvm.AuthorizedFetcher;
import app.prefs.SettingsManager;
import episodes.Episode2;
import home.HomeSections;
import response.WatchlistResponse;
import java.util.List;
import java.util.Objects;

public final class ExpiryObserver implements Observer {
    public final int type;
    public final HistoryFragment fragment;
    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                HistoryFragment registerFragment = this.fragment;
                HomeSections homeSections = (HomeSections) obj;

                EpisodesAdapter episodesAdapter = registerFragment.episodesAdapter;
                // requireActivity() throws IllegalStateException if the fragment is no longer
                // attached when the value arrives.
                FragmentActivity requireActivity = registerFragment.requireActivity();
                List<Episode2> latestEpisodesAnimes = homeSections.getLatestEpisodesAnimes();
                SettingsManager preferenceManager = registerFragment.appConfig;
                AuthorizedFetcher repository = registerFragment.fetcher;

                // All four adapter fields are assigned before notifyDataSetChanged, so rebinding
                // sees the new list and its collaborators together.
                episodesAdapter.episodes = latestEpisodesAnimes;
                episodesAdapter.context = requireActivity;
                episodesAdapter.session = preferenceManager;
                episodesAdapter.repository = repository;

                episodesAdapter.notifyDataSetChanged();
                return;
            default:
                HistoryFragment mainActivity2 = this.fragment;
                WatchlistResponse watchlistResponse = (WatchlistResponse) obj;
                int i2 = HistoryFragment.REQUEST_CODE;

                Objects.requireNonNull(mainActivity2);
                // The comparison is exact and case-sensitive, so any other status leaves the
                // session alone. A null status throws NullPointerException.
                if (watchlistResponse.getStatus().equals("expired")) {
                    mainActivity2.loginViewModel.fetchAccount();
                    mainActivity2.loginViewModel.logoutLiveData.observe(mainActivity2.getViewLifecycleOwner(), new HomeStateObserver(mainActivity2, 2));
                }
                return;
        }
    }
    public ExpiryObserver(HistoryFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
