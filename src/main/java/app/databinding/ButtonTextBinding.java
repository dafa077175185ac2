/*
 * Abstract data binding that keeps final references to one button and two text views, which a
 * subclass passes in once when it is constructed.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding  {

  public final Button button;

  public final TextView messageText;

  public final TextView titleText;

  public ButtonTextBinding(Object _bindingComponent, View _root, Button button, TextView titleText, TextView messageText) {
    // Zero local fields, so this binding watches no observable object.
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.titleText = titleText;
    this.messageText = messageText;
  }
}
