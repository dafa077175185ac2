/*
 * Stores the five views of a series poster card, passed in by a generated subclass; the 0 handed
 * to the superclass means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.cydelin.util.GridItemImageView;

/**
 * Base of item_serie_grid, a series poster card with its title and series badge.
 */
public abstract class MovieGridItemBaseBinding extends ViewDataBinding {

    public final FrameLayout cardView;

    public final GridItemImageView infoSerie;

    public final GridItemImageView itemMovieImage;

    public final TextView movietitle;

    public final ConstraintLayout rootLayout;

    /**
     * infoSerie and itemMovieImage are both GridItemImageView, so swapping those two arguments
     * compiles and puts the badge image where the poster is expected.
     */
    public MovieGridItemBaseBinding(Object bindingComponent, View root, FrameLayout cardView, GridItemImageView infoSerie, GridItemImageView itemMovieImage, TextView movietitle, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.infoSerie = infoSerie;
        this.itemMovieImage = itemMovieImage;
        this.movietitle = movietitle;
        this.rootLayout = rootLayout;
    }
}
