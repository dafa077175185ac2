/*
 * Shows or hides the series screen's resume rows from an observed episode, which may be null. For
 * a non-null episode it sets the title and tap action, then observes that episode's status record
 * by id to fill a percent progress bar and the remaining time. The status holder is one per
 * callback instance, so every change reuses it.
 */
package com.applovin.exoplayer2.a;

import android.view.View;

import androidx.lifecycle.Observer;

import com.cydelin.ui.vallevo.ValleVoActivity;

import app.ads.SubscribeClickListener;
import app.media.MovieItem;
import app.ui.SingleObservation;
import app.ui.ViewUtils2;
import episodes.Episode2;

/**
 * Merged callback holder ({@code a} = kind). Kind 3 (a.t_2 kind 14): the series screen's "resume"
 * row from the last watched episode of the series (null = none, row hidden), with the progress of
 * that episode's resume record; a tap on it plays that episode again.
 */
public final class v_2 implements Observer<Object> {

    public final int a;
    public final Object c;
    public final Object d;

    private final SingleObservation status = new SingleObservation();

    public v_2(Object c, Object d, int a) {
        this.a = a;
        this.c = c;
        this.d = d;
    }

    @Override
    public void onChanged(Object o) {
        ValleVoActivity activity = (ValleVoActivity) c;
        Episode2 episode = (Episode2) o;
        // A null episode hides both resume rows and skips the status lookup.
        if (episode == null) {
            activity.binding.resumeLayout.setVisibility(View.GONE);
            activity.binding.topResume.setVisibility(View.GONE);
            return;
        }
        activity.binding.resumeLayout.setVisibility(View.VISIBLE);
        activity.binding.topResume.setVisibility(View.VISIBLE);
        activity.binding.resumePlayTitle.setText(episode.getEpisodeName());
        activity.binding.resumeLayout.setOnClickListener(new SubscribeClickListener(activity, d, episode, 2));
        // The episode id is parsed as an int, so an id that is not a number throws
        // NumberFormatException here.
        status.observe(activity.repository.observeStatus(Integer.parseInt(episode.getEpisodeId())), activity, report -> {
            // A missing position or duration, or a duration of zero or less, hides the bar and
            // time; this also keeps the division below off zero.
            if (report == null || report.getPosition() == null || report.getDuration() == null || report.getDuration() <= 0) {
                activity.binding.resumeProgressBar.setVisibility(View.GONE);
                activity.binding.timeRemaining.setVisibility(View.GONE);
                return;
            }
            activity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
            activity.binding.timeRemaining.setVisibility(View.VISIBLE);
            // Percent done is computed in long arithmetic, e.g. position 30000 of duration 120000
            // gives 3000000 / 120000 = 25.
            activity.binding.resumeProgressBar.setProgress((int) (report.getPosition() * 100L / report.getDuration()));
            // With those numbers the remaining time shown is 120000 - 30000 = 90000.
            activity.binding.timeRemaining.setText(ViewUtils2.formatTime(report.getDuration() - report.getPosition(), true));
        });
    }
}
