/*
 * Abstract base holding up to four child views. The six-argument constructor fills all of them,
 * while the FrameLayout constructor sets only frame and leaves view13, view17 and view21 null.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ViewGroupBinding extends ViewDataBinding {

    public final View frame;

    public ViewGroup view13;

    public View view17;

    public View view21;

    /**
     * BookmarksBinding passes its list, root, TextView and Toolbar in this order.
     */
    public ViewGroupBinding(Object _bindingComponent, View _root, ViewGroup view, View view2, View view3, View view4) {
        super(_bindingComponent, _root, 0);
        this.view13 = view;
        this.frame = view2;
        this.view17 = view3;
        this.view21 = view4;
    }

    public ViewGroupBinding(Object _bindingComponent, View _root, FrameLayout frameLayout) {
        super(_bindingComponent, _root, 0);
        this.frame = frameLayout;
    }
}
