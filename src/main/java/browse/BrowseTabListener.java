package browse;

import com.google.android.material.tabs.TabLayout;

/**
 * All three tab callbacks do nothing.
 */
public final class BrowseTabListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void b() {
    }

    @Override
    public final void c() {
    }

    @Override
    public final void a(TabLayout.Tab tab) {

    }
}
