/*
 * Feeds ViewPager2 pages from the fragments given to addFragment, in the order they were added, so
 * page n is the fragment at index n.
 */
package browse;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class PageAdapter extends FragmentStateAdapter {
    public final ArrayList fragments = new ArrayList();

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public final androidx.fragment.app.Fragment createFragment(int position) {
        // Returns the stored instance rather than a new one. position must be below the number of
        // added fragments, or get throws IndexOutOfBoundsException.
        return (androidx.fragment.app.Fragment) this.fragments.get(position);
    }

    /**
     * Pages added after the adapter is attached only appear once the pager is notified of the
     * change.
     */
    public final void addFragment(androidx.fragment.app.Fragment fragment) {
        this.fragments.add(fragment);
    }

    public PageAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
