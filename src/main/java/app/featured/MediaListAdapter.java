/*
 * Shows a list of MovieItem objects as ItemBinding cards in a RecyclerView. The item type decides
 * which field becomes the title and which listeners handle clicks and long clicks. Each bind
 * resets the badge and label, and sets the premium flag both ways, so recycled holders do not keep
 * another item's state. The holder keeps the binding and a reference to this adapter, whose
 * context poster loading and the listeners read.
 */
package app.featured;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.MainActionClickListener;
import app.ads.MultiActionClickListener;
import app.databinding.ItemBinding;
import app.media.MovieItem;
import genres.CastTrack;
import app.ui.ViewUtils2;

import java.util.List;

/**
 * RecyclerView adapter that renders media cards (poster + title + label)
 * for 'movie', 'serie', and 'anime' media types with category-specific click listeners.
 */
public final class MediaListAdapter extends RecyclerView.Adapter {

    /**
     * A null list reports zero items, so binding never runs against it.
     */
    public List<MovieItem> items;
    /**
     * Must be set before items are bound. It is read through the holder's adapter field for
     * posters and for the long-click toasts.
     */
    public Context context;

    public MediaListAdapter() {
    }

    @Override
    public int getItemCount() {
        List<MovieItem> list = items;
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder h = (MediaViewHolder) holder;
        MovieItem m = items.get(position);

        // A null type throws in the string switch. Any type besides the three below changes
        // neither the title nor the listeners.
        String mediaType = m.getType();
        h.binding.badge.setVisibility(View.GONE);

        // Bind title and click listeners based on media type
        switch (mediaType) {
            // Movie long clicks use TitleLongClickListener2 with 0, its only branch that casts to
            // MediaViewHolder, so this pairing must stay matched to the holder class. Movies show
            // getName; series and anime show getTitle.
            case "movie":
                h.binding.container.setOnLongClickListener(
                    new TitleLongClickListener2(h, m, 0));
                h.binding.container.setOnClickListener(
                    new ItemClickListener(h, m, 1));
                h.binding.title.setText(m.getName());
                break;

            case "serie":
                h.binding.title.setText(m.getTitle());
                h.binding.container.setOnLongClickListener(
                    new TitleLongClickListener(h, m, 1));
                h.binding.container.setOnClickListener(
                    new MainActionClickListener(h, m, 4));
                // Hidden above on every bind; set to VISIBLE here only when there are new episodes.
                if (m.getNewEpisodes() == 1) {
                    h.binding.badge.setVisibility(View.VISIBLE);
                }
                break;

            case "anime":
                h.binding.title.setText(m.getTitle());
                h.binding.container.setOnLongClickListener(
                    new DetailLongClickListener(h, m, 1));
                h.binding.container.setOnClickListener(
                    new MultiActionClickListener(h, m, 5));
                if (m.getNewEpisodes() == 1) {
                    h.binding.badge.setVisibility(View.VISIBLE);
                }
                break;
        }

        // Show flag badge
        if (m.getPremium() == 1) {
            h.binding.flag.setVisibility(View.VISIBLE);
        } else {
            h.binding.flag.setVisibility(View.GONE);
        }

        // Load poster image
        ViewUtils2.loadPoster(h.adapter.context, h.binding.poster, m.getPosterPath());

        // Display track label; the last track's text remains
        h.binding.label.setText("");
        // Throws if getCastTracks returns null. With tracks "A" and "B" the label ends as "B", and
        // with none it stays empty.
        for (CastTrack track : m.getCastTracks()) {
            h.binding.label.setText(track.getName());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBinding binding = ItemBinding.inflate(
            LayoutInflater.from(parent.getContext()), parent);
        return new MediaViewHolder(binding);
    }

    /**
     * ViewHolder for media list items.
     */
    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final MediaListAdapter outer = MediaListAdapter.this;

        /**
         * A constant on the holder. onCreateViewHolder ignores its viewType argument, so one
         * layout serves every item.
         */
        public static final int viewType = 0;
        public final ItemBinding binding;
        // Enclosing adapter, for listeners that only receive the holder
        public final MediaListAdapter adapter = MediaListAdapter.this;

        public MediaViewHolder(ItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
