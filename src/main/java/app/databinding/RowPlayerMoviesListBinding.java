package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of row_player_movies_list, a movie row of the player's suggestion list: the cover image and
 * the play button that starts the movie.
 */
public abstract class RowPlayerMoviesListBinding extends ViewDataBinding {

    public final ImageView button;

    public final ImageView image;

    public RowPlayerMoviesListBinding(Object bindingComponent, View root, ImageView mPlay, ImageView epcover) {
        super(bindingComponent, root, 0);
        this.button = mPlay;
        this.image = epcover;
    }
}
