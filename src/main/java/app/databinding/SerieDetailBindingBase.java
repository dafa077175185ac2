/*
 * Abstract base that stores a series detail screen's views in final fields, all filled by one
 * constructor that takes thirty-six views in a fixed order. Subclasses cast their mapped views
 * into that order. Some fields are aliases: favoriteIcon, favoriteButton and watchlistIcon hold
 * one ImageView, and resumeProgressBar and resumeProgress hold one ProgressBar, so a change
 * through any of those names shows through the others.
 */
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

import com.cydelin.util.GridItemImageView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class SerieDetailBindingBase extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final FrameLayout bannerContainerIron;
    public final LinearLayout linearResumeProgressBar;
    public final LinearLayout shareIcon;
    /**
     * Filled from the first TextView parameter; SerieDetailBinding passes its avisopainel view
     * here.
     */
    public final TextView extraInfoText;
    public final TextView avisoPainel2;
    public final ImageView backButton;
    public final AppCompatRatingBar ratingBar;
    public final RecyclerView recyclerView;
    public final LinearLayout report;
    public final LinearLayout resumeLayout;
    public final ProgressBar resumeProgressBar;
    public final LinearLayout topResume;
    public final GridItemImageView moviePoster;
    public final NestedScrollView scrollView;
    public final FrameLayout adViewContainer;
    public final TextView movieRating;
    public final TextView movieViews;

    /**
     * Filled from the last parameter; SerieDetailBinding passes its serieAviso view.
     */
    public final LinearLayout extraInfoLayout;
    public final FrameLayout adContainerTopIron;
    public final FloatingActionButton floatingCommentIcon;
    public final FrameLayout adPlaceholder;
    public final LinearLayout bannerContainer;
    public final Toolbar toolbar;
    public final TextView timeRemaining;
    public final TextView genres;
    public final TextView release;
    /**
     * SerieDetailBinding fills this with its serie_name view, while serieTitle gets the serieTitle
     * view.
     */
    public final TextView toolbarTitle;
    public final TextView overview;
    public final TextView serieTitle;
    public final SmartMaterialSpinner planetsSpinner;
    public final ProgressBar progressBar;
    public final TextView resumePlayTitle;
    /**
     * SerieDetailBinding passes slot 0 here and clears this view's tag after construction.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView favoriteIcon;
    /** The same view, under the name the favourite toggle (ActionClickListener5) uses. */
    public final ImageView favoriteButton;

    public SerieDetailBindingBase(Object obj, View view, FrameLayout frameLayout,
                                  FrameLayout frameLayout2, AppBarLayout appBarLayout, TextView textView,
                                  TextView textView2, ImageView imageView, LinearLayout linearLayout,
                                  FrameLayout frameLayout3, ConstraintLayout constraintLayout,
                                  ImageView imageView2, FrameLayout frameLayout4,
                                  FloatingActionButton floatingActionButton, GridItemImageView gridItemImageView,
                                  LinearLayout linearLayout2, FrameLayout frameLayout5, TextView textView3,
                                  TextView textView4, SmartMaterialSpinner smartMaterialSpinner, ProgressBar progressBar,
                                  AppCompatRatingBar appCompatRatingBar, RecyclerView recyclerView, LinearLayout linearLayout3,
                                  LinearLayout linearLayout4, TextView textView5, ProgressBar progressBar2,
                                  NestedScrollView nestedScrollView, TextView textView6, TextView textView7,
                                  TextView textView8, LinearLayout linearLayout5, TextView textView9,
                                  Toolbar toolbar, LinearLayout linearLayout6, TextView textView10,
                                  TextView textView11, LinearLayout extraInfoLayout) {
        // Zero observable field slots, so subclasses have no fields to react to.
        super(obj, view, 0);
        // Assignments follow the parameter list. The alias fields reuse a parameter already
        // stored, so they add no views.
        this.adContainerTopIron = frameLayout;
        this.adViewContainer = frameLayout2;
        this.appBar = appBarLayout;
        this.extraInfoText = textView;
        this.avisoPainel2 = textView2;
        this.backButton = imageView;
        this.bannerContainer = linearLayout;
        this.bannerContainerIron = frameLayout3;
        this.rootLayout = constraintLayout;
        this.favoriteIcon = imageView2;
        this.favoriteButton = imageView2;
        this.adPlaceholder = frameLayout4;
        this.floatingCommentIcon = floatingActionButton;
        this.moviePoster = gridItemImageView;
        this.linearResumeProgressBar = linearLayout2;
        // maxAdView, like watchlistIcon and resumeProgress, is declared below the constructor;
        // being final, it still has to be assigned exactly once here.
        this.maxAdView = frameLayout5;
        this.genres = textView3;
        this.release = textView4;
        this.planetsSpinner = smartMaterialSpinner;
        this.progressBar = progressBar;
        this.ratingBar = appCompatRatingBar;
        this.recyclerView = recyclerView;
        this.report = linearLayout3;
        this.resumeLayout = linearLayout4;
        this.resumePlayTitle = textView5;
        this.resumeProgressBar = progressBar2;
        this.scrollView = nestedScrollView;
        this.toolbarTitle = textView6;
        this.overview = textView7;
        this.serieTitle = textView8;
        this.shareIcon = linearLayout5;
        this.timeRemaining = textView9;
        this.toolbar = toolbar;
        this.topResume = linearLayout6;
        this.movieRating = textView10;
        this.movieViews = textView11;
        this.extraInfoLayout = extraInfoLayout;
        this.watchlistIcon = imageView2;
        this.resumeProgress = progressBar2;
    }
    /** Second names the series screen's observers use: favoriteIcon and resumeProgressBar. */
    public final ImageView watchlistIcon;
    public final ProgressBar resumeProgress;
    /**
     * Holds the fifteenth constructor argument; SerieDetailBinding passes its maxAdView slot.
     */
    public final FrameLayout maxAdView;
}
