/*
 * Binds a layout with a spinner over a list that has no bound variables. mapBindings fills three
 * slots: slot 0 is the root LinearLayout, and the id table puts planets_spinner in slot 1 and
 * recyclerView in slot 2. These two go to ListBinding as the spinner and the list container. Apart
 * from that, only one dirty flag is tracked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelin.R;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

public final class PlanetsListBinding extends ListBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
  	sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.planets_spinner, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  // Dirty flag
  public long mDirtyFlags = -1;

  public PlanetsListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private PlanetsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (SmartMaterialSpinner) bindings[1]
      , (RecyclerView) bindings[2]
      );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
        invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full refresh. With no expressions to run, executeBindings only resets it to
      // zero, after which hasPendingBindings returns false.
      mDirtyFlags = 0x2L;
  }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
 // No observables are registered, so no local id is handled and false means no rebind is
 // requested.
 switch (localFieldId) {
    }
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
