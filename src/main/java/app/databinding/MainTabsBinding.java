/*
 * Abstract holder for a tab screen's AppBarLayout, TabLayout, ViewPager2 and included
 * MainToolbarBinding, stored exactly as a subclass passes them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final TabLayout tabs;

    public final MainToolbarBinding toolbarInclude;

    public final ViewPager2 pager;

    public MainTabsBinding(Object _bindingComponent, View _root, AppBarLayout appBarLayout, TabLayout tabLayout, MainToolbarBinding mainToolbarBinding, ViewPager2 viewPager2) {
        // Reserves one local field, as HomeFragmentBinding does; it is the other base here that
        // holds a MainToolbarBinding.
        super(_bindingComponent, _root, 1);
        this.appBar = appBarLayout;
        this.tabs = tabLayout;
        this.toolbarInclude = mainToolbarBinding;
        this.pager = viewPager2;
    }
}
