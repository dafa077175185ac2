/*
 * Binds the browser screen: a coordinator root with an app bar, a toolbar and a web view. It also
 * includes two layouts, browser_address_bar and browser_progress_bar, each with its own binding.
 * This binding holds an AddressBarViewModel, hands it to both included bindings during a pass and
 * then runs their pending bindings. Both included bindings are marked as contained. invalidateAll
 * and hasPendingBindings reach into them as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydelin.R;
import com.google.android.material.appbar.AppBarLayout;

import browser.AddressBarViewModel;

public final class WebBrowserBinding extends ContentBinding {

  /** The browser's address bar model, handed to both included bars on a full pass. */
  public AddressBarViewModel viewModel;

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
  // There are six slots. The browser_progress_bar include sits under view slot 1 and fills slot 4,
  // browser_address_bar sits under slot 2 and fills slot 3, and the id table puts web_view in slot
  // 5.
  sIncludes = new ViewDataBinding.IncludedLayouts(6);
  sIncludes.setIncludes(1, new String[]{"browser_progress_bar"}, new int[]{4}, new int[]{R.layout.browser_progress_bar});
  sIncludes.setIncludes(2, new String[]{"browser_address_bar"}, new int[]{3}, new int[]{R.layout.browser_address_bar});
  sViewsWithIds = new SparseIntArray();
  sViewsWithIds.put(R.id.web_view, 5);
  }

  // Dirty flag
  public long mDirtyFlags = -1;

  public WebBrowserBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private WebBrowserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
            (AddressBarInputBinding) bindings[3],
            (AppBarLayout) bindings[1],
            (CoordinatorLayout) bindings[0],
            (BrowserAddressBarBinding) bindings[4],
            (Toolbar) bindings[2]);
    // included bindings report their changes to this binding
    setContainedBinding((ViewDataBinding) this.container);
    ((AppBarLayout) this.contentLayout).setTag(null);
    ((CoordinatorLayout) this.imageView).setTag(null);
    setContainedBinding((ViewDataBinding) this.titleView);
    ((Toolbar) this.subtitleView).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Both included bindings are also invalidated, so a full refresh rebinds them completely and
      // not only hands over the model.
      mDirtyFlags = 0x8L;
  }
    ((AddressBarInputBinding) container).invalidateAll();
    ((BrowserAddressBarBinding) titleView).invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included binding counts too, because executeBindings runs both.
    if (((AddressBarInputBinding) container).hasPendingBindings()) {
      return true;
    }
    if (((BrowserAddressBarBinding) titleView).hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
 // Local id 0 is the slot-4 BrowserAddressBarBinding and id 1 the slot-3 AddressBarInputBinding.
 // Either change sets its own bit and asks for a rebind.
 switch (localFieldId) {
        case 0 :
            return onChangeTitleView((BrowserAddressBarBinding) object, fieldId);
        case 1 :
            return onChangeContainer((AddressBarInputBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleView(BrowserAddressBarBinding TitleView, int fieldId) {
    // field id 0 stands for a change of every property
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeContainer(AddressBarInputBinding Container, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    AddressBarViewModel viewModel = (AddressBarViewModel) (Object) this.viewModel;
  // Mask 0xc covers bits 0x4 and 0x8. After the constructor's invalidateAll the flags are 0x8, so
  // the first pass hands the model over; a pass caused only by bit 0x1 or 0x2 skips it. Setting
  // the public viewModel field alone schedules no pass.
  if ((dirtyFlags & 0xcL) != 0) {
    ((AddressBarInputBinding) container).setViewModel(viewModel);
    ((BrowserAddressBarBinding) titleView).setViewModel(viewModel);
      }
    // These run after the hand-off, so each included binding binds against the model it was just
    // given.
    executeBindingsOn((AddressBarInputBinding) container);
    executeBindingsOn((BrowserAddressBarBinding) titleView);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // the layout declares no variables
    return false;
  }
}
