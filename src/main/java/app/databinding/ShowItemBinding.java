package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of item_show_streaming, a live stream card: the clickable card, its image, the stream's
 * title, a genre line and the badge for adult streams.
 */
public abstract class ShowItemBinding extends ViewDataBinding {

    public final TextView badgeView;

    public final FrameLayout containerView;

    public final ImageView imageView;

    public final TextView subtitleView;

    public final TextView titleView;

    public ShowItemBinding(Object bindingComponent, View root, TextView moviePremuim, FrameLayout rootLayout, ImageView itemMovieImage, TextView movietitle, TextView mgenres) {
        super(bindingComponent, root, 0);
        this.badgeView = moviePremuim;
        this.containerView = rootLayout;
        this.imageView = itemMovieImage;
        this.subtitleView = movietitle;
        this.titleView = mgenres;
    }
}
