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

/**
 * Holds 37 views of one detail layout; the fields are final, so each is set once here and never
 * replaced.
 */
public abstract class MovieDetailsBaseBinding extends ViewDataBinding {

	public final LinearLayout firstLinearLayout;
	public final FrameLayout firstFrameLayout;
	public final FrameLayout secondFrameLayout;
	public final AppBarLayout appBarLayout;
	public final TextView firstTextView;
	public final TextView secondTextView;
	public final ImageView firstImageView;
	public final LinearLayout secondLinearLayout;
	public final FrameLayout thirdFrameLayout;
	public final FrameLayout fourthFrameLayout;
	public final ConstraintLayout constraintLayout;
	public final LinearLayout thirdLinearLayout;
	public final TextView thirdTextView;
	public final ImageView secondImageView;
	public final FrameLayout fifthFrameLayout;
	public final FloatingActionButton floatingActionButton;
	public final ImageView thirdImageView;
	public final NestedScrollView nestedScrollView;
	public final FrameLayout sixthFrameLayout;
	public final TextView fourthTextView;
	public final TextView fifthTextView;
	/**
	 * Three ProgressBar fields with nothing but their order to tell them apart; the constructor
	 * argument position alone ties each to a view.
	 */
	public final ProgressBar firstProgressBar;
	public final AppCompatRatingBar ratingBar;
	public final LinearLayout fourthLinearLayout;
	public final LinearLayout fifthLinearLayout;
	public final LinearLayout sixthLinearLayout;
	public final ProgressBar secondProgressBar;
	public final ProgressBar thirdProgressBar;
	public final TextView sixthTextView;
	public final LinearLayout seventhLinearLayout;
	public final TextView seventhTextView;
	public final TextView eighthTextView;
	public final TextView ninthTextView;
	public final TextView tenthTextView;
	/**
	 * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; a subclass casting its
	 * view to the platform type would not match this parameter.
	 */
	public final Toolbar toolbar;
	public final TextView eleventhTextView;
	public final TextView twelfthTextView;

	/**
	 * Subclasses pass views by position. Twelve TextView, seven LinearLayout, six FrameLayout and
	 * three each of ImageView and ProgressBar share types, so swapping two of one type compiles
	 * and only shows at run time as the wrong view.
	 */
	public MovieDetailsBaseBinding(Object bindingComponent, View root, LinearLayout firstLinearLayout, FrameLayout firstFrameLayout, FrameLayout secondFrameLayout, AppBarLayout appBarLayout, TextView firstTextView, TextView secondTextView, ImageView firstImageView, LinearLayout secondLinearLayout, FrameLayout thirdFrameLayout, FrameLayout fourthFrameLayout, ConstraintLayout constraintLayout, LinearLayout thirdLinearLayout, TextView thirdTextView, ImageView secondImageView, FrameLayout fifthFrameLayout, FloatingActionButton floatingActionButton, ImageView thirdImageView, NestedScrollView nestedScrollView, FrameLayout sixthFrameLayout, TextView fourthTextView, TextView fifthTextView, ProgressBar firstProgressBar, AppCompatRatingBar ratingBar, LinearLayout fourthLinearLayout, LinearLayout fifthLinearLayout, LinearLayout sixthLinearLayout, ProgressBar secondProgressBar, ProgressBar thirdProgressBar, TextView sixthTextView, LinearLayout seventhLinearLayout, TextView seventhTextView, TextView eighthTextView, TextView ninthTextView, TextView tenthTextView, Toolbar toolbar, TextView eleventhTextView, TextView twelfthTextView) {
		// Zero observable fields: the binding tracks no data changes of its own.
		super(bindingComponent, root, 0);
		this.firstLinearLayout = firstLinearLayout;
		this.firstFrameLayout = firstFrameLayout;
		this.secondFrameLayout = secondFrameLayout;
		this.appBarLayout = appBarLayout;
		this.firstTextView = firstTextView;
		this.secondTextView = secondTextView;
		this.firstImageView = firstImageView;
		this.secondLinearLayout = secondLinearLayout;
		this.thirdFrameLayout = thirdFrameLayout;
		this.fourthFrameLayout = fourthFrameLayout;
		this.constraintLayout = constraintLayout;
		this.thirdLinearLayout = thirdLinearLayout;
		this.thirdTextView = thirdTextView;
		this.secondImageView = secondImageView;
		this.fifthFrameLayout = fifthFrameLayout;
		this.floatingActionButton = floatingActionButton;
		this.thirdImageView = thirdImageView;
		this.nestedScrollView = nestedScrollView;
		this.sixthFrameLayout = sixthFrameLayout;
		this.fourthTextView = fourthTextView;
		this.fifthTextView = fifthTextView;
		this.firstProgressBar = firstProgressBar;
		this.ratingBar = ratingBar;
		this.fourthLinearLayout = fourthLinearLayout;
		this.fifthLinearLayout = fifthLinearLayout;
		this.sixthLinearLayout = sixthLinearLayout;
		this.secondProgressBar = secondProgressBar;
		this.thirdProgressBar = thirdProgressBar;
		this.sixthTextView = sixthTextView;
		this.seventhLinearLayout = seventhLinearLayout;
		this.seventhTextView = seventhTextView;
		this.eighthTextView = eighthTextView;
		this.ninthTextView = ninthTextView;
		this.tenthTextView = tenthTextView;
		this.toolbar = toolbar;
		this.eleventhTextView = eleventhTextView;
		this.twelfthTextView = twelfthTextView;
	}

}
