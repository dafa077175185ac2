package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding {
    public static final int NO_VALUE = 0;

    public final TextView labelView;

    /**
     * Keeps one TextView as labelView; the root is held by the parent.
     */
    public TextOnlyBinding(Object _bindingComponent, View _root, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.labelView = textView;
    }
}
