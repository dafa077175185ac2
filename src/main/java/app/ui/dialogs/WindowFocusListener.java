/*
 * Calls DownloadDialogFragment.checkClipboard each time the window's focus changes, whether it is
 * gained or lost, so the download dialog re-checks the clipboard.
 */
package app.ui.dialogs;

import android.view.ViewTreeObserver;

public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {

    public final DownloadDialogFragment fragment;

    public WindowFocusListener(DownloadDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        fragment.checkClipboard();
    }

}
