/*
 * Holds the views of an upcoming title's overview, handed in by a generated subclass. The base
 * only stores them, and the 0 given to the superclass means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base of upcoming_titles_overview, the overview of an upcoming title: toolbar, logo, the
 * title's image, name, release date, plot and channel.
 */
public abstract class MovieDetailBaseBinding extends ViewDataBinding {

    public final ImageView logoImageTop;

    public final TextView mReleaseDate;

    public final ImageView movieImage;

    public final TextView movietitle;

    public final TextView mplot;

    public final TextView mtv;

    public final Toolbar toolbar;

    /**
     * mReleaseDate, movietitle, mplot and mtv are all TextViews, so an argument swapped among them
     * compiles and silently puts the wrong view behind a field.
     */
    public MovieDetailBaseBinding(Object bindingComponent, View root, ImageView logoImageTop, TextView mReleaseDate, ImageView movieImage, TextView movietitle, TextView mplot, TextView mtv, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.logoImageTop = logoImageTop;
        this.mReleaseDate = mReleaseDate;
        this.movieImage = movieImage;
        this.movietitle = movietitle;
        this.mplot = mplot;
        this.mtv = mtv;
        this.toolbar = toolbar;
    }
}
