package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * The listener of the player's unlock-button slide-in (PlayerState.showUnlockButton): the
 * animation needs no reaction, so every callback keeps AnimatorListenerAdapter's empty body.
 */
public final class AnimatorListener extends AnimatorListenerAdapter {
    @Override
    public void onAnimationEnd(Animator animation) {
    }
}
