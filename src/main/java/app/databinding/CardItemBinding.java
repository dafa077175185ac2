/*
 * Abstract base for a card item layout's binding: it stores four views (a button, the root
 * constraint layout and two images) as public final fields, which a subclass fills by passing the
 * views in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {

    public final Button actionButton;
    public final ConstraintLayout rootLayout;
    public final ImageView posterImage;
    public final ImageView iconImage;

    public CardItemBinding(Object bindingComponent, View root, Button actionButton, ConstraintLayout rootLayout,
            ImageView posterImage, ImageView iconImage) {
        // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.posterImage = posterImage;
        this.iconImage = iconImage;
    }
}
