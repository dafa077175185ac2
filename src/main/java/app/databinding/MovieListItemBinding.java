/*
 * Binds a movie list item layout that has no variables. Four ids map to slots 1 to 4, mapBindings
 * fills five slots, and the constructor passes all five slots to MovieListItemBaseBinding. A
 * binding pass only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelin.R;

public final class MovieListItemBinding
  extends MovieListItemBaseBinding
{
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    viewIdMap.put(R.id.item_movie_image, 1);
    viewIdMap.put(R.id.movie_premuim, 2);
    viewIdMap.put(R.id.mgenres, 3);
    viewIdMap.put(R.id.movietitle, 4);
  }
  
  public MovieListItemBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, null, viewIdMap));
  }
  
  private MovieListItemBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings)
  {
    // Superclass order differs from slot order. It takes the slot 1 image first, then slot 3
    // (mgenres), slot 2 (movie_premuim) and slot 4 (movietitle). The LinearLayout root from slot 0
    // comes last and becomes rootLayout. Each cast throws if the layout's view type differs.
    super(paramDataBindingComponent, paramView, (ImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[4], (LinearLayout)bindings[0]);
    // The root was located by its binding tag; clearing the tag frees it for app use.
    rootLayout.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    // Sets bit 1 and schedules the first pass, which only clears it.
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
