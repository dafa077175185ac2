package overlay;

import android.view.animation.Animation;

/**
 * Listener of the controls' fade-out when the player's overlay is made with hideOverlay set
 * (EasyPlexMainPlayer.getOverlayView). The fade needs no follow-up: the controls' visibility stays
 * with the player state's bound fields.
 */
public final class FadeOutListener implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
