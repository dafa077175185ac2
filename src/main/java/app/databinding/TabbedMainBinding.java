/*
 * Binds the tabbed main layout: an app bar containing an included toolbar, a TabLayout and a
 * ViewPager2. ViewDataBinding.mapBindings fills a 5-slot array using the include table and the id
 * table, and the private constructor casts the slots into MainTabsBinding's fields. It registers
 * the toolbar binding as a child, so that invalidateAll, executeBindings and hasPendingBindings
 * each act on this binding first and the toolbar second. A toolbar change reaches onFieldChange as
 * local field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class TabbedMainBinding extends MainTabsBinding {

    /**
     * Five slots: the root (0), the app bar (1), the toolbar binding (2), the tabs (3) and the
     * pager (4).
     */
    public static final ViewDataBinding.IncludedLayouts includeLayouts = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray tabbedViewIds;
    static {
        // The view in slot 1 contains the main_toolbar include, and that include's binding goes
        // into slot 2.
        includeLayouts.setIncludes(1, new String[] {"main_toolbar"},
                new int[] {2},
                new int[] {com.cydelin.R.layout.main_toolbar});
        tabbedViewIds = new SparseIntArray();
        tabbedViewIds.put(com.cydelin.R.id.tab_layout, 3);
        tabbedViewIds.put(com.cydelin.R.id.view_pager, 4);
    }

    /**
     * Starts fully dirty until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public TabbedMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, includeLayouts, tabbedViewIds));
    }

    // Receives the views mapped from the layout so they can be handed to the superclass.
    private TabbedMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, so bindings[3] comes before
        // bindings[2].
        super(bindingComponent, root, (AppBarLayout) bindings[1], (TabLayout) bindings[3],
                (MainToolbarBinding) bindings[2], (ViewPager2) bindings[4]);
        // Clears the mapping tags on the app bar and the root.
        this.appBar.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // The included toolbar binding is owned by this binding.
        setContainedBinding(this.toolbarInclude);
        // Must follow the field assignments so a lookup on the root finds a fully built binding.
        root.setTag(com.cydelin.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs after this binding's own flags are cleared so the toolbar flushes in the same pass.
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // This binding is pending if the toolbar is, even when its own flags are 0.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 marks a full invalidation of this binding. Bit 1 is kept for toolbar changes.
            mDirtyFlags = 2L;
        }
        // The included toolbar is marked too, before requestRebind() runs, so both are dirty together.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((MainToolbarBinding) object, fieldId);
        }
        return false;
    }

    // Field id 0 means every property of the included toolbar changed.
    private boolean onChangeToolbarInclude(MainToolbarBinding toolbarBinding, int fieldId) {
        // fieldId 0 sets bit 1 and returns true to request a rebind. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return false;
    }
}
