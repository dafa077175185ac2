/*
 * Holds direct, typed references to the views of a card layout. A concrete subclass passes the
 * root and six views to the constructor, which stores each in a final public field that callers
 * then read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding3 extends ViewDataBinding {
  public static final int defaultId = 0;

  public final FrameLayout container;

  public final ImageView image;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView durationText;

  public final ConstraintLayout rootLayout;

  public CardItemBinding3(Object _bindingComponent, View _root,
      FrameLayout container, ImageView image, TextView titleText, TextView subtitleText,
      TextView durationText, ConstraintLayout rootLayout) {
    // Zero observable local fields, so ViewDataBinding keeps no change listeners for this binding.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.durationText = durationText;
    this.rootLayout = rootLayout;
  }
}
