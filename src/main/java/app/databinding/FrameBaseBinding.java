package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of frame layouts whose views are all looked up by their subclasses; no view is kept
 * here.
 */
public abstract class FrameBaseBinding extends ViewDataBinding {

    public FrameBaseBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
