/*
 * Abstract data binding for an address bar input: it keeps the edit text and the TextInputLayout
 * around it, and leaves applying a browser.AddressBarViewModel to the concrete subclass through
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cydelin.ui.downloadmanager.ui.customview.FixHintTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AddressBarInputBinding extends ViewDataBinding {
    public final FixHintTextInputEditText editText;
    public final TextInputLayout textInputLayout;
    public browser.AddressBarViewModel viewModel;

    public abstract void setViewModel(browser.AddressBarViewModel addressBarViewModel);

    public AddressBarInputBinding(Object obj, View view, FixHintTextInputEditText fixHintTextInputEditText, TextInputLayout textInputLayout) {
        // The 2 makes ViewDataBinding reserve two observable field slots for this binding.
        super(obj, view, 2);
        this.editText = fixHintTextInputEditText;
        this.textInputLayout = textInputLayout;
    }
}
