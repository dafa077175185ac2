/*
 * Binds a loader layout that has no variables. mapBindings fills two slots, the root's tag is
 * cleared, and each binding pass only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelin.R;

public final class LoaderBinding
  extends LoaderBaseBinding
{
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    // R.id.loader goes to slot 1; slot 0 is always the root.
    viewIdMap.put(R.id.loader, 1);
  }
  
  public LoaderBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // The count 2 must cover every slot index in use, here 0 and 1.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 2, null, viewIdMap));
  }
  
  private LoaderBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings)
  {
    // LoaderBaseBinding is given no views from the array; only the root is touched below.
    super(paramDataBindingComponent, paramView);
    ((ConstraintLayout)bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding on the root view return this instance.
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      dirtyFlags = 0L;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      long l = dirtyFlags;
      if (l != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // No observable fields are registered, so nothing triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // the layout declares no variables
    return false;
  }
}
