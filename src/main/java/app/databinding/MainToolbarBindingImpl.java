/*
 * Binds the shared toolbar layout. The id table places toolbar, logo and header_view in slots 1 to
 * 3, and the constructor routes those slots to the base fields. The dirty flag drives the
 * library's rebind cycle even though nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.cydelin.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Concrete binding of main_toolbar: slot 0 is the root app bar, slots 1 to 3 come from the ids.
 */
public final class MainToolbarBindingImpl extends MainToolbarBinding {
  public static final SparseIntArray sViewsWithIds;
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.logo, 2);
    sViewsWithIds.put(R.id.header_view, 3);
  }

  public MainToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private MainToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order and the base parameter order differ: headerView takes bindings[3], logo
    // bindings[2] and toolbar bindings[1]. Renumbering the id table without updating these indices
    // would put a view in the wrong field or fail the cast.
    super(bindingComponent, root, (AppBarLayout) bindings[0], (TextView) bindings[3], (ImageView) bindings[2], (Toolbar) bindings[1]);
    this.appBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 1 marks the one pending rebind; requestRebind schedules executeBindings, which resets it
      // to 0.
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
