/*
 * Runs a 5 second countdown on EpisodeDetailsActivity, writing the whole seconds left to
 * upNextText every second, and at zero clicks nextEpisode programmatically so that button's own
 * click handler runs.
 */
package app.vallevo;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.cydelin.ui.vallevo.EpisodeDetailsActivity;

import app.paging.Strings;

public final class UpNextCountdownTimer extends CountDownTimer {

    private final EpisodeDetailsActivity activity;

    /**
     * @param activity The activity to be used as context.
     */
    public UpNextCountdownTimer(EpisodeDetailsActivity activity) {
        super(5000, 1000);
        this.activity = activity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long l) {
        // With 3200 ms left, the label reads "Up Next in : 3 s".
        activity.binding.upNextText.setText(Strings.newBuilderWith("Up Next in : ").append(l /1000).append(" s").toString());
    }

    @Override
    public void onFinish() {
        activity.binding.nextEpisode.performClick();
    }
}
