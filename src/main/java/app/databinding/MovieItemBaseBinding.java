/*
 * Abstract holder for a movie item's ImageView, TextView and LinearLayout, stored as a subclass
 * passes them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MovieItemBaseBinding extends ViewDataBinding {
    public static final int ZERO_INDEX = 0;

    public final ImageView imageView;

    public final LinearLayout infoContainer;

    public final TextView titleView;

    public MovieItemBaseBinding(Object _bindingComponent, View _root, ImageView imageView, TextView textView, LinearLayout linearLayout) {
        // Registers no local fields, so this binding tracks no observable data of its own.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.titleView = textView;
        this.infoContainer = linearLayout;
    }
}
