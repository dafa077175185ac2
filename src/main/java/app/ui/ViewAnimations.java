/*
 * Plays one-shot entrance animations on a view, chosen by an int type and staggered by list
 * position, so list items appear one after another. Each case first jumps the view to its start
 * state, offset and transparent, and then animates it back to its layout position at full opacity.
 * Index -1 gives a view fixed timing instead of a delay based on its position.
 */
package app.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public final class ViewAnimations {
    /**
     * The type codes callers pass as animationType; any other value matches no case, and the view
     * is left as it is.
     */
    private static final int ANIMATION_BOTTOM_UP = 1;
    private static final int ANIMATION_FADE_IN = 2;
    private static final int ANIMATION_LEFT_RIGHT = 3;
    private static final int ANIMATION_RIGHT_LEFT = 4;
    private static final long ANIMATION_DELAY = 150;
    private static final long ANIMATION_FADE_DURATION = 500;
    private static final long ANIMATION_FADE_LAST_DELAY = 250;
    private static final float ANIMATION_SIDE_DISTANCE = 400;
    private static final float ANIMATION_BOTTOM_DISTANCE = 500;
    private static final float ANIMATION_BOTTOM_LAST_DISTANCE = 800;

    /**
     * @param view          View to be animated
     * @param index         Position in a list, or -1
     * @param animationType Kind of animation (1 to 4); other values do nothing
     */
    public static void animateView(View view, int index, int animationType) {
        switch (animationType) {
            case ANIMATION_BOTTOM_UP: {
                boolean isLast = index == -1;
                // position is index + 1, so even the first item, at index 0, waits one delay step.
                int position = index + 1;

                // The start offset is set at once, so the view does not show at its final place
                // while the delay runs.
                view.setTranslationY(isLast ? ANIMATION_BOTTOM_LAST_DISTANCE : ANIMATION_BOTTOM_DISTANCE);
                view.setAlpha(0.f);

                AnimatorSet animatorSet = new AnimatorSet();
                ObjectAnimator animatorTranslateY = ObjectAnimator
                        .ofFloat(view, "translationY", isLast ? ANIMATION_BOTTOM_LAST_DISTANCE : ANIMATION_BOTTOM_DISTANCE, 0);
                ObjectAnimator animatorAlpha = ObjectAnimator
                        .ofFloat(view, "alpha", 1.f);

                // Example: index 2 gives position 3 and a 450 ms delay with a 150 ms, 500 px
                // slide; index -1 starts at once but slides 800 px over 450 ms. The alpha animator
                // has no delay, so the fade begins immediately with the animator's default
                // duration.
                animatorTranslateY.setStartDelay(isLast ? 0 : (ANIMATION_DELAY * (position)));
                animatorTranslateY.setDuration((isLast ? 3 : 1) * ANIMATION_DELAY);

                animatorSet.playTogether(animatorTranslateY, animatorAlpha);
                animatorSet.start();
            }
            break;
            case ANIMATION_FADE_IN: {
                boolean isLast = index == -1;
                int position = index + 1;

                view.setAlpha(0.f);

                AnimatorSet animatorSet = new AnimatorSet();
                // Keyframes 0, 0.5 and 1 spread the fade evenly over the 500 ms duration.
                ObjectAnimator animatorAlpha = ObjectAnimator
                        .ofFloat(view, "alpha", 0f, 0.5f, 1.f);
                // This extra animator toward 0 runs outside the set; because alpha was just set to
                // 0, the view stays transparent until the delayed fade starts.
                ObjectAnimator.ofFloat(view, "alpha", 0f).start();

                // The delay uses integer division: index 0 gives 1*500/3 = 166 ms, index 2 gives
                // 3*500/3 = 500 ms, and index -1 waits a fixed 250 ms.
                animatorAlpha.setStartDelay(isLast ? ANIMATION_FADE_LAST_DELAY : (position * ANIMATION_FADE_DURATION / 3));
                animatorAlpha.setDuration(ANIMATION_FADE_DURATION);

                animatorSet.play(animatorAlpha);
                animatorSet.start();
            }
            break;
            case ANIMATION_LEFT_RIGHT: {
                boolean isLast = index == -1;
                int position = index + 1;

                // The view starts 400 px to the left of its layout position.
                view.setTranslationX(-ANIMATION_SIDE_DISTANCE);
                view.setAlpha(0.f);

                AnimatorSet animatorSet = new AnimatorSet();
                ObjectAnimator animatorTranslateX = ObjectAnimator
                        .ofFloat(view, "translationX", -ANIMATION_SIDE_DISTANCE, 0);
                ObjectAnimator animatorAlpha = ObjectAnimator
                        .ofFloat(view, "alpha", 1.f);
                ObjectAnimator.ofFloat(view, "alpha", 0.f).start();

                // Example: index 0 waits 150 ms and slides for 150 ms; index -1 also waits 150 ms
                // but slides for 300 ms.
                animatorTranslateX.setStartDelay(isLast ? ANIMATION_DELAY : (ANIMATION_DELAY * (position)));
                animatorTranslateX.setDuration((isLast ? 2 : 1) * ANIMATION_DELAY);

                animatorSet.playTogether(animatorTranslateX, animatorAlpha);
                animatorSet.start();
            }
            break;
            case ANIMATION_RIGHT_LEFT: {
                boolean isLast = index == -1;
                int position = index + 1;

                // Starts offset to the right of its layout position
                view.setTranslationX(ANIMATION_SIDE_DISTANCE);
                view.setAlpha(0.f);

                AnimatorSet animatorSet = new AnimatorSet();
                ObjectAnimator animatorTranslateX = ObjectAnimator
                        .ofFloat(view, "translationX", ANIMATION_SIDE_DISTANCE, 0);
                ObjectAnimator animatorAlpha = ObjectAnimator
                        .ofFloat(view, "alpha", 1.f);
                ObjectAnimator.ofFloat(view, "alpha", 0.f).start();

                // Same timing as the left-to-right case, mirrored so that the slide comes in from
                // the right.
                animatorTranslateX.setStartDelay(isLast ? ANIMATION_DELAY : (ANIMATION_DELAY * (position)));
                animatorTranslateX.setDuration((isLast ? 2 : 1) * ANIMATION_DELAY);

                animatorSet.playTogether(animatorTranslateX, animatorAlpha);
                animatorSet.start();
            }
            break;
        }
    }
}
