package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings that keep no views (CommentDialogBinding, MovieItemBinding8). Despite the
 * name it is a binding base, not a click listener.
 */
public abstract class DismissClickListener extends ViewDataBinding {

  protected DismissClickListener(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }
}
