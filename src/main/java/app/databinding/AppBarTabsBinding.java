/*
 * Abstract base for a layout binding that keeps no view fields. Both constructors hand only the
 * binding component and root to ViewDataBinding with a local field count of 0, so a subclass gets
 * no typed view references from this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class AppBarTabsBinding extends ViewDataBinding {

    // The passed views are not kept by this binding.
    public AppBarTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, ImageView imageView, TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager2) {
        super(_bindingComponent, _root, 0);
    }

    /**
     * BottomOptionsBinding uses this constructor and reads only the root slot of its mapped views.
     */
    public AppBarTabsBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
