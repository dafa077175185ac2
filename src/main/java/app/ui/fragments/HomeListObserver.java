/*
 * Routes LiveData values into HistoryFragment by mode. Mode 0 records whether a purchase matches
 * the expected item, mode 1 loads the latest episodes into the last-episodes adapter, and any
 * other mode reacts to an expired watchlist status. The purchase mode stores the enabled or
 * disabled value under the fragment's preference key, and on a match also stores the buyer under
 * brx. On expiry it fetches the account and watches logout data with a RefreshObserver of type 3.
 */
package app.ui.fragments;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.mvvm.ItemRepository;
import app.featured.LastEpisodesAdapter;
import app.source.PurchaseRecord;
import app.prefs.SettingsManager;
import episodes.Episode2;
import home.HomeSections;
import response.WatchlistResponse;
import java.util.List;
import java.util.Objects;

public final class HomeListObserver implements Observer {
    public final int type;
    public final HistoryFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                HistoryFragment mainActivity = this.fragment;
                PurchaseRecord purchaseRecord = (PurchaseRecord) obj;
                int i = HistoryFragment.REQUEST_CODE;

                Objects.requireNonNull(mainActivity);
                // There is no null check here, so a null record throws NullPointerException, and a
                // non-numeric expectedId throws NumberFormatException. Example: expectedId "7"
                // with item id 7 enables; any other id disables.
                if (purchaseRecord.getItem().getId().intValue() == Integer.parseInt(mainActivity.expectedId)) {
                    SharedPreferences.Editor edit = mainActivity.prefsEditor;
                    edit.putString(mainActivity.prefKey, mainActivity.enabledValue).apply();
                    edit.putString("brx", purchaseRecord.getBuyer()).apply();
                } else {
                    SharedPreferences.Editor edit2 = mainActivity.prefsEditor;
                    // A mismatch only writes the disabled value. Ad settings are left alone in
                    // this mode, unlike mode 0 of HomeDataObserver.
                    edit2.putString(mainActivity.prefKey, mainActivity.disabledValue).apply();
                }
                return;
            case 1:
                HistoryFragment mainActivity2 = this.fragment;
                HomeSections homeSections = (HomeSections) obj;

                LastEpisodesAdapter episodesAdapter = mainActivity2.lastEpisodesAdapter;
                FragmentActivity requireActivity = mainActivity2.requireActivity();
                List<Episode2> latestEpisodes = homeSections.getLatestEpisodes();
                SettingsManager preferenceManager = mainActivity2.appConfig;
                ItemRepository repository = mainActivity2.repository;

                // This adapter receives the ItemRepository, whereas ExpiryObserver gives its
                // episodes adapter an AuthorizedFetcher.
                episodesAdapter.episodes = latestEpisodes;
                episodesAdapter.context = requireActivity;
                episodesAdapter.session = preferenceManager;
                episodesAdapter.repository = repository;

                episodesAdapter.notifyDataSetChanged();
                return;
            default:
                HistoryFragment registerFragment2 = this.fragment;
                WatchlistResponse watchlistResponse = (WatchlistResponse) obj;
                int i2 = HistoryFragment.REQUEST_CODE;

                Objects.requireNonNull(registerFragment2);
                // The status must equal "expired" exactly; a null status throws.
                if (watchlistResponse.getStatus().equals("expired")) {
                    registerFragment2.loginViewModel.fetchAccount();
                    registerFragment2.loginViewModel.logoutLiveData.observe(registerFragment2.getViewLifecycleOwner(), new RefreshObserver(registerFragment2, 3));
                }
                return;
        }
    }
    public HomeListObserver(HistoryFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
