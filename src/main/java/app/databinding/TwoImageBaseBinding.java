/*
 * Holds two image views, primary then secondary, passed in by a subclass, and tracks no observable
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoImageBaseBinding
  extends ViewDataBinding
{
  public final ImageView primaryImage;
  public final ImageView secondaryImage;
  
  public TwoImageBaseBinding(Object paramObject, View paramView, ImageView paramImageView1, ImageView paramImageView2)
  {
    super(paramObject, paramView, 0);
    primaryImage = paramImageView1;
    secondaryImage = paramImageView2;
  }
}
