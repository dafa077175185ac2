package com.applovin.exoplayer2.a;

import android.content.Intent;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.cydelin.R;
import com.cydelin.ui.base.BaseActivity;
import com.cydelin.ui.settings.SettingsActivity;
import com.google.android.material.navigation.NavigationBarView;

import app.favourites.BrowseFragment;
import app.ui.fragments.HistoryFragment;
import screens.DownloadsFragment;

/**
 * Callbacks of the app that the shrinker merged into one class and parked under this package name;
 * {@code a} selects the behaviour and {@code c} holds its receiver. Kind 1 is the bottom navigation of
 * BaseActivity.
 */
public final class g0_2 implements NavigationBarView.OnItemSelectedListener {

    public final int a;
    public final Object c;

    public g0_2(Object c, int a) {
        this.a = a;
        this.c = c;
    }

    /**
     * Kind 1: each tab shows its fragment in BaseActivity's container (home, browse, the favourites
     * library, downloads); the settings tab opens the settings screen and stays unselected.
     */
    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        BaseActivity activity = (BaseActivity) this.c;
        int id = item.getItemId();
        if (id == R.id.navigation_home) {
            activity.switchFragment(new HistoryFragment(), HistoryFragment.class.getSimpleName());
        } else if (id == R.id.navigation_browse) {
            // both browse pages are named BrowseFragment; the full name keeps their tags apart
            activity.switchFragment(new browse.BrowseFragment(), browse.BrowseFragment.class.getName());
        } else if (id == R.id.navigation_library) {
            activity.switchFragment(new BrowseFragment(), BrowseFragment.class.getSimpleName());
        } else if (id == R.id.navigation_downloads) {
            activity.switchFragment(new DownloadsFragment(), DownloadsFragment.class.getSimpleName());
        } else if (id == R.id.navigation_settings) {
            activity.startActivity(new Intent(activity, SettingsActivity.class));
            return false;
        }
        return true;
    }
}
