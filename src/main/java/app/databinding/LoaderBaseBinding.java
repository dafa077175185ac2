package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of LoaderBinding; keeps no views.
 */
public abstract class LoaderBaseBinding extends ViewDataBinding {

  protected LoaderBaseBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
