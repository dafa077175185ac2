/*
 * Binds a list of MovieItem objects to ItemBinding cards in a RecyclerView. Each bind first resets
 * the new-episode badge. The item's type then picks the title source, the click and long-click
 * listeners, and whether the badge comes back. The premium flag, poster and cast-track label are
 * set for every type. Holders expose their binding and the enclosing adapter, whose context the
 * poster loader and the listeners read.
 */
package app.featured;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ActionClickListener;
import app.ads.ActionClickListener2;
import app.databinding.ItemBinding;
import app.media.MovieItem;
import genres.CastTrack;
import app.ui.ViewUtils2;

import java.util.List;

/**
 * RecyclerView adapter that renders hashed media cards (poster + title + label)
 * for 'movie', 'serie', and 'anime' media types with hashed-specific click listeners.
 */
public final class HashedMediaListAdapter extends RecyclerView.Adapter {

    /**
     * Null means an empty list: getItemCount returns 0, so no bind runs.
     */
    public List<MovieItem> items;
    /**
     * Must be set before binding, because posters load with it through the holder's adapter
     * reference.
     */
    public Context context;

    public HashedMediaListAdapter() {
    }

    @Override
    public int getItemCount() {
        List<MovieItem> list = items;
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HashedMediaViewHolder h = (HashedMediaViewHolder) holder;
        MovieItem m = items.get(position);
        // A null type makes the string switch throw. A type other than the three cases leaves the
        // title and listeners as the recycled holder last had them.
        String mediaType = m.getType();

        h.binding.badge.setVisibility(View.GONE);
        switch (mediaType) {
            // Movies show getName; series and anime show getTitle. The integer passed to each
            // listener selects its variant. Anime uses TitleLongClickListener2 with 1, which takes
            // its default branch and casts the holder to HashedMediaViewHolder.
            case "movie":
                h.binding.container.setOnLongClickListener(
                    new PosterLongClickListener(h, m, 1));
                h.binding.container.setOnClickListener(
                    new ActionClickListener(h, m, 8));
                h.binding.title.setText(m.getName());
                break;

            case "serie":
                h.binding.title.setText(m.getTitle());
                h.binding.container.setOnLongClickListener(
                    new ToastLongClickListener(h, m, 2));
                h.binding.container.setOnClickListener(
                    new ActionClickListener2(h, m, 6));
                // Hidden before the switch, so a recycled holder does not keep the badge.
                if (m.getNewEpisodes() == 1) {
                    h.binding.badge.setVisibility(View.VISIBLE);
                }
                break;

            case "anime":
                h.binding.title.setText(m.getTitle());
                h.binding.container.setOnLongClickListener(
                    new TitleLongClickListener2(h, m, 1));
                h.binding.container.setOnClickListener(
                    new ItemClickListener(h, m, 2));
                if (m.getNewEpisodes() == 1) {
                    h.binding.badge.setVisibility(View.VISIBLE);
                }
                break;
        }

        // Set both ways on every bind, so a recycled card never keeps another item's flag.
        if (m.getPremium() == 1) {
            h.binding.flag.setVisibility(View.VISIBLE);
        } else {
            h.binding.flag.setVisibility(View.GONE);
        }

        ViewUtils2.loadPoster(h.adapter.context, h.binding.poster, m.getPosterPath());

        // A null track list throws. The label ends up with the last track's text, and is empty
        // when there are none.
        h.binding.label.setText("");
        for (CastTrack track : m.getCastTracks()) {
            // For tracks named "A" then "B", the label is set to "A", then to "B", and shows "B".
            h.binding.label.setText(track.getName());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBinding binding = ItemBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent);
        return new HashedMediaViewHolder(binding);
    }

    public final class HashedMediaViewHolder extends RecyclerView.ViewHolder {
        public final HashedMediaListAdapter outer = HashedMediaListAdapter.this;

        public static final int viewType = 0;
        public final ItemBinding binding;
        // Enclosing adapter, for listeners that only receive the holder
        public final HashedMediaListAdapter adapter = HashedMediaListAdapter.this;

        public HashedMediaViewHolder(ItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
