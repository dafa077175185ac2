/*
 * Listener that opens a download dialog when a spinner entry other than the first is chosen. It
 * reads the EpisodeInfo at the chosen position in items and hands its link, along with owner and
 * callback, to EpisodeAdapter.showDownloadDialog.
 */
package app.ads;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import app.episodes.Episode;
import model.EpisodeInfo;
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    public final EpisodeAdapter owner;

    /**
     * items is indexed by spinner position, with index 0 a placeholder, and every entry after it
     * is cast to EpisodeInfo.
     */
    public final List items;

    public final Episode callback;

    public SpinnerSelectionListener(EpisodeAdapter owner, List items, Episode callback) {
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
