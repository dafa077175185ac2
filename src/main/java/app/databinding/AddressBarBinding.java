/*
 * Binds the browser address bar layout to an AddressBarViewModel. The model's showClearButton flag
 * sets whether the clear button shows, and its edtTest2 field is linked both ways with the edit
 * text. setViewModel and the two observables reached through onFieldChange each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose bits are set. The bits are 0x1 for the clear-button flag,
 * 0x2 for the text field, 0x4 for the model and 0x8 for a full refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cydelin.R;
import com.cydelin.ui.downloadmanager.ui.customview.FixHintTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import browser.AddressBarViewModel;

public final class AddressBarBinding extends AddressBarInputBinding {

  // writes the edited text back into the view model
  public InverseBindingListener textListener = new InverseBindingListener() {
    @Override
    public final void onChange() {
        // Runs on each text edit through the watcher that executeBindings installs. The value is
        // dropped when there is no view model or no edtTest2 field.
        String trueString = TextViewBindingAdapter.getTextString(AddressBarBinding.this.editText);
        AddressBarViewModel viewModel = AddressBarBinding.this.viewModel;
        if (viewModel != null) {
            ObservableField<String> viewModelEdtTest2 = viewModel.edtTest2;
            if (viewModelEdtTest2 != null) {
                // Setting the field notifies the registration made in executeBindings, which
                // arrives in onFieldChange as local id 1. That sets bit 0x2, and the rebind that
                // follows writes the text back to the edit text.
                viewModelEdtTest2.set(trueString);
            }
        }
    }
  };

  // Dirty flag
  public long mDirtyFlags = -1;

  public final ImageView clearButton;

  public AddressBarBinding(DataBindingComponent bindingComponent, View[] roots) {
    this(bindingComponent, roots, mapRootBindings(bindingComponent, roots));
  }

  /**
   * Slot 0 is the clear button, slot 1 the text input layout and slot 2 the edit text. Their tags
   * are cleared, and every root is tagged with this binding so it can be looked up from any of
   * them.
   */
  private AddressBarBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0],
    (FixHintTextInputEditText) bindings[2],
    (TextInputLayout) bindings[1]);
    this.editText.setTag(null);
    this.textInputLayout.setTag(null);
    this.clearButton = (ImageView) bindings[0];
    this.clearButton.setTag(null);
    for (View root : roots) {
      root.setTag(R.id.dataBinding, this);
    }
        invalidateAll();
  }

  private static Object[] mapRootBindings(DataBindingComponent bindingComponent, View[] roots) {
    return mapBindings(bindingComponent, roots, 3, null, null);
  }

  @Override
  public final void setViewModel(AddressBarViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
  }
    // binding variable id of the view model
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
  }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
 // Local id 0 is showClearButton and id 1 is edtTest2, matching the updateRegistration calls in
 // executeBindings. Returning true asks for a rebind.
 switch (localFieldId) {
        case 0 :
            return onChangeViewModelShowClearButton((ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeViewModelEdtTest2((ObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowClearButton(ObservableBoolean viewModelShowClearButton, int fieldId) {
    // field id 0 stands for a change of every property
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEdtTest2(ObservableField viewModelEdtTest2, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // The flags are read and zeroed in one locked step, so a change that arrives during the pass
    // sets fresh bits and gets a pass of its own.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    AddressBarViewModel viewModel = this.viewModel;
    int viewModelShowClearButtonViewVISIBLEViewGONE = 0;
    String androidxDatabindingViewDataBindingSafeUnboxViewModelEdtTest2 = null;
      if ((dirtyFlags & 0xfL) != 0) {
        long showClearButtonDirtyFlags = dirtyFlags & 0xdL;
        if (showClearButtonDirtyFlags != 0) {
            ObservableBoolean viewModelShowClearButton;
            if (viewModel != null) {
                viewModelShowClearButton = viewModel.showClearButton;
            } else {
                viewModelShowClearButton = null;
            }
            // Registers the observable under local id 0 so its changes reach onFieldChange. With
            // no model, null is registered.
            updateRegistration(0, viewModelShowClearButton);
            boolean viewModelShowClearButtonBoolean;
            if (viewModelShowClearButton != null) {
                viewModelShowClearButtonBoolean = viewModelShowClearButton.get();
            } else {
                // With no model or no flag object the value is false, so the button gets 8 (GONE).
                // A true value leaves 0 (VISIBLE).
                viewModelShowClearButtonBoolean = false;
            }
            if (showClearButtonDirtyFlags != 0) {
                dirtyFlags |= viewModelShowClearButtonBoolean ? 32L : 16L;
            }
            if (!viewModelShowClearButtonBoolean) {
                viewModelShowClearButtonViewVISIBLEViewGONE = 8;
            }
        }
        // Mask 0xe means bit 0x2, 0x4 or 0x8. The text stays null when the model or the field is
        // missing.
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableField viewModelEdtTest2;
            if (viewModel != null) {
                viewModelEdtTest2 = viewModel.edtTest2;
            } else {
                viewModelEdtTest2 = null;
            }
            updateRegistration(1, viewModelEdtTest2);
            if (viewModelEdtTest2 != null) {
                androidxDatabindingViewDataBindingSafeUnboxViewModelEdtTest2 = (String) viewModelEdtTest2.get();
            }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        TextViewBindingAdapter.setText(this.editText, androidxDatabindingViewDataBindingSafeUnboxViewModelEdtTest2);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // The watcher is installed only on a full refresh, which the constructor triggers, and not
        // on every text change.
        TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, textListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        this.clearButton.setVisibility(viewModelShowClearButtonViewVISIBLEViewGONE);
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // 27 is the variable id this class notifies for viewModel
    if (variableId == 27) {
      setViewModel((AddressBarViewModel) variable);
      return true;
    }
    return false;
  }
}
