/*
 * Abstract holder for a ripple layout and an image, stored as itemLayout and logoImage; it
 * reserves no observable slots in the base class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class RippleImageBinding extends ViewDataBinding  {

    public static final int sLocalFieldCount = 0;
    public final android.widget.ImageView logoImage;
    public final com.balysv.materialripple.MaterialRippleLayout itemLayout;

    public RippleImageBinding(Object bindingComponent, View root
        , android.widget.ImageView image
        , com.balysv.materialripple.MaterialRippleLayout rippleLayout
    ) {
        super(bindingComponent, root, 0);
        this.logoImage = image;
        this.itemLayout = rippleLayout;
    }
}
