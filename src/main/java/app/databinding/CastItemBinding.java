/*
 * Binds a cast item layout that declares no variables. mapBindings fills a five-slot view array
 * from the root, and the private constructor hands the root constraint layout and the card view to
 * the parent. It then stores this binding on the root and marks it dirty. A later rebind only runs
 * executeBindings, which clears the flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.cydelin.R;

public final class CastItemBinding extends ConstraintFrameBinding {
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is left for the root.
   */
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.cardView, 1);
    viewsWithIds.put(R.id.itemCastImage, 2);
    viewsWithIds.put(R.id.mgenres, 3);
    viewsWithIds.put(R.id.casttitle, 4);
  }

  /**
   * Any nonzero value means a rebind is pending.
   */
  public long dirtyFlags = -1;

  public CastItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
  }

  private CastItemBinding(DataBindingComponent bindingComponent, View root,
                          Object[] bindings) {
    // Slot 1 is the cardView entry, taken as a FrameLayout; slot 0 is the root.
    super(bindingComponent, root, (FrameLayout) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    this.constraintLayout.setTag(null);
    // Stores this binding on the root under the dataBinding key, so it can be looked up from the
    // view.
    root.setTag(R.id.dataBinding, this);
    // Called last, after the fields are set, since it schedules a rebind.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        // Every field id ends here, so no change is ever reported.
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // the layout declares no variables
    return false;
  }
}
