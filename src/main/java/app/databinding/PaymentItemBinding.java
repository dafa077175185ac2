/*
 * Binding for a four-slot item layout without variables. mapBindings walks the tree, and the base
 * class receives only the ripple layout in slot 1. The card and image views in slots 2 and 3 are
 * cast locally, and the root LinearLayout in slot 0 has its tag cleared. executeBindings just
 * resets mDirtyFlags, since there is nothing to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.cydelin.R;

public final class PaymentItemBinding extends PaymentItemBindingBase {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lyt_parent, 1);
    sViewsWithIds.put(R.id.cardview_payment, 2);
    sViewsWithIds.put(R.id.image, 3);
  }

  public long mDirtyFlags = -1;

  public PaymentItemBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0 plus the three ids in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private PaymentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (MaterialRippleLayout) bindings[1]);
    // Views of the layout that the base binding keeps no field for
    CardView paymentCard = (CardView) bindings[2];
    ImageView image = (ImageView) bindings[3];
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets mDirtyFlags to 1 and asks for a rebind, which only clears the flag again.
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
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
