/*
 * Holds the two image views and the frame of the favorite item layout, and inflates that layout
 * through data binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.cydelin.R;
import com.cydelin.util.GridItemImageView;

public abstract class FavoriteItemBaseBinding
  extends ViewDataBinding
{
  public final GridItemImageView firstImage;
  public final GridItemImageView secondImage;
  public final FrameLayout frame;
  
  public FavoriteItemBaseBinding(Object paramObject, View paramView, GridItemImageView paramGridItemImageView1, GridItemImageView paramGridItemImageView2, FrameLayout paramFrameLayout)
  {
    super(paramObject, paramView, 0);
    firstImage = paramGridItemImageView1;
    secondImage = paramGridItemImageView2;
    frame = paramFrameLayout;
  }
  
  /**
   * Because attachToParent is false, the parent only supplies layout parameters and the caller
   * must add the returned root itself. No binding component is passed.
   */
  public static FavoriteItemBaseBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup)
  {
    // reads the shared binder mapper before inflating
    // item_fav must produce a binding of this type, or this cast throws.
    return (FavoriteItemBaseBinding)ViewDataBinding.inflateInternal(paramLayoutInflater, R.layout.item_fav, paramViewGroup, false, null);
  }
}
