package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import browser.AddressBarViewModel;

/**
 * Binding of browser_progress_bar, the page-load bar that the browser layouts include (the
 * BrowserBinding/WebBrowserBinding fields typed with this class hold it; the address bar itself is
 * AddressBarInputBinding).
 */
public abstract class BrowserAddressBarBinding extends ViewDataBinding {
  /** the root */
  public final ProgressBar progressBar;
  public AddressBarViewModel viewModel;

  protected BrowserAddressBarBinding(Object bindingComponent, View root, ProgressBar progressBar) {
    super(bindingComponent, root, 0);
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(AddressBarViewModel viewModel);
}
