/*
 * Wraps a card layout whose root is a CardView. The static table assigns the two view ids to slots
 * 1 and 2, and the public constructor has mapBindings fill a three-slot array from the root. The
 * private constructor then finishes setup. A single long mask tracks pending work: invalidateAll()
 * raises it, executeBindings() clears it and hasPendingBindings() reads it, each under the
 * object's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cydelin.R;

public final class ButtonCardBinding extends AppBarTabsBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all 64 bits set, so the binding counts as pending until the first
     * executeBindings().
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.
                bt_close, 1);
        sViewsWithIds.put(R.id.
                bt_getcode, 2);
    }

    public ButtonCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 is the highest slot (2) plus one, since slots are used directly as array
        // indices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    // bindings holds the views at the indices given in sViewsWithIds; index 0 is the root view.
    private ButtonCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
        );
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, moving the mask from -1 to 0x1 before requestRebind() is called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return false;
    }
}
