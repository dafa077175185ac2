/*
 * Forwards each change of the system's primary clip to DownloadDialogFragment.checkClipboard, so
 * the download dialog re-checks the clipboard.
 */
package app.ui.dialogs;

import android.content.ClipboardManager;

public final class ClipboardChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {

    public final DownloadDialogFragment fragment;

    public ClipboardChangeListener(DownloadDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onPrimaryClipChanged() {
        fragment.checkClipboard();
    }

}
