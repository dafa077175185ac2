/*
 * Binds a layout made of a root frame layout and a relative layout, neither of which is looked up
 * by id. mapBindings gets two slots and no id map. The constructor keeps slot 0 as frameLayout,
 * clears the tags of both views, stores this binding on the root and marks it dirty.
 * executeBindings only clears that flag.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.cydelin.R;

public final class SingleFrameBinding extends FrameBaseBinding {
  public final FrameLayout frameLayout;

  public long dirtyFlags = -1;

  public SingleFrameBinding(DataBindingComponent bindingComponent, View root) {
    // No id map is passed; the constructor reads only slots 0 and 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private SingleFrameBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
    // The parent takes no views.
    super(bindingComponent, root);
    this.frameLayout = ((FrameLayout) bindings[0]);
    // The next step does the same for slot 1, which is cast to RelativeLayout.
    this.frameLayout.setTag(null);
    ((RelativeLayout) bindings[1]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
        // There are no views to update; resetting the flag ends the rebind.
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

  /**
   * Runs last in the constructor, after every field is set; requestRebind() is called outside the lock.
   */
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
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // the layout declares no variables
    return false;
  }
}
