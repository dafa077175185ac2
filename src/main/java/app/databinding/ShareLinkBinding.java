/*
 * Binding for a five-slot layout of four TextViews inside a root LinearLayout, without variables.
 * mapBindings fills the slots, and the base class takes slots 4 down to 1. The root at slot 0 has
 * its tag cleared. executeBindings only resets mDirtyFlags, since there is nothing to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ShareLinkBinding extends CardItemBinding2 {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // R is written with its full package name because this file imports no R class.
    sViewsWithIds.put(com.cydelin.R.id.title, 1);
    sViewsWithIds.put(com.cydelin.R.id.share, 2);
    sViewsWithIds.put(com.cydelin.R.id.download_from_link, 3);
    sViewsWithIds.put(com.cydelin.R.id.copy_link, 4);
  }

  /**
   * -1 makes hasPendingBindings true before the constructor's invalidateAll sets the flag to 1.
   */
  public long mDirtyFlags = -1;

  public ShareLinkBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ShareLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments go in reverse slot order, copy_link first and title last. A view of another type
    // at any of these ids throws ClassCastException.
    super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[3],
        (TextView) bindings[2], (TextView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Stored under R.id.dataBinding so DataBindingUtil.getBinding(root) returns this instance.
    root.setTag(com.cydelin.R.id.dataBinding, this);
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
