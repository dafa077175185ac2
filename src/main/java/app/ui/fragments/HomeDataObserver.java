/*
 * Routes a LiveData value into HistoryFragment by mode: 0 checks a purchase record, 1 fills the
 * this-week list, 2 fills the anime list, and any other mode handles an expired watchlist status.
 * Mode 0 writes through the fragment's shared preferences editor. A matching item id stores the
 * enabled value plus the buyer, while a mismatch stores the disabled value and rewrites the ad
 * settings to Unity Ads. The expiry branch watches logout data with a FeaturedObserver of type 1.
 */
package app.ui.fragments;

import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.ads.MediaListAdapter;
import app.featured.HashedMediaListAdapter;
import app.source.PurchaseRecord;
import app.prefs.SettingsManager;
import home.HomeSections;
import app.media.MovieItem;
import response.WatchlistResponse;
import java.util.List;
import java.util.Objects;

public final class HomeDataObserver implements Observer {
    public final int type;
    public final HistoryFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                HistoryFragment registerFragment = this.fragment;
                PurchaseRecord purchaseRecord = (PurchaseRecord) obj;
                int i = HistoryFragment.REQUEST_CODE;

                Objects.requireNonNull(registerFragment);
                // A null record leaves both the preferences and the ad settings unchanged.
                if (purchaseRecord != null) {
                    // expectedId is parsed on every change, and a non-numeric value throws
                    // NumberFormatException. Example: with expectedId "42", an item id of 42 takes
                    // the enabled path and 43 takes the disabled one.
                    if (purchaseRecord.getItem().getId().intValue() == Integer.parseInt(registerFragment.expectedId)) {
                        SharedPreferences.Editor edit = registerFragment.prefsEditor;
                        // apply() runs after each put, so the preference key is committed before
                        // the buyer is added under brx.
                        edit.putString(registerFragment.prefKey, registerFragment.enabledValue).apply();
                        edit.putString("brx", purchaseRecord.getBuyer()).apply();
                    } else {
                        SharedPreferences.Editor edit2 = registerFragment.prefsEditor;
                        edit2.putString(registerFragment.prefKey, registerFragment.disabledValue).apply();
                        // Only the mismatch path overrides the ad configuration. A matching
                        // purchase leaves the configured network as it was.
                        SettingsManager syncConfig = registerFragment.appConfig;

                        // fall back to the built-in Unity Ads settings
                        syncConfig.getSettings().setUnityGameId("YOUR_UNITY_GAME_ID");
                        syncConfig.getSettings().setAdNetwork("UnityAds");
                        syncConfig.getSettings().setUnityBannerId("YOUR_BANNER_PLACEMENT_ID");
                        syncConfig.getSettings().setUnityInterstitialId("YOUR_INTERSTITIAL_PLACEMENT_ID");
                        syncConfig.getSettings().setUnityRewardedId("YOUR_REWARDED_PLACEMENT_ID");
                    }
                }
                return;
            case 1:
                HistoryFragment mainActivity = this.fragment;
                HomeSections homeSections = (HomeSections) obj;
                HashedMediaListAdapter top10TvForecastMovieMainAdapter2 = mainActivity.hashedAdapter;
                List<MovieItem> thisweek = homeSections.getThisweek();
                // requireActivity() throws IllegalStateException if the fragment is detached when
                // the sections arrive.
                FragmentActivity requireActivity = mainActivity.requireActivity();

                // The adapter's items are replaced wholesale rather than merged.
                top10TvForecastMovieMainAdapter2.items = thisweek;
                top10TvForecastMovieMainAdapter2.context = requireActivity;

                top10TvForecastMovieMainAdapter2.notifyDataSetChanged();
                return;
            case 2:
                HistoryFragment mainActivity3 = this.fragment;
                HomeSections homeSections2 = (HomeSections) obj;
                MediaListAdapter mediaItemsAdapter5 = mainActivity3.mediaAdapter;
                List<MovieItem> anime = homeSections2.getAnime();
                FragmentActivity requireActivity2 = mainActivity3.requireActivity();

                mediaItemsAdapter5.items = anime;
                mediaItemsAdapter5.context = requireActivity2;

                mediaItemsAdapter5.notifyDataSetChanged();
                return;
            default:
                HistoryFragment mainActivity2 = this.fragment;
                WatchlistResponse watchlistResponse = (WatchlistResponse) obj;
                int i2 = HistoryFragment.REQUEST_CODE;

                Objects.requireNonNull(mainActivity2);
                // Each expired response calls fetchAccount and registers one more observer on
                // logoutLiveData.
                if (watchlistResponse.getStatus().equals("expired")) {
                    mainActivity2.loginViewModel.fetchAccount();
                    mainActivity2.loginViewModel.logoutLiveData.observe(mainActivity2.getViewLifecycleOwner(), new FeaturedObserver(mainActivity2, 1));
                }
                return;
        }
    }
    public HomeDataObserver(HistoryFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
