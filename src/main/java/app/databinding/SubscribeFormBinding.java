/*
 * Binds the subscribe form layout, which has no variables. viewIdMap gives four views slots 1 to
 * 4, and the root ConstraintLayout takes slot 0. The constructor passes the four mapped views to
 * CardItemBinding2. A binding pass only resets dirtyFlags, so the binding just holds view
 * references.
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

public final class SubscribeFormBinding
  extends CardItemBinding2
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
  
  public SubscribeFormBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, null, viewIdMap));
  }
  
  private SubscribeFormBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings)
  {
    // Order follows the superclass: form container (slot 1), loader (slot 4), stripe (slot 2),
    // then the submit button (slot 3). A view of another type in the layout makes the cast throw.
    super(paramDataBindingComponent, paramView, (LinearLayout)bindings[1], (ProgressBar)bindings[4], (RelativeLayout)bindings[2], (Button)bindings[3]);
    ((ConstraintLayout)bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding on the root view return this instance.
    paramView.setTag(R.id.dataBinding, this);
    // Sets bit 1 and schedules the first pass, which only clears it again.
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
