/*
 * Tab selection listener whose three callbacks all do nothing, so attaching it leaves tab
 * behaviour unchanged.
 */
package browse;

import com.google.android.material.tabs.TabLayout;

public final class BrowseTabListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {

    }
}
