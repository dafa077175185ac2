/*
 * Builds the favourites screen: it inflates the layout, sets up the toolbar and logo, fills a
 * ViewPager2 with four child fragments in a fixed order and links the pager to the tab strip
 * through TabLayoutMediator. The tab order is the order of the addFragment calls, so reordering
 * them moves the pages and the tab positions they answer to. The options menu is emptied on
 * prepare, and only the home item is handled, by starting BaseActivity. onDestroyView drops the
 * pager adapter and the binding so no view reference outlives the view.
 */
package app.favourites;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import browse.PageAdapter;

import com.applovin.exoplayer2.e.b.c_2;
import com.cydelin.R;
import com.cydelin.di.Injectable;
import com.cydelin.ui.base.BaseActivity;
import com.google.android.material.tabs.TabLayoutMediator;

import app.databinding.MainTabsBinding;

import app.ui.ViewUtils2;

/**
 * hosts the four favourites pages in a ViewPager2 with tabs
 */
public class BrowseFragment extends Fragment implements Injectable {
    /** Read (unused) by the tab labeller c_2 kind 13. */
    public static final int defaultState = 0;

    public static final int DEFAULT_TAB = 0;
    public MainTabsBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (MainTabsBinding) DataBindingUtil.inflate(layoutInflater, R.layout.browse_fragment, viewGroup, false, null);
        ViewUtils2.setupToolbar(
                (AppCompatActivity) requireActivity(),
                binding.toolbarInclude.toolbar,
                null
        );
        ViewUtils2.setupLogo(getActivity(), binding.toolbarInclude.logo);
        ViewPager2 viewPager = binding.pager;
        PageAdapter pageAdapter = new PageAdapter(getChildFragmentManager(), getLifecycle());
        pageAdapter.addFragment(new FavouriteListFragment());
        pageAdapter.addFragment(new FavouriteMoviesFragment2());
        pageAdapter.addFragment(new FavouriteMoviesFragment());
        // 3: the live streams the signed-in user keeps online
        pageAdapter.addFragment(new FavouriteSeriesFragment());
        viewPager.setAdapter(pageAdapter);
        // a limit of 4 covers the four pages, so all pages stay created once the pager is
        // laid out
        viewPager.setOffscreenPageLimit(4);
        pageAdapter.notifyDataSetChanged();
        // attach() creates one tab per page and keeps tab selection and pager position in step. It
        // has to come after setAdapter, because the mediator needs the adapter to count tabs.
        new TabLayoutMediator(
                this.binding.tabs, this.binding.pager, new c_2(this, 13)
        ).attach();
        this.binding.tabs.addOnTabSelectedListener(new EmptyTabListener());
        setHasOptionsMenu(true);
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding.pager.setSaveFromParentEnabled(true);
        binding.pager.setAdapter(null);
        binding = null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any item other than home goes to the default handling; home opens BaseActivity with the
        // flags below and reports the event as consumed.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        Intent intent = new Intent(getActivity(), BaseActivity.class);
        intent.addFlags(335544320);
        startActivity(intent);
        return true;
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // Clearing here removes every item, including ones added by the activity or other
        // fragments, even though setHasOptionsMenu(true) keeps this callback running.
        menu.clear();
    }
}
