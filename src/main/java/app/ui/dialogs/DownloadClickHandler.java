/*
 * Click listener for the download dialog, with kind choosing between two actions. Kind 0 launches
 * the directory picker with the current folder; any other kind validates the form and queues the
 * download. Validation runs in order: the fragment's own input check, then a non-empty file name,
 * then a name the storage root would leave unchanged. Only when all pass does it call addDownload;
 * each failure type becomes a dialog or a toast, and success closes the dialog.
 */
package app.ui.dialogs;

import android.content.Intent;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.download.InvalidUrlException;
import app.download.NotEnoughSpaceException;
import storage.StorageRoot;
import app.ui.alerts.MessageDialogFragment;
import com.cydelin.R;

import java.io.IOException;

public final class DownloadClickHandler implements View.OnClickListener {

    public final DownloadDialogFragment fragment;
    public final int kind;

    public DownloadClickHandler(DownloadDialogFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.directoryLauncher.launch(fragment.viewModel.params.dirPath);
                break;
            default:
                // If isInputValid fails nothing below runs, so the name field's error state is
                // left as it was.
                if (!fragment.isInputValid()) return;
                boolean isValid = true;
                String fileName = fragment.viewModel.params.fileName;
                if (TextUtils.isEmpty(fileName)) {
                    isValid = false;
                    fragment.binding.nameLayout.setErrorEnabled(true);
                    fragment.binding.nameLayout.setError(fragment.getString(R.string.download_error_empty_name));
                    fragment.binding.nameLayout.requestFocus();
                } else {
                    final StorageRoot root = (StorageRoot) fragment.viewModel.fileSystem;
                    // makeValidName is used as a test. A name it returns unchanged is accepted;
                    // otherwise the error message shows the name it would produce instead.
                    if (fileName.equals(((root.makeValidName(fileName))))) {
                        // Clearing the error here removes a message left over from an earlier
                        // failed attempt.
                        fragment.binding.nameLayout.setErrorEnabled(false);
                        fragment.binding.nameLayout.setError(null);
                    } else {
                        isValid = false;
                        fragment.binding.nameLayout.setErrorEnabled(true);
                        fragment.binding.nameLayout.setError(fragment.getString(R.string.download_error_name_is_not_correct, ((root.makeValidName(fileName)))));
                        fragment.binding.nameLayout.requestFocus();
                    }
                }
                if (isValid) {
                    // Each catch returns early, so the success toast and dismissDialog run only
                    // when addDownload completes without throwing.
                    try {
                        fragment.viewModel.addDownload();
                    } catch (IOException unused) {
                        // If the fragment has been detached, its child fragment manager can't be
                        // used, and the error shows nothing.
                        if (!fragment.isAdded()) return;
                        final FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                        final String tag = "create_file_error_dialog";
                        // Looking up the tag first means a repeated failure while the dialog is
                        // still up doesn't stack another copy.
                        if (childFragmentManager.findFragmentByTag(tag) == null) {
                            MessageDialogFragment.newInstance(fragment.getString(R.string.error), fragment.getString(R.string.unable_to_create_file), 0, fragment.getString(R.string.ok), null, true).show(childFragmentManager, tag);
                        }
                        return;
                    } catch (NotEnoughSpaceException ex) {
                        // The byte counts from params become readable sizes. Note the message
                        // takes the available size first, then the required size.
                        String required = Formatter.formatFileSize(fragment.context, fragment.viewModel.params.requiredSpace);
                        String available = Formatter.formatFileSize(fragment.context, fragment.viewModel.params.freeSpace);
                        // Unlike the other errors this one is a long toast rather than a dialog,
                        // and it is shown without the isAdded check.
                        Toast.makeText(fragment.context.getApplicationContext(), fragment.context.getString(R.string.download_error_no_enough_free_space, available, required), Toast.LENGTH_LONG).show();
                        return;
                    } catch (InvalidUrlException ex) {
                        if (!fragment.isAdded()) return;
                        final FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                        // This is the same tag as the file-creation error, so only one of the two
                        // dialogs can be on screen at a time.
                        final String tag = "create_file_error_dialog";
                        if (childFragmentManager.findFragmentByTag(tag) == null) {
                            MessageDialogFragment.newInstance(fragment.getString(R.string.error), fragment.getString(R.string.add_download_error_invalid_url), 0, fragment.getString(R.string.ok), null, true).show(childFragmentManager, tag);
                        }
                        return;
                    }
                    // On success the toast names the download by params.title, and then the dialog
                    // is closed.
                    Toast.makeText(fragment.context.getApplicationContext(), fragment.getString(R.string.download_ticker_notify, fragment.viewModel.params.title), Toast.LENGTH_SHORT).show();
                    Intent resultIntent = new Intent();
                    fragment.dismissDialog();
                }
                break;
        }
    }

}
