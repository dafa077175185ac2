/*
 * Holds the six views of a grid item layout for its concrete binding. Passing zero to super means
 * no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydelin.util.GridItemImageView;

public abstract class GridItemBinding extends ViewDataBinding {

  public static final int bindingCount = 0;

  public final GridItemImageView gridImage;
  public final LinearLayout linearBottom;
  public final LinearLayout linearTop;

  public final FrameLayout frameLayout;
  public final ConstraintLayout itemRoot;
  public final TextView titleView;

  /**
   * The parameter order differs from the field declaration order. A subclass must pass the frame
   * layout, top row, bottom row, image, title text and then the item root.
   */
  public GridItemBinding(Object bindingComponent, View root
  ,FrameLayout frameLayout1
  ,LinearLayout linearTop1
  ,LinearLayout linearBottom1
  ,GridItemImageView gridImage1
  ,TextView titleView1
  ,ConstraintLayout itemRoot1
  ) {
    super(bindingComponent, root, 0);
    this.frameLayout = frameLayout1;
    this.linearTop = linearTop1;
    this.linearBottom = linearBottom1;
    this.gridImage = gridImage1;
    this.titleView = titleView1;
    this.itemRoot = itemRoot1;
  }
}
