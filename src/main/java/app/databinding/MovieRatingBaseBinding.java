package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of item_movie_rating, a poster card with its rating; only the card and the root are
 * kept.
 */
public abstract class MovieRatingBaseBinding extends ViewDataBinding {

    public final FrameLayout cardView;

    public final ConstraintLayout rootLayout;

    public MovieRatingBaseBinding(Object bindingComponent, View root, FrameLayout cardView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.rootLayout = rootLayout;
    }
}
