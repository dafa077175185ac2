/*
 * Abstract holder of typed references to the views of a details screen: artwork and poster images,
 * bottom-sheet parts, several text views, a progress bar, an error block and a RecyclerView. The
 * constructor only stores what a subclass passes and registers no local fields, so this class
 * binds nothing itself. bottomSheetEndIcon is published under three field names that all point to
 * one ImageView.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelin.util.GridItemImageView;

public abstract class DetailsScreenBinding extends ViewDataBinding {

    public final ImageView actionButton;

    public final FrameLayout banner;

    public final FrameLayout bgImage;

    public final ImageView artworkImageView;

    public final LinearLayout bottomSheetEndLayout;

    public final FrameLayout bottomSheetBackground;

    public final FrameLayout bottomSheetSeekBarWithLabel;

    public final ConstraintLayout bottomSheetTitleLayout;

    /**
     * favoriteIcon and favoriteButton hold this same reference. A change made through any of the
     * three names, such as a new image or click listener, shows through the other two.
     */
    public final ImageView bottomSheetEndIcon;
    /** Second name of bottomSheetEndIcon: the favourite icon, as a.t_2's default kind sets it. */
    public final ImageView favoriteIcon;
    /** The same view, under the name the favourite toggles (ActionClickListener4/5) use. */
    public final ImageView favoriteButton;

    public final FrameLayout bottomSheetTitle;

    public final GridItemImageView itemPoster;

    public final NestedScrollView scrollView;

    public final FrameLayout center;

    public final FrameLayout seekBar;

    public final TextView episodeMeta;

    public final TextView episodeTitle;

    public final ProgressBar customListProgressbar;

    public final LinearLayout playbackErrorMsg;

    public final ImageView closeButton;

    public final RecyclerView videosRecyclerView;

    public final ImageView playbackQuality;

    public final TextView seriesTitle;

    public final TextView tvLive;

    public final RelativeLayout lowerSection;

    public final TextView videoTitle;

    /**
     * Views are taken by position, and many parameters share a type: seven FrameLayouts, five
     * ImageViews and five TextViews. A subclass that swaps two of them still compiles but fills
     * the wrong fields, so the argument order must match this list exactly.
     */
    public DetailsScreenBinding(Object _bindingComponent, View _root, ImageView actionButton, FrameLayout banner, FrameLayout bgImage, ImageView artworkImageView, LinearLayout bottomSheetEndLayout, FrameLayout bottomSheetBackground, FrameLayout bottomSheetSeekBarWithLabel, ConstraintLayout bottomSheetTitleLayout, ImageView bottomSheetEndIcon, FrameLayout bottomSheetTitle, GridItemImageView itemPoster, NestedScrollView scrollView, FrameLayout center, FrameLayout seekBar, TextView episodeMeta, TextView episodeTitle, ProgressBar customListProgressbar, LinearLayout playbackErrorMsg, ImageView closeButton, RecyclerView videosRecyclerView, ImageView playbackQuality, TextView seriesTitle, TextView tvLive, RelativeLayout lowerSection, TextView videoTitle) {
        // Passes 0 as the local field count, so no observable fields are registered through this
        // class.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.banner = banner;
        this.bgImage = bgImage;
        this.artworkImageView = artworkImageView;
        this.bottomSheetEndLayout = bottomSheetEndLayout;
        this.bottomSheetBackground = bottomSheetBackground;
        this.bottomSheetSeekBarWithLabel = bottomSheetSeekBarWithLabel;
        this.bottomSheetTitleLayout = bottomSheetTitleLayout;
        this.bottomSheetEndIcon = bottomSheetEndIcon;
        // Both aliases receive the reference itself, so no extra view is created. Because the
        // fields are final, all three stay equal for the binding's lifetime.
        this.favoriteIcon = bottomSheetEndIcon;
        this.favoriteButton = bottomSheetEndIcon;
        this.bottomSheetTitle = bottomSheetTitle;
        this.itemPoster = itemPoster;
        this.scrollView = scrollView;
        this.center = center;
        this.seekBar = seekBar;
        this.episodeMeta = episodeMeta;
        this.episodeTitle = episodeTitle;
        this.customListProgressbar = customListProgressbar;
        this.playbackErrorMsg = playbackErrorMsg;
        this.closeButton = closeButton;
        this.videosRecyclerView = videosRecyclerView;
        this.playbackQuality = playbackQuality;
        this.seriesTitle = seriesTitle;
        this.tvLive = tvLive;
        this.lowerSection = lowerSection;
        this.videoTitle = videoTitle;
    }
}
