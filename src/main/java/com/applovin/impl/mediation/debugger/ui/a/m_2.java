/*
 * Dispatches a view click by an integer mode fixed at construction, and casts the single stored
 * target to the type that mode expects. Mode 1 leaves the anime details screen with an exit
 * animation, mode 2 closes the download dialog, mode 3 opens a new-folder name dialog, and mode 5
 * backs out of the player. Every other mode resets the search screen to its suggestions view and
 * reloads the latest entries. A mismatched mode and target fails with a ClassCastException on
 * click.
 */
package com.applovin.impl.mediation.debugger.ui.a;

import android.view.View;

import com.applovin.exoplayer2.a.t_2;
import com.cydelin.R;
import com.cydelin.ui.animes.AnimeDetailsActivity;
import com.cydelin.ui.downloadmanager.ui.filemanager.FileManagerDialog;

import app.ui.SingleObservation;
import app.ui.dialogs.DownloadDialogFragment;

import app.player.handlers.PlayerActivity;

import input.TextInputDialog;

import app.search.SearchFragment;

import utils.ActivityUtils;

public final class m_2 implements View.OnClickListener {
    public final int a;
    public final Object c;
    /**
     * Created once per listener, so repeated clicks in the default mode reuse the same observation
     * object when they observe the latest data again.
     */
    private final SingleObservation latestObservation = new SingleObservation();

    @Override
    public final void onClick(View v) {
        switch (a) {
/* Dropped: mode 0 is AppLovin's own debugger click lambda; no app code builds it.
            case 0:
                e_2.a((e_2) c,
                        v);
                break;
*/
            case 1: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) c;
                int flag = AnimeDetailsActivity.NONE;
                // Back navigation runs first, then the exit animation is applied to the same
                // activity.
                activity.onBackPressed();
                ActivityUtils.animateExit(activity);
                break;
            }
            case 2: {
                DownloadDialogFragment dialog = (DownloadDialogFragment) c;
                int hide = DownloadDialogFragment.HIDE;
                dialog.close();
                break;
            }
            case 3: {
                FileManagerDialog fileManagerDialog = (FileManagerDialog) c;
                int flag = FileManagerDialog.DEFAULT_FLAG;
                // The tag lookup keeps rapid repeated taps from stacking a second name dialog,
                // because show below registers the dialog under that same tag.
                if (fileManagerDialog.getSupportFragmentManager().findFragmentByTag("input_name_dialog") == null) {
                    // The dialog reference is kept on the file manager dialog, so it can reach the
                    // input dialog after this listener returns.
                    fileManagerDialog.inputNameDialog = TextInputDialog
                            .newInstance(fileManagerDialog.getString(
                                    R.string.dialog_new_folder_title),
                                    null, R.layout.dialog_text_input,
                                    fileManagerDialog.getString(
                                            R.string.ok),
                                    fileManagerDialog.getString(
                                            R.string.cancel),
                                    false);
                    fileManagerDialog.inputNameDialog.show(fileManagerDialog.getSupportFragmentManager(),
                            "input_name_dialog");
                }
                break;
            }
            case 5: {
                PlayerActivity playerActivity = (PlayerActivity) c;
                int code = PlayerActivity.DEFAULT_CODE;
                playerActivity.onBackPressed();
                break;
            }
            // Also handles modes 0, 4 and any other unlisted value, all of which require a
            // SearchFragment target.
            default: {
                SearchFragment searchFragment = (SearchFragment) c;
                // Hiding the clear button only when it is visible leaves a button that is already
                // gone or invisible as it was.
                if (searchFragment.binding.clearButton.getVisibility() == View.VISIBLE) {
                    searchFragment.binding.clearButton.setVisibility(View.GONE);
                }
                searchFragment.binding.searchResultsList.setVisibility(View.GONE);
                // Clears the query text, after which the views below switch from results to the
                // suggestions layout.
                searchFragment.binding.searchInput.setText("");
                searchFragment.binding.suggestionsLayout.setVisibility(View.VISIBLE);
                searchFragment.binding.emptyLayout.setVisibility(View.GONE);
                searchFragment.binding.suggestionsList.setVisibility(View.VISIBLE);
                searchFragment.binding.progressBar.setVisibility(View.GONE);
                searchFragment.binding.resultsTitle.setVisibility(View.GONE);
                // The reload is started before the observer is attached. The observer is tied to
                // the fragment's view lifecycle, so it stops with the view rather than with the
                // fragment.
                searchFragment.searchViewModel.loadLatest();
                latestObservation.observe(searchFragment.searchViewModel.latestData, searchFragment.getViewLifecycleOwner(),
                        new t_2(searchFragment, 13));
                break;
            }

        }
    }

    /**
     * The target parameter accepts whatever object the chosen mode casts to, not only a file
     * manager dialog.
     */
    public m_2(Object fileManagerDialog, int mode) {
        this.a = mode;
        this.c = fileManagerDialog;
    }
}
