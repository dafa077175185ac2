/*
 * Binds the subscribe form layout, which has no variables, into ViewGroupBinding. Four ids map to
 * slots 1 to 4, and the root ConstraintLayout takes slot 0 and only has its tag cleared.
 * dirtyFlags is set by invalidateAll and reset by executeBindings; no field change ever sets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelin.R;

public final class SubscribeFormLayoutBinding
  extends ViewGroupBinding
{
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    viewIdMap.put(R.id.form_container, 1);
    viewIdMap.put(R.id.stripe_top, 2);
    viewIdMap.put(R.id.sumbit_subscribe, 3);
    viewIdMap.put(R.id.loader, 4);
  }
  
  public SubscribeFormLayoutBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, null, viewIdMap));
  }
  
  private SubscribeFormLayoutBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings)
  {
    // Positional order matters. The container (slot 1), loader (slot 4), stripe_top (slot 2) and
    // sumbit_subscribe (slot 3) are passed in that sequence, and each cast throws if the layout's
    // view type differs.
    super(paramDataBindingComponent, paramView, (LinearLayout)bindings[1], (ProgressBar)bindings[4], (RelativeLayout)bindings[2], (Button)bindings[3]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding on the root view return this instance.
    paramView.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and schedules a pass; the pass only resets the flag.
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // the layout declares no variables
    return false;
  }
}
