/*
 * Binds a layout made of a CoordinatorLayout root, a Toolbar, an EmptyRecyclerView and a TextView,
 * with no variables and nothing to bind. The public constructor maps views into a four-slot array.
 * The private one hands them to ViewGroupBinding, clears the root's tag and registers the binding
 * on the view. invalidateAll then marks the binding dirty and requests a rebind, and
 * executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelin.R;
import com.cydelin.ui.downloadmanager.ui.customview.EmptyRecyclerView;

public final class BookmarksBinding extends ViewGroupBinding {
    /**
     * Maps each view id to its slot in the mapBindings array. Slot 0 is the root, so ids start at
     * 1, and the array size of 4 covers slots 0 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.bookmarks_list, 2);
        sViewsWithIds.put(R.id.empty_view_bookmarks_list, 3);
    }

    public BookmarksBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private BookmarksBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots go to ViewGroupBinding by position: the slot 2 list becomes view13, the root in
        // slot 0 becomes frame, the slot 3 TextView becomes view17 and the slot 1 Toolbar becomes
        // view21.
        super(dataBindingComponent, view, (EmptyRecyclerView) bindings[2], (CoordinatorLayout) bindings[0], (TextView) bindings[3], (Toolbar) bindings[1]);
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout) this.frame).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return false;
    }
}
