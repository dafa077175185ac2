/*
 * Base for list screens that pairs a spinner with the view group holding the list; zero observable
 * fields are passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ListBinding extends ViewDataBinding {

  public final View spinnerView;
  public final ViewGroup listContainer;

  public ListBinding(Object bindingComponent, View root, View spinnerView1, ViewGroup listContainer1) {
    super(bindingComponent, root, 0);
    this.spinnerView = spinnerView1;
    this.listContainer = listContainer1;
  }
}
