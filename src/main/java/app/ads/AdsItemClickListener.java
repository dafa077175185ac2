package app.ads;

import android.widget.AdapterView;

/**
 * The dubbed-quality spinner's listener of an anime episode row (EpisodeAdapter.EpisodeViewHolder
 * .showQualityDialogs). The player rows of the dialog it opens reach the row holder as presenter.
 */
public abstract class AdsItemClickListener implements AdapterView.OnItemSelectedListener {
    public final EpisodeAdapter.EpisodeViewHolder presenter;

    protected AdsItemClickListener(EpisodeAdapter.EpisodeViewHolder presenter) {
        this.presenter = presenter;
    }
}
