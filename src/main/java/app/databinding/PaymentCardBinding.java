/*
 * Binds a payment card item made of a ripple layout around an image. There are no variables, so
 * the binding only maps views, hands two of them to RippleImageBinding and tracks a pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.cydelin.R;

public final class PaymentCardBinding extends RippleImageBinding {

    /**
     * Slots 1 to 3 come from these ids and slot 0 is the root LinearLayout. Slot 2
     * (cardview_payment) is mapped but not passed on.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.lyt_parent, 1);
        sViewsWithIds.put(R.id.cardview_payment, 2);
        sViewsWithIds.put(R.id.image, 3);
    }

    public PaymentCardBinding(DataBindingComponent bindable, View root) {
        // 4 is the slot count, one past the highest slot, 3.
        this(bindable, root, ViewDataBinding.mapBindings(bindable, root, 4, null, sViewsWithIds));
    }

    // The mapped views must exist before they can be handed to the base constructor
    private PaymentCardBinding(DataBindingComponent bindable, View root, Object[] o) {
        // Following the base constructor's order, the image from slot 3 comes before the ripple
        // layout from slot 1.
        super(bindable, root, (ImageView) o[3], (MaterialRippleLayout) o[1]);
        ((LinearLayout) o[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the pending bit and schedules the first pass, which binds nothing.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending only between invalidateAll and the next executeBindings.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // No observable fields exist, so false requests no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the layout declares no variables
        return false;
    }
}
