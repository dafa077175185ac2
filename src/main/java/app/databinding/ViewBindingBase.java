/*
 * Passes ViewDataBinding a zero observable-field count for subclasses and keeps no views itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {

	public ViewBindingBase(Object bindingComponent, View root) {
		super(bindingComponent, root, 0);
	}

}
