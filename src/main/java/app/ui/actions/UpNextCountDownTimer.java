/*
 * Counts down five seconds in one-second ticks on the notification launch screen, showing the
 * seconds left, then clicks the play button as if the user had tapped it.
 */
package app.ui.actions;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.cydelin.ui.moviedetails.MovieNotificationLaunchActivity;

public final class UpNextCountDownTimer extends CountDownTimer {
    public final MovieNotificationLaunchActivity activity;

    public UpNextCountDownTimer(MovieNotificationLaunchActivity activity) {
        super(5000, 1000);
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 3999 ms left shows 3 s.
        this.activity.binding.textUpNext.setText("Up Next in : " + millisUntilFinished / 1000 + " s");
    }

    @Override
    public void onFinish() {
        this.activity.binding.playButton.performClick();
    }
}
