package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cydelin.R;

/**
 * Maps the same two ids as CloseButtonBinding but passes no views to its base class. Only the root
 * is used, to clear its tag.
 */
public final class ButtonCardBinding extends AppBarTabsBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.
                bt_close, 1);
        sViewsWithIds.put(R.id.
                bt_getcode, 2);
    }

    public ButtonCardBinding(androidx.databinding.f bindingComponent, View root) {
        // 3 slots are the two ids plus the root.
        this(bindingComponent, root, ViewDataBinding.x(bindingComponent, root, 3, null, sViewsWithIds));
    }
    // bindings holds the views at the indices given in sViewsWithIds; index 0 is the root view.
    private ButtonCardBinding(androidx.databinding.f bindingComponent, View root, Object[] bindings) {
        // The cast on the next line throws ClassCastException if the layout root is not a
        // CardView.
        super(bindingComponent, root
        );
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, moving the mask from -1 to 0x1 before B() is called.
        r();
    }

    @Override
    public final void r() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        B();
    }

    @Override
    public final boolean o() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean y(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void l() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
