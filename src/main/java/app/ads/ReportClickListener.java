package app.ads;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.cydelin.R;
import com.cydelin.ui.animes.AnimeDetailsActivity;
import com.cydelin.ui.moviedetails.MovieDetailsActivity;
import com.cydelin.ui.streaming.StreamingetailsActivity;
import com.cydelin.ui.viewmodels.MovieDetailViewModel;
import com.cydelin.ui.viewmodels.StreamingDetailViewModel;

import app.report.ReportResponse;
import app.ui.ViewUtils2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The send button of the report dialog (R.layout.dialog_report): the typed message goes out for
 * the title (POST report/{code}, code = the settings key) through the screen's view model. A
 * non-null answer closes the dialog with a toast, as ActionDispatcher kind 4 (movie) and j0_2's
 * default branch (stream) do; a failure goes to the view model's error handler and leaves the
 * dialog open so the user can send again. Kinds: 0 AnimeDetailsActivity, 3 MovieDetailsActivity,
 * 4 StreamingetailsActivity.
 */
public final class ReportClickListener implements View.OnClickListener {
    public final Object activity;
    public final EditText message;
    public final String title;
    public final Dialog dialog;
    public final int kind;

    public ReportClickListener(Object activity, EditText message, String title, Dialog dialog, int kind) {
        this.activity = activity;
        this.message = message;
        this.title = title;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only a null Editable is skipped, so empty text is still sent, as the other report senders do.
        if (message.getText() == null) {
            return;
        }
        String text = message.getText().toString();
        switch (kind) {
            case 0: {
                AnimeDetailsActivity screen = (AnimeDetailsActivity) activity;
                MovieDetailViewModel viewModel = screen.movieDetailViewModel;
                viewModel.disposables.add(viewModel.repository
                        .fetchReport(screen.appSettings.getSettings().key, title, text)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> onReportSent(screen, response, screen.getString(R.string.report_sent)),
                                throwable -> MovieDetailViewModel.handleError(viewModel, throwable)));
                break;
            }
            case 3: {
                MovieDetailsActivity screen = (MovieDetailsActivity) activity;
                MovieDetailViewModel viewModel = screen.movieDetailViewModel;
                viewModel.disposables.add(viewModel.repository
                        .fetchReport(screen.appSettings.getSettings().key, title, text)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> onReportSent(screen, response, screen.getString(R.string.report_sent)),
                                throwable -> MovieDetailViewModel.handleError(viewModel, throwable)));
                break;
            }
            default: {
                StreamingetailsActivity screen = (StreamingetailsActivity) activity;
                StreamingDetailViewModel viewModel = screen.viewModel;
                viewModel.disposables.add(viewModel.repository
                        .fetchReport(screen.settingsManager.getSettings().key, title, text)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> onReportSent(screen, response, "Your report has been submitted successfully"),
                                throwable -> StreamingDetailViewModel.handleError(viewModel, throwable)));
                break;
            }
        }
    }

    private void onReportSent(android.content.Context context, ReportResponse response, String toast) {
        // A null answer leaves the dialog open and shows no toast.
        if (response != null) {
            dialog.dismiss();
            Toast.makeText(context.getApplicationContext(), toast, Toast.LENGTH_SHORT).show();
        }
    }
}
