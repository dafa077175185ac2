/*
 * Binds a card layout with a close button and a ripple-wrapped second control. Two view ids map to
 * slots 1 and 2, and mapBindings fills a three-slot array from the root. The private constructor
 * hands slots 1 and 2 to the base class. A dirty mask, changed only under the object's lock, goes
 * from -1 to 0x1 in the constructor and to 0 in executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cydelin.R;

public final class CloseButtonBinding extends CloseButtonBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.bt_close, 1);
        sViewsWithIds.put(R.id.bt_getcode, 2);
    }

    public CloseButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    // bindings holds the views at the indices given in sViewsWithIds; index 0 is the root view.
    private CloseButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are checked at run time, so if the view at bt_close or bt_getcode changes type
        // in the layout, construction fails with a ClassCastException.
        super(bindingComponent, root
                , (com.cydelin.ui.player.views.CloseStateImageButton) bindings[1]
                , (com.balysv.materialripple.MaterialRippleLayout) bindings[2]
        );
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        // No observable fields are tracked, so no change notification ever marks this binding
        // dirty.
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
