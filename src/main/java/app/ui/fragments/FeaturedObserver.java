/*
 * A LiveData observer for HistoryFragment with two behaviours chosen by kind. Kind 0 takes
 * HomeSections and gives the featured list, plus the fragment's repositories and config objects,
 * to its FeaturedAdapter. It then marks featured content as loaded and calls loadSections. Every
 * other kind ignores the value, shows a subscription-ended toast, and restarts the app from
 * SplashActivity, finishing the current activity.
 */
package app.ui.fragments;

import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.cydelin.ui.splash.SplashActivity;

import app.featured.FeaturedAdapter;
import home.HomeSections;

import me.drakeet.support.toast.ToastCompat;

public final class FeaturedObserver implements Observer {
    public final HistoryFragment fragment;

    public final int kind;

    public FeaturedObserver(HistoryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {

        switch (kind) {
        case 0: {
            HistoryFragment fragment = this.fragment;
            HomeSections data = (HomeSections) value;

            // A null value is only logged; featuredLoaded stays as it was and loadSections is not
            // called.
            if (data != null) {
                // getFeatured must not be null here, since its size is logged before the adapter
                // receives it.
                Log.d("HomeFragment", "Featured data loaded: " + data.getFeatured().size());
                FeaturedAdapter featuredAdapter = fragment.featuredAdapter;
                featuredAdapter.items = data.getFeatured();
                featuredAdapter.context = fragment.requireActivity();
                featuredAdapter.prefs = fragment.repository;
                featuredAdapter.configStore = fragment.adsConfig;
                featuredAdapter.settings = fragment.appConfig;
                // appConfig fills three adapter fields and repository fills two, so the adapter
                // shares these objects with the fragment.
                featuredAdapter.settingsProvider = fragment.appConfig;
                featuredAdapter.config = fragment.appConfig;
                featuredAdapter.options = fragment.repository;
                featuredAdapter.appState = fragment.adConfig2;
                featuredAdapter.cache = fragment.fetcher;
                featuredAdapter.notifyDataSetChanged();
                // The flag is set before loadSections runs, so that method already sees featured
                // content as loaded.
                fragment.featuredLoaded = true;
                fragment.loadSections();
            } else {
                Log.d("HomeFragment", "Featured data is null");
            }

            break;
        }
        default: {
            Fragment fragment = this.fragment;

            // Android 7.1 uses the alternative toast.
            if (Build.VERSION.SDK_INT == 25) {

                ToastCompat alert = ToastCompat.makeText(fragment.requireActivity(),
                        "You Subscription has ended !", Toast.LENGTH_SHORT);
                // The empty bad-token listener drops the toast silently when its window token is
                // no longer valid.
                alert.setBadTokenListener(toast -> { });
                alert.show();
            } else {
                Toast.makeText(fragment.requireActivity(), "You Subscription has ended !", Toast.LENGTH_SHORT).show();
            }
            // SplashActivity is started before finish, so the user lands on the splash screen.
            fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
            fragment.requireActivity().finish();

            break;
        }
        }
    }
}
