/*
 * Binds a payment-success layout with a FrameLayout root and no variables. The constructor maps
 * four slots, hands the root to CardItemBinding2, clears the tag on containerView, registers the
 * binding on the view and calls invalidateAll. executeBindings only resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelin.R;

public final class PaymentSuccessBinding extends CardItemBinding2 {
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
        // Ids take slots 1 to 3 because slot 0 holds the root. The array size of 4 passed to
        // mapBindings covers all four slots.
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.movie_image, 1);
        sViewsWithIds.put(R.id.movietitle, 2);
        sViewsWithIds.put(R.id.close_payment_success, 3);
    }

    public PaymentSuccessBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private PaymentSuccessBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (FrameLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        ((FrameLayout) this.containerView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Any nonzero flag makes hasPendingBindings true until executeBindings clears it.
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
