/*
 * Abstract binding holding final references to a form-style dialog's widgets: input fields, check
 * boxes, text labels, progress bars, image buttons and material buttons. A subclass passes all
 * twenty-two views to the constructor, which stores each one in its field and does nothing else.
 * The parent is told of three local field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.cydelin.ui.downloadmanager.ui.customview.FixHintTextInputEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FormDialogBinding extends ViewDataBinding  {

  /**
   * One of three ContentLoadingProgressBar fields, together with saveProgress and refreshProgress.
   */
  public final androidx.core.widget.ContentLoadingProgressBar loadingBar;

  public final CheckBox agreeCheck;

  public final androidx.core.widget.ContentLoadingProgressBar refreshProgress;

  public final TextInputEditText commentInput;

  public final TextView countText;

  public final androidx.core.widget.ContentLoadingProgressBar saveProgress;

  public final TextView errorText;

  /**
   * The only input of the FixHintTextInputEditText type; the other four inputs are
   * TextInputEditText.
   */
  public final com.cydelin.ui.downloadmanager.ui.customview.FixHintTextInputEditText searchInput;

  public final TextView titleText;

  /**
   * One of two material buttons; secondaryButton is the other.
   */
  public final com.google.android.material.button.MaterialButton primaryButton;

  public final TextView footerText;

  public final TextView hintText;

  /**
   * The only LinearLayout, passed fifth.
   */
  public final LinearLayout actionsLayout;

  public final com.google.android.material.button.MaterialButton secondaryButton;

  public final ImageButton clearButton;

  public final TextInputEditText emailInput;

  public final TextInputEditText nameInput;

  public final TextView labelText;

  public final TextInputEditText passwordInput;

  public final ImageButton moreButton;

  public final CheckBox rememberCheck;

  public final TextView subtitleText;

  public FormDialogBinding(Object _bindingComponent, View _root,
      com.google.android.material.button.MaterialButton primaryButton,
      com.google.android.material.button.MaterialButton secondaryButton,
      com.cydelin.ui.downloadmanager.ui.customview.FixHintTextInputEditText searchInput,
      ImageButton clearButton, LinearLayout actionsLayout, TextView titleText,
      TextInputEditText nameInput, TextView labelText, TextView subtitleText,
      androidx.core.widget.ContentLoadingProgressBar loadingBar, TextInputEditText emailInput,
      TextView errorText, androidx.core.widget.ContentLoadingProgressBar saveProgress,
      TextInputEditText passwordInput, TextView hintText, CheckBox rememberCheck,
      TextInputEditText commentInput, TextView countText,
      androidx.core.widget.ContentLoadingProgressBar refreshProgress, CheckBox agreeCheck,
      ImageButton moreButton, TextView footerText) {
    // Three local fields, unlike the zero passed by the other abstract bindings in this package.
    super(_bindingComponent, _root, 3);
    // Views are matched by parameter position, and many share a type (seven TextViews, four
    // TextInputEditTexts), so swapping two of the same type still compiles but stores the wrong
    // widget.
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.actionsLayout = actionsLayout;
    this.titleText = titleText;
    this.nameInput = nameInput;
    this.labelText = labelText;
    this.subtitleText = subtitleText;
    this.loadingBar = loadingBar;
    this.emailInput = emailInput;
    this.errorText = errorText;
    this.saveProgress = saveProgress;
    this.passwordInput = passwordInput;
    this.hintText = hintText;
    this.rememberCheck = rememberCheck;
    this.commentInput = commentInput;
    this.countText = countText;
    this.refreshProgress = refreshProgress;
    this.agreeCheck = agreeCheck;
    this.moreButton = moreButton;
    this.footerText = footerText;
  }
}
