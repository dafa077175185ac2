/*
 * Builds the binding of a cast entry from its inflated views. mapBindings fills three slots and
 * the private constructor hands them to the base class. With no variables or observable fields,
 * the dirty flag then only records whether a rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cydelin.R;

/**
 * Concrete binding of list_item_cast: slot 0 is the root, slots 1 and 2 come from the ids.
 */
public final class LinearBaseBindingImpl extends LinearBaseBinding {
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cast_image, 1);
    sViewsWithIds.put(R.id.cast_name, 2);
  }

  public LinearBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 3 sizes the array to hold the root and the two id slots from the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private LinearBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the base constructor's order, not slot order, so bindings[2] (cast_name)
    // comes before bindings[1] (cast_image). Each cast throws ClassCastException if the layout's
    // view has another type.
    super(bindingComponent, root, (TextView) bindings[2], (ImageView) bindings[1], (LinearLayout) bindings[0]);
    this.linearLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the initial -1 with one dirty bit; executeBindings later resets it to 0, which
      // ends hasPendingBindings.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // the layout declares no variables
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
