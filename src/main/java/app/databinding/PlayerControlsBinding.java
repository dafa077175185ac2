/*
 * Abstract binding that holds the views of a player-controls layout together with the PlayerState
 * it shows. A concrete subclass passes the inflated views to the single constructor, which stores
 * each in a final public field. The subclass also implements setViewModel. The constructor
 * reserves 23 observable local-field slots with ViewDataBinding for the subclass to use when it
 * watches values for changes.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import app.player2.PlayerState;
import com.cydelin.ui.player.views.PlayStateImageButton;
import com.cydelin.ui.player.views.SubstitleImageButton;
import com.tubitv.ui.TubiLoadingView;

public abstract class PlayerControlsBinding extends ViewDataBinding {
  public final SwitchCompat subtitleSwitch;

  /**
   * Receives the constructor parameter named controlsLayout, so both names refer to the same
   * ConstraintLayout.
   */
  public final ConstraintLayout fadeView;

  public final ImageView castImage;

  public final ImageView fullscreenImage;

  public final FrameLayout contentFrame;

  public final FrameLayout overlayFrame;

  public final ImageButton closeButton;

  public final ProgressBar loadingBar;

  public final TextView titleText;

  public final Button retryButton;

  public final LinearLayout topBar;

  public final LinearLayout bottomBar;

  public final ImageView logoImage;

  /**
   * A MediaRouteButton from androidx.mediarouter, which opens the system route chooser. castImage
   * and castToggleButton are separate views.
   */
  public final MediaRouteButton castButton;

  public final LinearLayout speedLayout;

  public final LinearLayout qualityLayout;

  public final LinearLayout audioLayout;

  public final LinearLayout subtitleLayout;

  public final LinearLayout volumeLayout;

  public final LinearLayout brightnessLayout;

  public final LinearLayout lockLayout;

  public final LinearLayout nextLayout;

  public final LinearLayout previousLayout;

  public final LinearLayout seekLayout;

  public final LinearLayout settingsLayout;

  public final ImageView previewImage;

  public final ImageButton playButton;

  /**
   * Receives the constructor parameter named currentTimeText.
   */
  public final TextView positionText;

  public final ImageButton rewindButton;

  public final TextView totalTimeText;

  public final ImageButton forwardButton;

  public final TubiLoadingView spinnerView;

  /**
   * Typed as the app's PlayStateImageButton, like subtitleButton as SubstitleImageButton, so
   * callers reach those classes' members without a cast.
   */
  public final PlayStateImageButton playStateButton;

  public final TextView speedText;

  public final ImageButton fullscreenButton;

  public final ImageView lockIcon;

  public final TextView qualityText;

  /**
   * This is a SeekBar, while loadingBar is the ProgressBar. Seek listeners belong on this field.
   */
  public final SeekBar progressBar;

  public final ImageButton muteButton;

  public final TextView volumeText;

  public final TextView brightnessText;

  public final TextView audioText;

  public final ImageButton castToggleButton;

  public final ImageButton settingsButton;

  public final SubstitleImageButton subtitleButton;

  public final ImageButton nextButton;

  public final TextView seekText;

  /**
   * Neither final nor set by the constructor, so it stays null until something assigns it.
   */
  public PlayerState viewModel;

  /**
   * Parameters come in field declaration order. Many neighbours share a type, such as the
   * LinearLayout run from speedLayout to settingsLayout and the many ImageButtons, so swapping two
   * arguments compiles and binds the wrong views. No argument is checked for null.
   */
  public PlayerControlsBinding(Object _bindingComponent, View _root,
      SwitchCompat subtitleSwitch, ConstraintLayout controlsLayout, ImageView castImage,
      ImageView fullscreenImage, FrameLayout contentFrame, FrameLayout overlayFrame,
      ImageButton closeButton, ProgressBar loadingBar, TextView titleText, Button retryButton,
      LinearLayout topBar, LinearLayout bottomBar, ImageView logoImage, MediaRouteButton castButton,
      LinearLayout speedLayout, LinearLayout qualityLayout, LinearLayout audioLayout,
      LinearLayout subtitleLayout, LinearLayout volumeLayout, LinearLayout brightnessLayout,
      LinearLayout lockLayout, LinearLayout nextLayout, LinearLayout previousLayout,
      LinearLayout seekLayout, LinearLayout settingsLayout, ImageView previewImage,
      ImageButton playButton, TextView currentTimeText, ImageButton rewindButton,
      TextView totalTimeText, ImageButton forwardButton, TubiLoadingView spinnerView,
      PlayStateImageButton playStateButton, TextView speedText, ImageButton fullscreenButton,
      ImageView lockIcon, TextView qualityText, SeekBar progressBar, ImageButton muteButton,
      TextView volumeText, TextView brightnessText, TextView audioText, ImageButton castToggleButton,
      ImageButton settingsButton, SubstitleImageButton subtitleButton, ImageButton nextButton,
      TextView seekText) {
    // 23 sizes ViewDataBinding's array of local-field listeners, so any localFieldId the subclass
    // registers must lie in 0 to 22.
    super(_bindingComponent, _root, 23);
    this.subtitleSwitch = subtitleSwitch;
    // One of the two assignments whose field and parameter names differ; the other is
    // positionText.
    this.fadeView = controlsLayout;
    this.castImage = castImage;
    this.fullscreenImage = fullscreenImage;
    this.contentFrame = contentFrame;
    this.overlayFrame = overlayFrame;
    this.closeButton = closeButton;
    this.loadingBar = loadingBar;
    this.titleText = titleText;
    this.retryButton = retryButton;
    this.topBar = topBar;
    this.bottomBar = bottomBar;
    this.logoImage = logoImage;
    this.castButton = castButton;
    this.speedLayout = speedLayout;
    this.qualityLayout = qualityLayout;
    this.audioLayout = audioLayout;
    this.subtitleLayout = subtitleLayout;
    this.volumeLayout = volumeLayout;
    this.brightnessLayout = brightnessLayout;
    this.lockLayout = lockLayout;
    this.nextLayout = nextLayout;
    this.previousLayout = previousLayout;
    this.seekLayout = seekLayout;
    this.settingsLayout = settingsLayout;
    this.previewImage = previewImage;
    this.playButton = playButton;
    this.positionText = currentTimeText;
    this.rewindButton = rewindButton;
    this.totalTimeText = totalTimeText;
    this.forwardButton = forwardButton;
    this.spinnerView = spinnerView;
    this.playStateButton = playStateButton;
    this.speedText = speedText;
    this.fullscreenButton = fullscreenButton;
    this.lockIcon = lockIcon;
    this.qualityText = qualityText;
    this.progressBar = progressBar;
    this.muteButton = muteButton;
    this.volumeText = volumeText;
    this.brightnessText = brightnessText;
    this.audioText = audioText;
    this.castToggleButton = castToggleButton;
    this.settingsButton = settingsButton;
    this.subtitleButton = subtitleButton;
    this.nextButton = nextButton;
    this.seekText = seekText;
  }

  /**
   * The concrete subclass decides how the given PlayerState reaches viewModel and when bindings
   * rerun.
   */
  public abstract void setViewModel(PlayerState viewModel);
}
