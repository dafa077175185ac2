/*
 * Holds the views of the next-episode layout as public final fields that subclasses and callers
 * read. The constructor receives each view under its layout id name and stores it under a readable
 * field name. Seven views are stored a second time under alias fields, so two or three fields can
 * point at one view. The zero passed to the base constructor means the binding observes no data
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of layout_episode_notifcation, the "next episode" screen: a backdrop, the poster card with
 * its play button and count-down, the title, rating, dates and overview, a loading placeholder and
 * a close button.
 */
public abstract class NextEpisodeBaseBinding extends ViewDataBinding {

    public final FrameLayout loadingImage;

    public final ImageView closeButton;

    public final FrameLayout rootLayout;

    public final ImageView posterImage;

    public final LinearLayout contentLayout;

    public final ImageView playButton;

    public final ImageView backdropImage;

    public final FrameLayout actionLayout;

    public final ProgressBar progressBar;

    public final RatingBar ratingBar;

    public final TextView overviewText;

    public final TextView titleText;

    public final TextView seasonsText;

    public final TextView loadingText;

    public final TextView textUpNext;

    public final TextView ratingText;

    public NextEpisodeBaseBinding(Object bindingComponent, View root, FrameLayout cardView, ImageView closeMediaEnded, FrameLayout rootLayout, ImageView imageViewMovieNext, LinearLayout leftInfo, ImageView miniPlay, ImageView nextCoverMedia, FrameLayout nextPlayLayout, ProgressBar progressBar, RatingBar ratingBar, TextView textOverviewLabel, TextView textViewVideoNextName, TextView textViewVideoNextReleaseDate, TextView textViewVideoRelease, TextView textViewVideoTimeRemaining, TextView viewMovieRating) {
        // The zero tells ViewDataBinding that this binding tracks no observable local fields.
        super(bindingComponent, root, 0);
        // The card frame is stored here as loadingImage and again below as placeholderLayout, so
        // both names reach the same FrameLayout.
        this.loadingImage = cardView;
        this.closeButton = closeMediaEnded;
        this.rootLayout = rootLayout;
        this.posterImage = imageViewMovieNext;
        this.contentLayout = leftInfo;
        this.playButton = miniPlay;
        this.backdropImage = nextCoverMedia;
        // nextPlayLayout is kept three times: actionLayout, nextFrame and nextEpisode all refer to
        // this one frame.
        this.actionLayout = nextPlayLayout;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.overviewText = textOverviewLabel;
        this.titleText = textViewVideoNextName;
        this.seasonsText = textViewVideoNextReleaseDate;
        this.loadingText = textViewVideoRelease;
        // The time-remaining text is both textUpNext and upNextText, so setting text through
        // either name changes the same TextView.
        this.textUpNext = textViewVideoTimeRemaining;
        this.ratingText = viewMovieRating;
        // The alias fields are declared below the constructor, which Java allows; like every final
        // field they must be assigned before the constructor returns.
        this.nextFrame = nextPlayLayout;
        this.nextEpisode = nextPlayLayout;
        this.upNextText = textViewVideoTimeRemaining;
        this.episodeImage = imageViewMovieNext;
        this.episodeBackdrop = nextCoverMedia;
        this.episodeTitle = textViewVideoNextName;
        this.placeholderLayout = cardView;
    }

    /** Second names the episode screen (EpisodeDetailsActivity, UpNextCountdownTimer) uses. */
    public final FrameLayout nextFrame;
    public final FrameLayout nextEpisode;
    public final TextView upNextText;
    public final ImageView episodeImage;
    public final ImageView episodeBackdrop;
    public final TextView episodeTitle;
    public final FrameLayout placeholderLayout;
}
