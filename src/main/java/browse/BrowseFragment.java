/*
 * Builds the browse screen: a toolbar and header above a ViewPager2 of three pages, with a tab
 * strip kept in step with the pager. The binding is created in onCreateView and set to null in
 * onDestroyView, so it is usable only between those two calls. The options menu is emptied each
 * time it is prepared. The toolbar home item starts the base activity with flags that clear the
 * activities above it.
 */
package browse;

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

import com.cydelin.R;
import com.cydelin.di.Injectable;
import com.cydelin.ui.base.BaseActivity;
import com.google.android.material.tabs.TabLayoutMediator;

import app.databinding.MainTabsBinding;

import app.dispatch.CallbackDispatcher;

import app.ui.ViewUtils2;

public class BrowseFragment extends Fragment implements Injectable {
    public static final int INITIAL_TAB = 0;

    public MainTabsBinding binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (MainTabsBinding) DataBindingUtil.inflate(layoutInflater, R.layout.browse_fragment, viewGroup, false, null);
        ViewUtils2.setupToolbar((AppCompatActivity) requireActivity(), this.binding.toolbarInclude.toolbar, null);
        ViewUtils2.setupHeader(getActivity(), this.binding.toolbarInclude.headerView);

        ViewPager2 pager = this.binding.pager;
        // The child fragment manager and this fragment's lifecycle tie the page fragments to this
        // fragment rather than to the host activity.
        PageAdapter pageAdapter = new PageAdapter(getChildFragmentManager(), getLifecycle());
        pageAdapter.addFragment(new GenresFragment2());
        pageAdapter.addFragment(new GenreFilterFragment());
        pageAdapter.addFragment(new GenresFragment());

        pager.setAdapter(pageAdapter);
        // A limit of 4 exceeds the three pages, so every page stays alive beside the current one
        // and switching tabs does not recreate it.
        pager.setOffscreenPageLimit(4);
        pageAdapter.notifyDataSetChanged();

        // The dispatcher is the tab configuration strategy, called once per page to set up its
        // tab; attach() then keeps tab selection and pager position in sync.
        new TabLayoutMediator(this.binding.tabs, this.binding.pager, new CallbackDispatcher(this, 9)).attach();
        this.binding.tabs.addOnTabSelectedListener(new BrowseTabListener());
        // Without this, onPrepareOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true);
        return this.binding.getRoot();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Clears every item, including those added by the host activity, so this screen shows no
        // menu entries.
        menu.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding.pager.setSaveFromParentEnabled(true);
        // The adapter is detached before the binding is dropped, so the pager no longer holds the
        // page fragments once the view is gone.
        this.binding.pager.setAdapter(null);
        // Any later use of binding, for example from a late callback, throws NullPointerException.
        this.binding = null;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        if (menuItem.getItemId() == android.R.id.home) {

            Intent intent = new Intent(getActivity(), BaseActivity.class);
            // CLEAR_TOP finishes activities above an existing BaseActivity instance; NEW_TASK lets
            // it start even when no task already holds it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }


}
