/*
 * Feeds the result of a report request back into the episode list UI, using the holder's adapter
 * context for toasts. b casts its value to ReportResponse before closing the dialog, so any other
 * type throws ClassCastException and the dialog stays open.
 */
package app.vallevo;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.cydelin.R;

import app.report.ReportResponse;
import ub.h_2;
import vb.b_2;

/**
 * Success closes the dialog and confirms; an error shows its message in a toast. Subscription
 * and completion do nothing.
 */
public final class ReportResponseObserver implements h_2 {

    private final Dialog dialog;
    private final SeasonsAdapter.SeasonViewHolder holder;

    public ReportResponseObserver(SeasonsAdapter.SeasonViewHolder holder, Dialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void c(@NonNull b_2 disposable) {

    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NonNull Throwable throwable) {
        Context appContext = holder.adapter.context;
        // getLocalizedMessage can be null, in which case toString supplies the text; for a
        // Throwable with no message, that text is just the class name.
        String message = throwable.getLocalizedMessage() != null ? throwable.getLocalizedMessage() : throwable.toString();
        Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void b(Object o) {
        final ReportResponse response = (ReportResponse) o;
        dialog.dismiss();
        Context appContext = holder.adapter.context;
        Toast.makeText(appContext, appContext.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();
    }
}
