/*
 * Abstract base for a list item layout's binding: it holds an image, a title, a subtitle and a
 * LinearLayout container as public final fields, and sets the constant INITIAL_VALUE to 0 in a
 * static block.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {

    public static final int INITIAL_VALUE;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final LinearLayout container;

    static {
        INITIAL_VALUE = 0;
    }

    public ListItemBinding(Object bindingComponent, View root, ImageView imageView, TextView titleView,
            TextView subtitleView, LinearLayout container) {
        // Passes 0 observable local fields, so the base class tracks no observed objects for this
        // layout.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.container = container;
    }
}
