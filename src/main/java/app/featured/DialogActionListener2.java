/*
 * Handles three dialog-button actions chosen by kind, casting the Object fields differently for
 * each one. Kind 0 plays the first episode of a series from a quality dialog. Kind 1 hands an
 * episode video to an external download app behind a countdown progress dialog. Any other kind
 * sends a report with an e-mail address through the series view model. The first hides its dialog,
 * the second dismisses it at once, and the third passes it to an observer of the view model's
 * request status.
 */
package app.featured;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cydelin.R;
import com.cydelin.ui.vallevo.ValleVoActivity;
import com.cydelin.ui.viewmodels.SerieDetailViewModel;

import app.prefs.SettingsManager;
import app.episodes.Episode;
import app.model.Link;
import app.media.MovieItem;
import callbacks.SubjectObserver;
import ub.f;
import io.reactivex.internal.observers.LambdaObserver;
import app.seasons.SeasonGroup;
import app.vallevo.AdmDownloadCountdownTimer;
import app.vallevo.SeasonsAdapter;
import app.report.ReportResponse;
import app.ui.ViewUtils;

import java.util.ArrayList;

/**
 * Click handler for dialog buttons; {@code kind} selects the action that runs.
 */
public final class DialogActionListener2 implements View.OnClickListener {

    /**
     * What target, extra and data hold depends on kind; each handler's casts show the expected
     * types.
     */
    public final Object target;
    public final Object extra;
    public final Object data;
    public final Dialog dialog;
    public final int kind;


    public DialogActionListener2(Object target, Object extra, Object data, Dialog dialog, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only 0 and 1 are matched; every other kind runs postSubtitleListener.
        switch (this.kind) {
            case 0: {
userOnClick(v, this.target, this.extra, this.data, this.dialog);
           break;
            }
            case 1: {
admDownloadListener(v, this.target, this.extra, this.data, this.dialog);
           break;
            }
            default: {
postSubtitleListener(v, this.target, this.extra, this.data, this.dialog);
           break;
            }
        }
    }

    /**
     * Kind 0 needs a non-empty link list and a movie whose first season has at least one episode;
     * otherwise a get(0) throws IndexOutOfBoundsException. Only the first link is used, even when
     * there are several.
     */
    private static void userOnClick(View view, Object target, Object extra, Object data, Dialog dialog) {
        QualityDialogCallback owner = (QualityDialogCallback) target;
        ArrayList links = (ArrayList) extra;
        MovieItem movie = (MovieItem) data;

        // Opens the first link with the first episode of the first season
        ViewUtils.openEpisodeLink(owner.holder.outer.context, ((Link) links.get(0)).url,
                (Episode) ((SeasonGroup) movie.getSeasons().get(0)).getEpisodes().get(0),
                owner.holder.outer.settings);
        // hide() keeps the dialog attached, so it can be shown again; dismiss() would release it.
        dialog.hide();
    }

    /**
     * Kind 1: target is the SeasonsAdapter that supplies context, movie and settings; extra is the
     * video URL and data is the chosen Episode.
     */
    private static void admDownloadListener(View view, Object target, Object extra, Object data, Dialog dialog) {

        final SeasonsAdapter outer = (SeasonsAdapter) target;
        String videoUrl = (String) extra;
        Episode episode = (Episode) data;

        final Context ctx = outer.context;
        MovieItem movie = outer.movieItem;
        SettingsManager config = outer.configProvider;

        // selectedTitle is static, so it is shared by every SeasonsAdapter and overwritten on each
        // call: it takes the name when that is non-empty, and the title otherwise.
        if (movie.getName() != null && !movie.getName().isEmpty()) {
            SeasonsAdapter.selectedTitle = movie.getName();
        } else {
            SeasonsAdapter.selectedTitle = movie.getTitle();
        }

        // Hand the video over to the ADM download manager
        Intent adm = new Intent(Intent.ACTION_VIEW);
        adm.setDataAndType(Uri.parse(videoUrl), "video/*");
        adm.setPackage("com.dv.adm");
        // Example: name "Show", serieName "S1" and episode 4 give the title "Show S1 Episódio 4".
        adm.putExtra("title", SeasonsAdapter.selectedTitle+" "+outer.serieName+" Episódio "+episode.getEpisodeNumber());

        Bundle bundle = new Bundle();

        bundle.putString("User-Agent", config.getSettings().getUserAgent());
        bundle.putString("Referer", config.getSettings().getReferer());
        // The same bundle goes under the platform HTTP-headers key and under a plain "headers"
        // key, so a receiver reading either one gets the user agent and referer from settings.
        adm.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
        adm.putExtra("headers", bundle);
        adm.putExtra("secure_uri", true);
        adm.putExtra("hide_browser_option", false);
        adm.putExtra("force_editor", true);

        // A null parent is used because the view is given to the dialog builder rather than
        // attached here.
        @SuppressLint("InflateParams") View root = LayoutInflater.from(ctx).inflate(R.layout.progress_dialog, null);
        TextView progressText = root.findViewById(R.id.progress_text);

        androidx.appcompat.app.d_2 progressDialog = new androidx.appcompat.app.d_2.a_2(ctx).setView(root).b().create();
        progressDialog.show();


        // The download intent is not started here. It goes to the countdown timer together with
        // the progress dialog and its text view, while the choice dialog is dismissed at once.
        AdmDownloadCountdownTimer admDownloadCountdownTimer = new AdmDownloadCountdownTimer(progressText,progressDialog,ctx,adm);
        admDownloadCountdownTimer.start();

        dialog.dismiss();
    }

    /**
     * Default kind: target is the ValleVoActivity, extra is the EditText holding the e-mail, and
     * data is the id sent as the second argument to fetchReport.
     */
    private static void postSubtitleListener(View view, Object target, Object extra, Object data, Dialog dialog) {

        final ValleVoActivity activity = (ValleVoActivity) target;
        EditText emailEditText = (EditText) extra;
        String subId = (String) data;

        // If getText() returns null, nothing is sent and the dialog stays open.
        if (emailEditText.getText() != null) {

            SerieDetailViewModel vm = activity.viewModel;
            String email = emailEditText.getText().toString();
            vb.a_2 disposables = vm.disposables;
            // The request uses the signed-in user's id, so authManager.getUser() must return a
            // user here.
            f request = androidx.appcompat.widget.d_2.e(
                    vm.repository.fetchReport(vm.authManager.getUser().getId(), subId, email).h(lc.a_2.b));
            androidx.lifecycle.s_2<ReportResponse> requestStatus = vm.requestStatus;
            SubjectObserver onSuccess = new SubjectObserver(requestStatus, 3);
            com.applovin.exoplayer2.e.b.c_2 onError = new com.applovin.exoplayer2.e.b.c_2(vm, 20);
            // SubjectObserver with code 3 receives the response and c_2 with code 20 receives
            // errors; completion and subscription use RxJava's empty no-ops.
            LambdaObserver observer = new LambdaObserver<>(onSuccess, onError, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
            request.subscribe(observer);
            disposables.b(observer);

            // Dismisses the dialog once the request status changes
            activity.viewModel.requestStatus.f(activity, new com.applovin.exoplayer2.a.h0_2(activity, dialog, 4));
        }
    }
}
