/*
 * Concrete binding for a browser screen, built on WebContentBinding. The static tables tell
 * mapBindings where the two included layouts and the web view land in a five-slot array, and the
 * constructor hands those objects to the superclass and registers both included bindings as
 * children. A child reporting a change sets a dirty bit through onFieldChange. executeBindings
 * consumes the bits and runs each child's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.cydelin.R;
import com.google.android.material.bottomappbar.BottomAppBar;

public final class BrowserBinding extends WebContentBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Five slots: 0 is the root coordinator, 1 the bottom app bar, 2 and 3 the included
        // layouts, 4 the web view.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includes = includedLayouts;
        // The view in slot 0 includes browser_progress_bar, whose binding lands in slot 3; the
        // view in slot 1 includes browser_address_bar, landing in slot 2.
        includedLayouts.setIncludes(0, new String[]{"browser_progress_bar"}, new int[]{3}, new int[]{R.layout.browser_progress_bar});
        includedLayouts.setIncludes(1, new String[]{"browser_address_bar"}, new int[]{2}, new int[]{R.layout.browser_address_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.web_view, 4);
    }

    public BrowserBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    private BrowserBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AddressBarInputBinding) bindings[2], (BottomAppBar) bindings[1], (CoordinatorLayout) bindings[0], (BrowserAddressBarBinding) bindings[3], (WebView) bindings[4]);
        // -1 marks every bit dirty only until invalidateAll below overwrites the flags with 8.
        this.dirtyFlags = -1L;
        // Registering the included bindings as contained routes their rebind requests through this
        // binding.
        setContainedBinding(this.navigationBinding);
        this.bottomAppBar.setTag(null);
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.contentBinding);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        // The flags are read and zeroed under the lock, so a change reported during the pass stays
        // set for the next pass rather than being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Clear the included bindings' view models when bit 4 or 8 is dirty
        if ((flags & 12) != 0) {
            this.navigationBinding.setViewModel(null);
            this.contentBinding.setViewModel(null);
        }
        // The children are executed whatever the flags say, so their own pending changes are
        // applied in the same pass.
        executeBindingsOn(this.navigationBinding);
        executeBindingsOn(this.contentBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.navigationBinding.hasPendingBindings()) {
            return true;
        }
        return this.contentBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing leaves only bit 8, so the next executeBindings clears
            // both view models, since 8 & 12 = 8.
            this.dirtyFlags = 8L;
        }
        this.navigationBinding.invalidateAll();
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 holds the BrowserAddressBarBinding and local field 1 the
        // AddressBarInputBinding; the cast picks the overload. Example: field 0 reporting id 0
        // sets bit 1, and since 1 & 12 = 0 the next pass re-runs the children without clearing
        // their view models.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onChangeNavigationBinding((AddressBarInputBinding) obj, i2);
        }
        return onChangeNavigationBinding((BrowserAddressBarBinding) obj, i2);
    }

    private boolean onChangeNavigationBinding(BrowserAddressBarBinding browserAddressBarBinding, int i) {
        // Only field id 0, which data binding uses for a change to the whole observed object,
        // marks this binding dirty; any other id returns false.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNavigationBinding(AddressBarInputBinding addressBarInputBinding, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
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
