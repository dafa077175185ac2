/*
 * Spinner listener that turns a chosen entry into a download dialog. For any position but 0, it
 * takes the EpisodeInfo at that index of items and passes its link, together with owner and
 * callback, to EpisodeAdapter.showDownloadDialog.
 */
package app.ads;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import app.episodes.Episode;
import model.EpisodeInfo;
public final class SpinnerItemSelectionListener implements AdapterView.OnItemSelectedListener {

    public final EpisodeAdapter owner;

    /**
     * items must match the spinner entries index for index, with a placeholder at 0, and each
     * later entry must be an EpisodeInfo.
     */
    public final List items;

    public final Episode callback;

    public SpinnerItemSelectionListener(EpisodeAdapter owner, List items, Episode callback) {
        this.owner = owner;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) return;

        // ignora o primeiro item
        if (position > 0 && position < items.size()) {
            // Item selecionado válido
            EpisodeAdapter.showDownloadDialog(this.owner, this.callback, ((EpisodeInfo) items.get(position)).getLink());
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
