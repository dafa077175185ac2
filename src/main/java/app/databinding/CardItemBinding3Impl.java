/*
 * Binds the item_upcoming layout without data. The constructor maps the root and five id-bearing
 * views into a six-slot array and hands them to the base in its field order. The binding pass only
 * clears the dirty flag, since there are no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import com.cydelin.R;

/**
 * Concrete binding of item_upcoming: slot 0 is the root, slots 1 to 5 come from the ids.
 */
public final class CardItemBinding3Impl extends CardItemBinding3 {
  /**
   * Maps each view id to its slot in the bindings array; mapBindings puts a view with that id at
   * that index, so the numbers must match the casts below.
   */
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.upcoming_container, 1);
    sViewsWithIds.put(R.id.upcoming_image, 2);
    sViewsWithIds.put(R.id.upcoming_label, 3);
    sViewsWithIds.put(R.id.upcoming_title, 4);
    sViewsWithIds.put(R.id.upcoming_date, 5);
  }

  public CardItemBinding3Impl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private CardItemBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 (upcoming_container) is the base's first view argument; slot 0, the root, goes last.
    super(bindingComponent, root, (FrameLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
        (TextView) bindings[5], (ConstraintLayout) bindings[0]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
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
