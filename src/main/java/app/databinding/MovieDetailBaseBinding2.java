/*
 * Abstract binding base that holds references to the views of a title detail screen, so screen
 * code reaches them through fields instead of id lookups. Its constructor copies each view
 * argument into a final field by position and reports zero observable fields to ViewDataBinding.
 * Subclasses such as MovieDetailBinding4 map the views and pass them in. Parameter names do not
 * match field names, so each pairing must be traced by argument position. Two pairs of fields hold
 * the same view under a second name.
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

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MovieDetailBaseBinding2 extends ViewDataBinding {

    public final FrameLayout vungleBannerContainerIron;

    public final FrameLayout adContainer;

    public final AppBarLayout appBar;

    /**
     * Filled from the fourth parameter, appBarAd. In MovieDetailBinding4 this is the avisopainel
     * view, and appBarAdSmall is avisopainel2.
     */
    public final TextView noteText;

    public final TextView appBarAdSmall;

    public final ImageView backButton;

    public final LinearLayout adBanner;

    public final FrameLayout bannerContainerIron;

    public final ConstraintLayout rootLayout;

    /**
     * In MovieDetailBinding4 this holds the favoriteIcon view.
     */
    public final ImageView favoriteButton;

    public final FrameLayout adLayout;

    public final FloatingActionButton fab;

    /**
     * In MovieDetailBinding4 both this and imagePoster hold the image_movie_poster view, although
     * the parameter is named shareIcon.
     */
    public final ImageView posterView;
    /** Second name of posterView (image_movie_poster), as a.r kind 1 reads it. */
    public final ImageView imagePoster;

    public final LinearLayout linearResumeProgressBar;

    public final FrameLayout maxAdContainer;

    /**
     * In MovieDetailBinding4 textGenre gets the mgenres view and textReleaseDate gets mrelease.
     */
    public final TextView textGenre;

    public final TextView textReleaseDate;

    public final SmartMaterialSpinner seasonSpinner;

    public final ProgressBar loadingBar;

    public final AppCompatRatingBar ratingBar;

    public final RecyclerView episodesList;

    /**
     * In MovieDetailBinding4 this and downloadButton are the same view, report.
     */
    public final LinearLayout report;

    /**
     * The names cross in MovieDetailBinding4: resumeLayout holds the view with id resumePlay,
     * while the resumePlay field holds topResume.
     */
    public final LinearLayout resumeLayout;

    public final TextView resumeEpisodeName;

    public final ProgressBar resumeProgressBar;

    public final NestedScrollView scrollContainer;

    /**
     * In MovieDetailBinding4 titleText is serie_name and textName is serieTitle.
     */
    public final TextView titleText;

    public final TextView textOverview;

    public final TextView textName;

    /**
     * In MovieDetailBinding4 this is the LinearLayout with id shareIcon, a different view from
     * posterView.
     */
    public final LinearLayout shareButton;

    public final TextView timeRemainingText;

    public final Toolbar toolbar;

    public final LinearLayout resumePlay;

    /**
     * In MovieDetailBinding4 textVoteAverage is view_movie_rating and textViews is
     * view_movie_views.
     */
    public final TextView textVoteAverage;

    public final TextView textViews;

    public final LinearLayout noteLayout;

    public final LinearLayout playButton;

    public final LinearLayout downloadButton;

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
                                   TextView overviewView, LinearLayout noteLayout,
                                   LinearLayout playButton, LinearLayout downloadButton) {
        // The 0 tells ViewDataBinding that this binding observes no fields.
        super(_bindingComponent, _root, 0);
        // Each field takes the parameter at its own position, so reordering parameters silently
        // swaps views of the same type.
        this.vungleBannerContainerIron = leftContainer;
        this.adContainer = rightContainer;
        this.appBar = appBar;
        this.noteText = appBarAd;
        this.appBarAdSmall = appBarAdSmall;
        this.backButton = backVideoButton;
        this.adBanner = bannerContainer;
        this.bannerContainerIron = bannerContainerIron;
        this.rootLayout = rootLayout;
        this.favoriteButton = backIcon;
        this.adLayout = bottomContainer;
        this.fab = fab;
        this.posterView = shareIcon;
        this.imagePoster = shareIcon;
        this.linearResumeProgressBar = ratingContainer;
        this.maxAdContainer = trailerContainer;
        this.textGenre = yearView;
        this.textReleaseDate = genreView;
        this.seasonSpinner = planetsSpinner;
        this.loadingBar = loadingBar;
        this.ratingBar = ratingBar;
        this.episodesList = episodesList;
        this.report = resumeContainer;
        this.resumeLayout = favoriteContainer;
        this.resumeEpisodeName = reportView;
        this.resumeProgressBar = resumeProgressBar;
        this.scrollContainer = scrollContainer;
        this.titleText = viewsCountView;
        this.textOverview = synopsisView;
        this.textName = releaseView;
        this.shareButton = linearProgressContainer;
        this.timeRemainingText = timeRemainingView;
        this.toolbar = toolbar;
        this.resumePlay = notFoundContainer;
        this.textVoteAverage = genreNameView;
        this.textViews = overviewView;
        this.noteLayout = noteLayout;
        this.playButton = playButton;
        this.downloadButton = downloadButton;
        // These aliases are declared after the constructor but are still final and assigned once
        // here, so they always refer to the same views as scrollContainer and episodesList.
        this.scrollView = scrollContainer;
        this.episodeList = episodesList;
    }

    /** Second names the anime screen's listeners use (ScrollColorListener, AnimeItemSelectedListener). */
    public final NestedScrollView scrollView;
    public final RecyclerView episodeList;
}
