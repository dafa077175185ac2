/*
 * Holds a grid item's poster and backdrop images, title text and info layout for subclasses that
 * fill them from a mapped view array.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cydelin.util.GridItemImageView;

public abstract class GridItemBaseBinding
  extends ViewDataBinding
{
  public static final int NONE;
  public final GridItemImageView backdropImage;
  public final LinearLayout infoLayout;
  public final GridItemImageView posterImage;
  public final TextView titleText;
  
  static
  {
    NONE = 0;
  }
  
  public GridItemBaseBinding(Object paramObject, View paramView, GridItemImageView paramGridItemImageView1, GridItemImageView paramGridItemImageView2, TextView paramTextView, LinearLayout paramLinearLayout)
  {
    // Constructor order is poster, backdrop, title, info; the 0 means no observable fields are
    // tracked.
    super(paramObject, paramView, 0);
    posterImage = paramGridItemImageView1;
    backdropImage = paramGridItemImageView2;
    titleText = paramTextView;
    infoLayout = paramLinearLayout;
  }
}
