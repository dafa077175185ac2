package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Shared base of two unrelated layouts: EpisodeItemBinding (episode row: epLayout and the
 * view_islive label) and MovieGridItemBinding (movie card: the movietitle text and the root
 * frame). Each constructor fills only the fields its layout has; the others stay null.
 */
public abstract class EpisodeBaseBinding extends ViewDataBinding {
  /** epLayout (episode row only) */
  public RelativeLayout epLayout;
  /** view_islive (episode row) or movietitle (movie card) */
  public TextView titleText;
  /** the root frame (movie card only) */
  public View rootLayout;

  protected EpisodeBaseBinding(Object bindingComponent, View root, RelativeLayout epLayout, TextView viewIslive) {
    super(bindingComponent, root, 0);
    this.epLayout = epLayout;
    this.titleText = viewIslive;
  }

  protected EpisodeBaseBinding(Object bindingComponent, View root, TextView movietitle, FrameLayout rootLayout) {
    super(bindingComponent, root, 0);
    this.titleText = movietitle;
    this.rootLayout = rootLayout;
  }
}
