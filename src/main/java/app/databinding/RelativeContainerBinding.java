/*
 * Abstract base that keeps one RelativeLayout as relativeContainer and registers no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeContainerBinding extends ViewDataBinding {

    public final RelativeLayout relativeContainer;

    public RelativeContainerBinding(Object _bindingComponent, View _root, RelativeLayout relativeLayout) {
        super(_bindingComponent, _root, 0);
        this.relativeContainer = relativeLayout;
    }
}
