/*
 * Holds a card's views and exposes some of them under two names. remainingText and viewedIcon are
 * the same objects as timeRemainingText and viewButton, and card is the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBaseBinding2
  extends ViewDataBinding
{
  public static final int NONE;
  public final FrameLayout container;
  public final ImageButton downloadButton;
  public final ConstraintLayout layout;
  public final TextView titleText;
  public final TextView overviewText;
  public final ImageButton playButton;
  public final ProgressBar progressBar;
  public final TextView timeRemainingText;
  public final ImageButton viewButton;
  /** the root card */
  public final View card;
  /** The name q_2's season-row observer reads: the same view as timeRemainingText. */
  public final TextView remainingText;

  static
  {
    NONE = 0;
  }

  /**
   * The second argument becomes playButton, and the seventh, named playButton2, becomes
   * downloadButton. Subclasses must pass views in this positional order.
   */
  public ItemCardBaseBinding2(Object paramObject, View paramView, FrameLayout container, ImageButton playButton, ConstraintLayout layout, TextView titleText, TextView overviewText, ImageButton playButton2, ProgressBar progressBar, TextView timeRemainingText, ImageButton viewButton) {
    // Zero observable local fields, so no change listeners are registered.
    super(paramObject, paramView, 0);
    this.container = container;
    this.downloadButton = playButton2;
    this.layout = layout;
    this.titleText = titleText;
    this.overviewText = overviewText;
    this.playButton = playButton;
    this.progressBar = progressBar;
    this.timeRemainingText = timeRemainingText;
    this.viewButton = viewButton;
    this.card = paramView;
    this.remainingText = timeRemainingText;
    // viewedIcon is declared below the constructor, but as a final field it must still be assigned
    // here exactly once.
    this.viewedIcon = viewButton;
  }

  /** Second name of viewButton (EpisodeVisibilityClickListener). */
  public final ImageButton viewedIcon;
}
