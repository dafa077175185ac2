/*
 * RecyclerView adapter that shows MovieItem rows from a public items list and uses a Context for
 * image loading. Each bind uses the item type to choose the title source and the click and
 * long-click listeners, then sets the new-episodes and premium badges, the poster and the genre
 * line. Neither field is assigned in this class; a null list reports zero rows.
 */
package app.featured;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import app.databinding.ItemBinding;
import listeners.AnimeOpenClickListener;
import listeners.MovieOpenClickListener;
import listeners.SerieOpenClickListener;
import app.media.MovieItem;
import genres.CastTrack;
import app.ui.ViewUtils2;

public final class MovieListAdapter2 extends RecyclerView.Adapter {
    public List<MovieItem> items;
    public Context context;

    @Override
    public final int getItemCount() {
        List<MovieItem> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // viewType is ignored, so every row inflates the same ItemBinding layout.
        return new ItemViewHolder(ItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        MovieItem movieItem = this.items.get(i);
        String type = movieItem.getType();
        Objects.requireNonNull(type);
        // 65535 means no match. The hash switch only narrows the choice and equals confirms it, so
        // "Anime" or any other string keeps 65535.
        char c = 65535;
        switch (type.hashCode()) {
            case 92962932:
                if (type.equals("anime")) {
                    c = 0;
                    break;
                }
                break;
            case 104087344:
                if (type.equals("movie")) {
                    c = 1;
                    break;
                }
                break;
            case 109326716:
                if (type.equals("serie")) {
                    c = 2;
                    break;
                }
                break;
        }
        // Recycled rows may still show the badge, so it is hidden first (8 is View.GONE); only
        // anime and serie rows with getNewEpisodes() == 1 show it again (0 is View.VISIBLE).
        viewHolder.binding.newEpisodesBadge.setVisibility(8);
        // Anime and serie rows show getName() and movie rows show getTitle(); a type that matches
        // none of the three sets no title and no listeners, so a recycled row keeps the text and
        // listeners of its previous item.
        if (c == 0) {
            viewHolder.binding.title.setText(movieItem.getName());
            viewHolder.binding.rootLayout.setOnLongClickListener(new HolderToastLongClickListener(viewHolder, movieItem, 1));
            viewHolder.binding.rootLayout.setOnClickListener(new AnimeOpenClickListener(viewHolder, movieItem, 5));
            if (movieItem.getNewEpisodes() == 1) {
                viewHolder.binding.newEpisodesBadge.setVisibility(0);
            }
        } else if (c != 1) {
            if (c == 2) {
                viewHolder.binding.title.setText(movieItem.getName());
                viewHolder.binding.rootLayout.setOnLongClickListener(new NameToastLongClickListener(viewHolder, movieItem));
                viewHolder.binding.rootLayout.setOnClickListener(new SerieOpenClickListener(viewHolder, movieItem, 7));
                if (movieItem.getNewEpisodes() == 1) {
                    viewHolder.binding.newEpisodesBadge.setVisibility(0);
                }
            }
        } else {
            viewHolder.binding.rootLayout.setOnLongClickListener(new TitleToastLongClickListener(viewHolder, movieItem));
            viewHolder.binding.rootLayout.setOnClickListener(new MovieOpenClickListener(viewHolder, movieItem, 5));
            viewHolder.binding.title.setText(movieItem.getTitle());
        }
        // Only a value of exactly 1 shows the premium badge; any other value hides it.
        if (movieItem.getPremium() == 1) {
            viewHolder.binding.premiumBadge.setVisibility(0);
        } else {
            viewHolder.binding.premiumBadge.setVisibility(8);
        }
        ViewUtils2.loadImage(this.context, viewHolder.binding.image, movieItem.getPosterPath());
        // Each genre overwrites the previous one, so the row shows the last genre. With no genres
        // the text is empty.
        viewHolder.binding.genre.setText("");
        for (CastTrack next : movieItem.getCastTracks()) {
            viewHolder.binding.genre.setText(next.getName());
        }
    }

    /**
     * Holder that gives onBindViewHolder access to the binding's views; adapter and outer both
     * point to the enclosing adapter.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final MovieListAdapter2 adapter = MovieListAdapter2.this;
        public final MovieListAdapter2 outer = MovieListAdapter2.this;
        public static final int viewType = 0;
        public final ItemBinding binding;

        public ItemViewHolder(ItemBinding itemBinding) {
            super(itemBinding.root);
            this.binding = itemBinding;
        }
    }
}
