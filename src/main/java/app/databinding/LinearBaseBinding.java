/*
 * Abstract binding that keeps the linear layout passed in by a subclass; the constructor also
 * takes a text view and an image view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearBaseBinding extends ViewDataBinding

{

    public static final int DEFAULT_VALUE;

    public final LinearLayout linearLayout;

    static {
        // Because it is assigned in the static block rather than at declaration, it is not a
        // compile-time constant.
        DEFAULT_VALUE = 0;
    }

    public LinearBaseBinding(Object _bindingComponent, View _root, TextView textView2,
                                ImageView imageView, LinearLayout linearLayout) {
        // Zero local fields observed.
        super(_bindingComponent, _root, 0);
        this.linearLayout = linearLayout;
    }
}
