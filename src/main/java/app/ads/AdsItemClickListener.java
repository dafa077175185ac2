package app.ads;

import android.widget.AdapterView;

/**
 * The dubbed-quality spinner's listener of an anime episode row (EpisodeAdapter.EpisodeViewHolder
 * .showQualityDialogs). The player rows of the dialog it opens reach the row holder as presenter.
 */
public abstract class AdsItemClickListener implements AdapterView.OnItemSelectedListener {
    public final EpisodeAdapter.EpisodeViewHolder presenter;
    /** The same row holder, under the name the VLC store-page row (ActionClickListener5 kind 0) reads. */
    public final EpisodeAdapter.EpisodeViewHolder holder;

    protected AdsItemClickListener(EpisodeAdapter.EpisodeViewHolder presenter) {
        this.presenter = presenter;
        this.holder = presenter;
    }
}
