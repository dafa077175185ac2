/*
 * Binds a small card layout with two buttons. It declares no variables and passes no views to
 * FrameBaseBinding. It maps the layout, tags the root and tracks a pending flag that
 * executeBindings simply clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelin.R;

public final class PlayerCloseButtonBinding extends FrameBaseBinding {
    /**
     * bt_close and bt_getcode take slots 1 and 2, and slot 0 is the root CardView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        PlayerCloseButtonBinding.sViewsWithIds.put(R.id.bt_close, 1);
        PlayerCloseButtonBinding.sViewsWithIds.put(R.id.bt_getcode, 2);
    }

    public PlayerCloseButtonBinding(final DataBindingComponent bindable, final View root) {
        // 3 is the slot count, one past the highest slot, 2.
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 3, null, PlayerCloseButtonBinding.sViewsWithIds));
    }

    // The views are mapped before the base constructor runs
    private PlayerCloseButtonBinding(final DataBindingComponent bindable, final View root, final Object[] x) {
        // Only the binding component and root reach the base. Of the mapped views, only slot 0 is
        // read here, to clear its tag.
        super(bindable, root);
        ((CardView) x[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding for later lookup from the view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since a pass has nothing to bind.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return false;
    }
}
