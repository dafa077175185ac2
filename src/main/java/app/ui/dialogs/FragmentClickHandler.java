/*
 * Small click listener for the download dialog. Kind 0 shows the child dialog tagged
 * "url_clipboard_dialog", and every other kind closes the download dialog through dismissDialog.
 * DialogShowListener uses kind 1 for the neutral button.
 */
package app.ui.dialogs;

import android.content.Intent;
import android.view.View;

public final class FragmentClickHandler implements View.OnClickListener {

    public final DownloadDialogFragment fragment;
    public final int kind;

    public FragmentClickHandler(DownloadDialogFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.showDialog("url_clipboard_dialog");
                break;
            default:
                Intent resultIntent = new Intent();
                fragment.dismissDialog();
                break;
        }
    }

}
