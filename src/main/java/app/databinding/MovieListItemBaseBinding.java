/*
 * Stores the five views of a list row, handed in by a generated subclass; the 0 given to the
 * superclass means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of item_movie_list, a list row: poster, title, genre line and premium badge.
 */
public abstract class MovieListItemBaseBinding extends ViewDataBinding {

    public final ImageView itemMovieImage;

    public final TextView mgenres;

    public final TextView moviePremuim;

    public final TextView movietitle;

    public final LinearLayout rootLayout;

    /**
     * mgenres, moviePremuim and movietitle are three TextViews in a row, so their argument order
     * alone decides which text lands in which view.
     */
    public MovieListItemBaseBinding(Object bindingComponent, View root, ImageView itemMovieImage, TextView mgenres, TextView moviePremuim, TextView movietitle, LinearLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.itemMovieImage = itemMovieImage;
        this.mgenres = mgenres;
        this.moviePremuim = moviePremuim;
        this.movietitle = movietitle;
        this.rootLayout = rootLayout;
    }
}
