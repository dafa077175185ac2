/*
 * Abstract binding holding a frame layout and a constraint layout, both handed in by a subclass
 * and kept as final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintFrameBinding extends ViewDataBinding  {

  public final FrameLayout frameLayout;
  public final ConstraintLayout constraintLayout;

  public ConstraintFrameBinding(Object _bindingComponent, View _root, FrameLayout frameLayout, ConstraintLayout constraintLayout) {
    // Zero local fields: this binding observes no object.
    super(_bindingComponent, _root, 0);
    this.frameLayout = frameLayout;
    this.constraintLayout = constraintLayout;
  }
}
