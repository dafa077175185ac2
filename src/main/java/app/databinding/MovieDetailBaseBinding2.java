package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the detail screen's views as public final fields so callers reach them without lookups.
 * Subclasses map the inflated layout and pass each view in.
 */
public abstract class MovieDetailBaseBinding2 extends ViewDataBinding {

    public final FrameLayout leftContainer;

    public final FrameLayout rightContainer;

    public final AppBarLayout appBar;

    public final TextView appBarAd;

    public final TextView appBarAdSmall;

    public final ImageView backVideoButton;

    public final LinearLayout bannerContainer;

    public final FrameLayout bannerContainerIron;

    public final ConstraintLayout rootLayout;

    public final ImageView backIcon;

    public final FrameLayout bottomContainer;

    public final FloatingActionButton fab;

    public final ImageView shareIcon;

    public final LinearLayout ratingContainer;

    public final FrameLayout trailerContainer;

    public final TextView yearView;

    public final TextView genreView;

    public final SmartMaterialSpinner planetsSpinner;

    public final ProgressBar loadingBar;

    public final AppCompatRatingBar ratingBar;

    public final RecyclerView episodesList;

    public final LinearLayout resumeContainer;

    public final LinearLayout favoriteContainer;

    public final TextView reportView;

    public final ProgressBar resumeProgressBar;

    public final NestedScrollView scrollContainer;

    public final TextView viewsCountView;

    public final TextView synopsisView;

    public final TextView releaseView;

    public final LinearLayout linearProgressContainer;

    public final TextView timeRemainingView;

    public final Toolbar toolbar;

    public final LinearLayout notFoundContainer;

    public final TextView genreNameView;

    public final TextView overviewView;

    /**
     * Parameters are positional and many share a type: eleven TextViews, six LinearLayouts and
     * five FrameLayouts. Swapping two of the same type still compiles but stores the wrong view,
     * so a subclass must pass its arguments in exactly this order.
     */
    public MovieDetailBaseBinding2(Object _bindingComponent, View _root,
                                   FrameLayout leftContainer,
                                   FrameLayout rightContainer, AppBarLayout appBar,
                                   TextView appBarAd, TextView appBarAdSmall,
                                   ImageView backVideoButton,
                                   LinearLayout bannerContainer,
                                   FrameLayout bannerContainerIron,
                                   ConstraintLayout rootLayout,
                                   ImageView backIcon,
                                   FrameLayout bottomContainer,
                                   FloatingActionButton fab, ImageView shareIcon,
                                   LinearLayout ratingContainer,
                                   FrameLayout trailerContainer,
                                   TextView yearView, TextView genreView,
                                   SmartMaterialSpinner planetsSpinner,
                                   ProgressBar loadingBar,
                                   AppCompatRatingBar ratingBar,
                                   RecyclerView episodesList,
                                   LinearLayout resumeContainer,
                                   LinearLayout favoriteContainer,
                                   TextView reportView,
                                   ProgressBar resumeProgressBar,
                                   NestedScrollView scrollContainer,
                                   TextView viewsCountView, TextView synopsisView,
                                   TextView releaseView,
                                   LinearLayout linearProgressContainer,
                                   TextView timeRemainingView,
                                   Toolbar toolbar,
                                   LinearLayout notFoundContainer,
                                   TextView genreNameView,
                                   TextView overviewView) {
        // The zero tells the base binding that no observable fields are tracked, so no
        // registration slots exist here.
        super(_bindingComponent, _root, 0);
        // Each view is stored once and the fields are final, so a view can't be replaced after
        // construction.
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.appBar = appBar;
        this.appBarAd = appBarAd;
        this.appBarAdSmall = appBarAdSmall;
        this.backVideoButton = backVideoButton;
        this.bannerContainer = bannerContainer;
        this.bannerContainerIron = bannerContainerIron;
        // Subclasses clear this view's tag after construction, because the mapping step used that
        // tag to find the root.
        this.rootLayout = rootLayout;
        this.backIcon = backIcon;
        this.bottomContainer = bottomContainer;
        this.fab = fab;
        this.shareIcon = shareIcon;
        this.ratingContainer = ratingContainer;
        this.trailerContainer = trailerContainer;
        this.yearView = yearView;
        this.genreView = genreView;
        this.planetsSpinner = planetsSpinner;
        this.loadingBar = loadingBar;
        this.ratingBar = ratingBar;
        this.episodesList = episodesList;
        this.resumeContainer = resumeContainer;
        this.favoriteContainer = favoriteContainer;
        this.reportView = reportView;
        this.resumeProgressBar = resumeProgressBar;
        this.scrollContainer = scrollContainer;
        this.viewsCountView = viewsCountView;
        this.synopsisView = synopsisView;
        this.releaseView = releaseView;
        this.linearProgressContainer = linearProgressContainer;
        this.timeRemainingView = timeRemainingView;
        this.toolbar = toolbar;
        this.notFoundContainer = notFoundContainer;
        this.genreNameView = genreNameView;
        this.overviewView = overviewView;
    }
}
