/*
 * Handles the folder picked for a download, and a null result is ignored. Otherwise it checks that
 * the storage layer can open the folder, then stores it as the download directory and signals a
 * property change so bound views can update.
 */
package app.ui.dialogs;

import android.net.Uri;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentManager;

import storage.StorageRoot;
import app.ui.alerts.MessageDialogFragment;
import com.cydelin.R;

public final class OpenDirectoryResultCallback implements ActivityResultCallback {

    public final DownloadDialogFragment fragment;

    public OpenDirectoryResultCallback(DownloadDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        Uri uri = (Uri) result;
        if (uri == null) {
            return;
        }
        try {
            ((StorageRoot) fragment.viewModel.fileSystem).fileSystems.forUri(uri).openDirectory(uri);
            DownloadParams params = fragment.viewModel.params;
            params.dirPath = uri;
            params.notifyPropertyChanged(6);
        } catch (Exception ex) {
            qf.a_2.a.c("Unable to open directory: " + Log.getStackTraceString(ex), new Object[0]);
            // The error dialog needs the fragment to be attached, and the tag check keeps at most
            // one copy on screen.
            if (!fragment.isAdded()) return;
            final FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            final String tag = "open_dir_error_dialog";
            if (childFragmentManager.findFragmentByTag(tag) == null) {
                MessageDialogFragment.newInstance(fragment.getString(R.string.error), fragment.getString(R.string.unable_to_open_folder), 0, fragment.getString(R.string.ok), null, true).show(childFragmentManager, tag);
            }
        }
    }

}
