package overlay;

import android.content.Context;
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
        super(context);
        controlsBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.player_controller, this, true);
    }
}
