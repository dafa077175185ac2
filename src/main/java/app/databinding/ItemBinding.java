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

    /*
     * The same views under the names the home rows' adapters use (MovieListAdapter,
     * MovieListAdapter2, MovieListAdapter3): the card, the poster, the genre label (the "TOP n"
     * label of the top-10 row), the "new episodes" badge and the premium flag.
     */
    public final FrameLayout cardLayout;
    public final FrameLayout itemLayout;
    public final ConstraintLayout rootLayout;
    public final GridItemImageView image;
    public final GridItemImageView posterImage;
    public final TextView topLabel;
    public final TextView genre;
    public final TextView genreText;
    public final TextView titleText;
    public final LinearLayout newEpisodesBadge;
    public final LinearLayout badgeView;
    public final TextView premiumBadge;
    public final TextView labelView;

    public ItemBinding(Object bindingComponent, View rootView, FrameLayout cardView, LinearLayout hasNewEpisodes, GridItemImageView itemMovieImage, TextView mgenres, TextView moviePremuim, TextView movietitle, ConstraintLayout rootLayout) {
        super(bindingComponent, rootView, 0);
        this.container = cardView;
        this.badge = hasNewEpisodes;
        this.poster = itemMovieImage;
        this.label = mgenres;
        this.flag = moviePremuim;
        this.title = movietitle;
        this.root = rootLayout;
        this.cardLayout = cardView;
        this.itemLayout = cardView;
        this.rootLayout = rootLayout;
        this.image = itemMovieImage;
        this.posterImage = itemMovieImage;
        this.topLabel = mgenres;
        this.genre = mgenres;
        this.genreText = mgenres;
        this.titleText = movietitle;
        this.newEpisodesBadge = hasNewEpisodes;
        this.badgeView = hasNewEpisodes;
        this.premiumBadge = moviePremuim;
        this.labelView = moviePremuim;
        this.card = cardView;
        this.subtitle = mgenres;
    }

    /** Second names of the card and the genres line (app.ads.MediaListAdapter). */
    public final FrameLayout card;
    public final TextView subtitle;

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_movie, parent, false);
    }
}
