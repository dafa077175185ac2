package overlay;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.databinding.PlayerControlsBinding;
import app.player2.PlayerState;

import com.cydelin.R;

/**
 * The player's controls over the video (EasyPlexMainPlayer.getOverlayView): the player_controller
 * layout inflated with its binding; the screen binds it to the player's state.
 */
public final class PlayerOverlayView extends FrameLayout {

    public PlayerState playerController;

    public final PlayerControlsBinding controlsBinding;

    public PlayerOverlayView(Context context) {
        // The screen hands itself over (the cast button opens its chooser on the screen's fragment manager) and the
        // controls take the app's theme (the cast button needs an opaque primary colour).
        super(new ContextThemeWrapper(context, R.style.AppTheme));
        controlsBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.player_controller, this, true);
    }
}
