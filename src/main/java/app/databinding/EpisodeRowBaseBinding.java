/*
 * Base holder for an episode row. The constructor stores each view a subclass passes in. It also
 * publishes the progress bar, the remaining-time text and the root view under extra field names
 * that refer to the same objects.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EpisodeRowBaseBinding
  extends ViewDataBinding
{
  public static final int NONE;
  public final FrameLayout cardView;
  public final ImageButton downloadButton;
  public final ConstraintLayout epLayout;
  public final TextView overviewText;
  public final ProgressBar progressBar;
  public final TextView timeRemainingText;
  /** Second names of progressBar and timeRemainingText, as the resume observer (debugger.ui.a.l_2) reads them. */
  public final ProgressBar resumeProgressBar;
  public final TextView timeRemaining;
  public final TextView titleText;
  public final ImageButton viewButton;
  /** the root card */
  public final View rootCard;
  
  static
  {
    NONE = 0;
  }
  
  public EpisodeRowBaseBinding(Object paramObject, View paramView, FrameLayout paramFrameLayout, ImageButton paramImageButton1, ConstraintLayout paramConstraintLayout, TextView paramTextView1, TextView paramTextView2, ProgressBar paramProgressBar, TextView paramTextView3, ImageButton paramImageButton2)
  {
    super(paramObject, paramView, 0);
    cardView = paramFrameLayout;
    downloadButton = paramImageButton1;
    epLayout = paramConstraintLayout;
    // The fourth argument is the overview and the fifth is the title; subclasses must keep that
    // order.
    overviewText = paramTextView1;
    titleText = paramTextView2;
    progressBar = paramProgressBar;
    timeRemainingText = paramTextView3;
    // These are the same objects as progressBar and timeRemainingText, so a change through either
    // name affects the same view.
    resumeProgressBar = paramProgressBar;
    timeRemaining = paramTextView3;
    viewButton = paramImageButton2;
    // The root view handed to ViewDataBinding, not a separate lookup.
    rootCard = paramView;
  }
}
