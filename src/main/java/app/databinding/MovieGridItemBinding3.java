/*
 * Binds a movie grid item layout that has no variables. viewIdMap gives four views slots 1 to 4,
 * mapBindings fills a five-slot array, and the constructor passes all five slots to
 * MovieGridItemBaseBinding. A binding pass only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelin.R;
import com.cydelin.util.GridItemImageView;

public final class MovieGridItemBinding3
  extends MovieGridItemBaseBinding
{
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    viewIdMap.put(R.id.cardView, 1);
    viewIdMap.put(R.id.itemMovieImage, 2);
    viewIdMap.put(R.id.info_serie, 3);
    viewIdMap.put(R.id.movietitle, 4);
  }
  
  public MovieGridItemBinding3(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, null, viewIdMap));
  }
  
  private MovieGridItemBinding3(DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings)
  {
    // Order follows the superclass, not slot order. Slot 3 (info_serie) is cast to
    // GridItemImageView and passed before slot 2 (itemMovieImage). The root from slot 0 comes last
    // and becomes rootLayout. A view of another type in the layout throws ClassCastException here.
    super(paramDataBindingComponent, paramView, (FrameLayout)bindings[1], (GridItemImageView)bindings[3], (GridItemImageView)bindings[2], (TextView)bindings[4], (ConstraintLayout)bindings[0]);
    // The root was found by its binding tag; clearing the tag frees it for app use.
    rootLayout.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    // Sets bit 1 and schedules the first pass.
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
