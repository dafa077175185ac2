/*
 * Holds the views of a movie detail screen for a subclass that passes them in. The constructor
 * copies each argument into a public final field, and several arguments fill two or three fields,
 * so code using either name reaches one view: the scroll view, the resume layout, the two resume
 * progress bars and two resume texts. containerLayout and textSeven are instead found by id under
 * root. ViewDataBinding gets a zero observable-field count.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MovieDetailsBaseBinding extends ViewDataBinding {

	public final LinearLayout playButton;
	public final FrameLayout vungleBannerContainerIron;
	public final FrameLayout adViewContainer;
	public final AppBarLayout appbar;
	public final TextView avisopainel;
	public final TextView avisopainel2;
	public final ImageView backButton;
	public final LinearLayout bannerContainer;
	public final FrameLayout bannerContainerIron;
	public final FrameLayout bottomSheet;
	public final ConstraintLayout rootLayout;
	public final LinearLayout downloadMovie;
	/**
	 * Same view as downloadTitle; both take the thirdTextView argument.
	 */
	public final TextView epResumeTitle;
	public final ImageView favoriteButton;
	public final FrameLayout flAdplaceholder;
	public final FloatingActionButton fabButton;
	public final ImageView imagePoster;
	public final NestedScrollView scrollContainer;
	/** ScrollColorListener's name for scrollContainer. */
	public final NestedScrollView scrollView;
	public final FrameLayout maxAdView;
	public final TextView mgenres;
	public final TextView moviePremuim;
	public final ProgressBar progressLoading;
	public final AppCompatRatingBar ratingBar;
	public final LinearLayout report;
	/**
	 * Same view as downloadInfo, which holds it typed as plain View.
	 */
	public final LinearLayout resumeLayout;
	public final LinearLayout resumePlay;
	/**
	 * Same view as downloadProgress.
	 */
	public final ProgressBar resumeProgressBar;
	/**
	 * Same view as downloadLoader and loadingOverlay; a visibility change through any of the three
	 * names applies to all.
	 */
	public final ProgressBar resumeProgressCheck;
	public final TextView toolbarTitle;
	public final LinearLayout shareIcon;
	public final TextView textEight;
	public final TextView textMovieTitle;
	public final TextView textOverviewLabel;
	/**
	 * Same view as downloadRemaining.
	 */
	public final TextView timeRemainingText;
	/** Second names of the resume panel's views, as e.b.c_2 kind 12 reads them. */
	public final ProgressBar downloadProgress;
	/**
	 * Aliases of timeRemainingText and epResumeTitle, in that order.
	 */
	public final TextView downloadRemaining, downloadTitle;
	/**
	 * Aliases of resumeLayout and resumeProgressCheck, typed as View.
	 */
	public final View downloadInfo, downloadLoader;
	/** The related-titles block and its "nothing related" row, hidden while the movie loads. */
	public final View containerLayout, textSeven;
	/** The resume panel's loader (downloadLoader) under the name loadMovie shows it by. */
	public final ProgressBar loadingOverlay;
	public final Toolbar toolbar;
	public final TextView viewMovieRating;
	public final TextView viewMovieViews;

	/**
	 * Same-typed arguments, such as the twelve TextViews and six FrameLayouts, are told apart only
	 * by position, so a caller that swaps two still compiles but fills the wrong fields.
	 */
	public MovieDetailsBaseBinding(Object bindingComponent, View root, LinearLayout firstLinearLayout, FrameLayout firstFrameLayout, FrameLayout secondFrameLayout, AppBarLayout appBarLayout, TextView firstTextView, TextView secondTextView, ImageView firstImageView, LinearLayout secondLinearLayout, FrameLayout thirdFrameLayout, FrameLayout fourthFrameLayout, ConstraintLayout constraintLayout, LinearLayout thirdLinearLayout, TextView thirdTextView, ImageView secondImageView, FrameLayout fifthFrameLayout, FloatingActionButton floatingActionButton, ImageView thirdImageView, NestedScrollView nestedScrollView, FrameLayout sixthFrameLayout, TextView fourthTextView, TextView fifthTextView, ProgressBar firstProgressBar, AppCompatRatingBar ratingBar, LinearLayout fourthLinearLayout, LinearLayout fifthLinearLayout, LinearLayout sixthLinearLayout, ProgressBar secondProgressBar, ProgressBar thirdProgressBar, TextView sixthTextView, LinearLayout seventhLinearLayout, TextView seventhTextView, TextView eighthTextView, TextView ninthTextView, TextView tenthTextView, Toolbar toolbar, TextView eleventhTextView, TextView twelfthTextView) {
		// Zero observable fields: this base registers nothing for ViewDataBinding to watch.
		super(bindingComponent, root, 0);
		this.playButton = firstLinearLayout;
		this.vungleBannerContainerIron = firstFrameLayout;
		this.adViewContainer = secondFrameLayout;
		this.appbar = appBarLayout;
		this.avisopainel = firstTextView;
		this.avisopainel2 = secondTextView;
		this.backButton = firstImageView;
		this.bannerContainer = secondLinearLayout;
		this.bannerContainerIron = thirdFrameLayout;
		this.bottomSheet = fourthFrameLayout;
		this.rootLayout = constraintLayout;
		this.downloadMovie = thirdLinearLayout;
		this.epResumeTitle = thirdTextView;
		this.favoriteButton = secondImageView;
		this.flAdplaceholder = fifthFrameLayout;
		this.fabButton = floatingActionButton;
		this.imagePoster = thirdImageView;
		this.scrollContainer = nestedScrollView;
		// Assigned the same argument as the line above.
		this.scrollView = nestedScrollView;
		this.maxAdView = sixthFrameLayout;
		this.mgenres = fourthTextView;
		this.moviePremuim = fifthTextView;
		this.progressLoading = firstProgressBar;
		// The parameter shadows this field, so the this. prefix is what makes the assignment reach
		// the field.
		this.ratingBar = ratingBar;
		this.report = fourthLinearLayout;
		this.resumeLayout = fifthLinearLayout;
		this.resumePlay = sixthLinearLayout;
		this.resumeProgressBar = secondProgressBar;
		this.resumeProgressCheck = thirdProgressBar;
		this.toolbarTitle = sixthTextView;
		this.shareIcon = seventhLinearLayout;
		this.textEight = seventhTextView;
		this.textMovieTitle = eighthTextView;
		this.textOverviewLabel = ninthTextView;
		this.timeRemainingText = tenthTextView;
		// The download names below reuse the resume arguments rather than separate views, matching
		// the aliases above.
		this.downloadProgress = secondProgressBar;
		this.downloadRemaining = tenthTextView;
		this.downloadTitle = thirdTextView;
		this.downloadInfo = fifthLinearLayout;
		this.downloadLoader = thirdProgressBar;
		// Looked up under root by id instead of passed in; findViewById returns null when no such
		// descendant exists, and the field then stays null for the binding's lifetime.
		this.containerLayout = root.findViewById(com.cydelin.R.id.RecycleViewTrailerLayout);
		// Same lookup as above; null if the layout lacks related_not_found.
		this.textSeven = root.findViewById(com.cydelin.R.id.related_not_found);
		this.loadingOverlay = thirdProgressBar;
		// Same shadowing as ratingBar: without this. the parameter would be assigned to itself.
		this.toolbar = toolbar;
		this.viewMovieRating = eleventhTextView;
		this.viewMovieViews = twelfthTextView;
	}

}
