package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydelin.R;
import com.cydelin.util.GridItemImageView;

/**
 * Base of item_movie, the poster card of the home and list rows: the clickable card, the poster,
 * the title, a genre label, the "new episodes" badge and the premium flag.
 */
public abstract class ItemBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final LinearLayout badge;

    public final GridItemImageView poster;

    public final TextView label;

    public final TextView flag;

    public final TextView title;

    public final ConstraintLayout root;

    public ItemBinding(Object bindingComponent, View rootView, FrameLayout cardView, LinearLayout hasNewEpisodes, GridItemImageView itemMovieImage, TextView mgenres, TextView moviePremuim, TextView movietitle, ConstraintLayout rootLayout) {
        super(bindingComponent, rootView, 0);
        this.container = cardView;
        this.badge = hasNewEpisodes;
        this.poster = itemMovieImage;
        this.label = mgenres;
        this.flag = moviePremuim;
        this.title = movietitle;
        this.root = rootLayout;
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_movie, parent, false);
    }
}
