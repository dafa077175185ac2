package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.cydelin.ui.player.views.CloseStateImageButton;

/**
 * Base of CloseButtonBinding: a card with a close button (bt_close) and a ripple-wrapped action
 * (bt_getcode).
 */
public abstract class CloseButtonBaseBinding extends ViewDataBinding {
  /** bt_close */
  public final CloseStateImageButton btClose;
  /** bt_getcode */
  public final MaterialRippleLayout btGetcode;

  protected CloseButtonBaseBinding(Object bindingComponent, View root, CloseStateImageButton btClose, MaterialRippleLayout btGetcode) {
    super(bindingComponent, root, 0);
    this.btClose = btClose;
    this.btGetcode = btGetcode;
  }
}
