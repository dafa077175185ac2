package app.ui.dialogs;

import android.os.Bundle;

/** The add-download dialog (see {@link DownloadDialogFragment}). */
public class AddDownloadDialog extends DownloadDialogFragment {
    public static final String TAG = "add_download_dialog";
    public static final int DIALOG_ID = 0;
    public static final int defaultState = 0;

    /** url: the link to download (null for an empty dialog); title: the name shown for the download. */
    public static AddDownloadDialog newInstance(String url, String title) {
        AddDownloadDialog dialog = new AddDownloadDialog();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", title);
        dialog.setArguments(args);
        return dialog;
    }
}
