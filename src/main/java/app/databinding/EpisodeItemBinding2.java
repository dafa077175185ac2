/*
 * Binds an episode row layout that has no variables. mapBindings fills ten slots, the constructor
 * hands slots 1 to 8 to EpisodeRowBaseBinding, and a binding pass only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelin.R;

public final class EpisodeItemBinding2
  extends EpisodeRowBaseBinding
{
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    viewIdMap.put(R.id.epLayout, 1);
    viewIdMap.put(R.id.cardView, 2);
    viewIdMap.put(R.id.resume_progress_bar, 3);
    viewIdMap.put(R.id.eptitle, 4);
    viewIdMap.put(R.id.timeRemaning, 5);
    viewIdMap.put(R.id.epoverview, 6);
    viewIdMap.put(R.id.downloadEpisode, 7);
    viewIdMap.put(R.id.viewEpisode, 8);
    viewIdMap.put(R.id.miniPlay, 9);
  }
  
  public EpisodeItemBinding2(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 10, null, viewIdMap));
  }
  
  private EpisodeItemBinding2(DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings)
  {
    // Arguments follow the superclass order, not slot order. Slot 6 (epoverview) becomes
    // overviewText and slot 4 (eptitle) becomes titleText. A cast that does not match the layout's
    // view type throws.
    super(paramDataBindingComponent, paramView, (FrameLayout)bindings[2], (ImageButton)bindings[7], (ConstraintLayout)bindings[1], (TextView)bindings[6], (TextView)bindings[4], (ProgressBar)bindings[3], (TextView)bindings[5], (ImageButton)bindings[8]);
    ((CardView)bindings[0]).setTag("layout/row_seasons_0");
    // Lets DataBindingUtil.getBinding on the root view return this instance.
    paramView.setTag(R.id.dataBinding, this);
    // Sets bit 1 and schedules a pass; that pass only clears the bit again, because nothing is
    // bound.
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
    // Nothing is observed, so field changes never schedule a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // the layout declares no variables
    return false;
  }
}
