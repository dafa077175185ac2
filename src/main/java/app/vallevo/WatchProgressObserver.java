/*
 * Fills the resume area of ValleVoActivity from a saved ProgressReport. b hides the bar, the
 * remaining time and the resume layout unless the report has a media id and a position, matches
 * the media id held by the Episode2 given at construction, and belongs to the current user.
 * Otherwise it shows the layout with a percentage and the time left. Errors, subscription and
 * completion are ignored, leaving the area as it was.
 */
package app.vallevo;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;

import com.cydelin.ui.vallevo.ValleVoActivity;

import app.ui.ViewUtils2;
import episodes.Episode2;
import app.player.model.ProgressReport;
import ub.h_2;
import vb.b_2;

/**
 * Atualiza o Status do Tempo Progresso de uma Série Assistido
 */
public final class WatchProgressObserver implements h_2 {


    @SuppressWarnings("FieldCanBeLocal")
    private final Episode2 progressSource;
    private final ValleVoActivity activity;

    public WatchProgressObserver(ValleVoActivity activity, Episode2 progressSource) {
        this.activity = activity;
        this.progressSource = progressSource;
    }

    @Override
    public void c(@NonNull b_2 disposable) {

    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NonNull Throwable throwable) {
    }

    @Override
    public void onComplete() {

    }

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
    public void b(@NonNull Object o) {
        ProgressReport rsp = (ProgressReport) o;

        // SEM PROGRESSO SALVO PARA ESTE USUÁRIO E ESTA SÉRIE, ESCONDE A BARRA
        if (rsp.getMediaId() == null
                || rsp.getPosition() == null
                || !rsp.getMediaId().equals(progressSource.mediaId)
                || !ViewUtils2.getUserId(activity).equals(rsp.getUserId())) {
            // The bar is reset to 0 before hiding, so no earlier percentage remains if it is shown
            // again.
            activity.binding.resumeProgress.setProgress(0);
            activity.binding.resumeProgress.setVisibility(View.GONE);
            activity.binding.timeRemaining.setVisibility(View.GONE);
            activity.binding.resumeLayout.setVisibility(View.GONE);
        } else {
            // SE EXISTIR
            // DEFINE O PROGRESSO NO OBJETO
            final double fraction = rsp.getPosition().intValue() * 100.0 / rsp.getDuration().intValue();

            // TEMPO RESTANTE DO EPISÓDIO
            final int remainingTime = rsp.getDuration().intValue() - rsp.getPosition().intValue();

            activity.binding.resumeLayout.setVisibility(View.VISIBLE);
            activity.binding.resumeProgress.setVisibility(View.VISIBLE);
            // Position 1200 of duration 4800 gives a fraction of 25.0, so the bar shows 25 and the
            // remaining time is 3600. A zero duration makes the fraction Infinity, or NaN when the
            // position is also 0.
            activity.binding.resumeProgress.setProgress((int) fraction);
            activity.binding.timeRemaining.setText(
                    ViewUtils2.formatTime(remainingTime, true));
        }
    }
}
