package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of item_cast_detail, an actor's page: photo, name, role, birthday, biography, social
 * links, filmography count and list, loading bar and the ad containers.
 */
public abstract class MovieDetailBaseBinding3 extends ViewDataBinding {

    public final TextView actorType;

    public final FrameLayout adViewContainer;

    public final FrameLayout bannerContainerIron;

    public final TextView birthday;

    public final FrameLayout bottomSheet;

    public final ConstraintLayout rootLayout;

    public final ImageView facebook;

    public final TextView filmographieTotal;

    public final ImageView imageMoviePoster;

    public final ImageView instagram;

    public final NestedScrollView itemDetailContainer;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerViewCastMovieDetail;

    public final TextView textMovieTitle;

    public final TextView textOverviewLabel;

    public final ImageView twitter;

    public final TextView viewMovieViews;

    public MovieDetailBaseBinding3(Object bindingComponent, View root, TextView actorType, FrameLayout adViewContainer, FrameLayout bannerContainerIron, TextView birthday, FrameLayout bottomSheet, ConstraintLayout rootLayout, ImageView facebook, TextView filmographieTotal, ImageView imageMoviePoster, ImageView instagram, NestedScrollView itemDetailContainer, ProgressBar progressBar, RecyclerView recyclerViewCastMovieDetail, TextView textMovieTitle, TextView textOverviewLabel, ImageView twitter, TextView viewMovieViews) {
        super(bindingComponent, root, 0);
        this.actorType = actorType;
        this.adViewContainer = adViewContainer;
        this.bannerContainerIron = bannerContainerIron;
        this.birthday = birthday;
        this.bottomSheet = bottomSheet;
        this.rootLayout = rootLayout;
        this.facebook = facebook;
        this.filmographieTotal = filmographieTotal;
        this.imageMoviePoster = imageMoviePoster;
        this.instagram = instagram;
        this.itemDetailContainer = itemDetailContainer;
        this.progressBar = progressBar;
        this.recyclerViewCastMovieDetail = recyclerViewCastMovieDetail;
        this.textMovieTitle = textMovieTitle;
        this.textOverviewLabel = textOverviewLabel;
        this.twitter = twitter;
        this.viewMovieViews = viewMovieViews;
    }
}
