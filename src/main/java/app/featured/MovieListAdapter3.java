/*
 * Binds each MovieItem in items to an ItemBinding row. Flags set the visibility of the badge and
 * the premium label, and the row also shows the title, the poster and a genre line, with tap and
 * long-press listeners attached. The context and items fields are public and set from outside; a
 * null list shows zero rows.
 */
package app.featured;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ads.ActionClickListener2;
import app.databinding.ItemBinding;
import genres.CastTrack;
import app.media.MovieItem;
import app.ui.ViewUtils2;

public final class MovieListAdapter3 extends RecyclerView.Adapter {
    public Context context;
    /**
     * May be null, in which case getItemCount returns 0. onBindViewHolder reads it through the
     * holder's adapter reference, which points back to this same adapter.
     */
    public List<MovieItem> items;

    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultViewType = 0;
        public final ItemBinding binding;
        /**
         * Gives listeners built from the holder a way to reach the context and list of the adapter
         * that created it.
         */
        public final MovieListAdapter3 adapter;

        public MovieViewHolder(ItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            this.adapter = MovieListAdapter3.this;
        }
    }

    @Override
    public final int getItemCount() {
        List<MovieItem> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MovieViewHolder holder = (MovieViewHolder) viewHolder;
        MovieItem movieItem = (MovieItem) holder.adapter.items.get(i);
        // 0 is View.VISIBLE and 8 is View.GONE. The badge shows only when getNewEpisodes() is
        // exactly 1; for example, a value of 2 hides it.
        if (movieItem.getNewEpisodes() == 1) {
            holder.binding.badgeView.setVisibility(0);
        } else {
            holder.binding.badgeView.setVisibility(8);
        }
        if (movieItem.getPremium() == 1) {
            holder.binding.labelView.setVisibility(0);
        } else {
            holder.binding.labelView.setVisibility(8);
        }
        holder.binding.titleText.setText(movieItem.getTitle());
        // Fresh listeners are built on every bind, so a recycled row acts on the item bound to it
        // now and not on one it showed earlier.
        holder.binding.itemLayout.setOnLongClickListener(new MovieLongClickListener(holder, movieItem, 1));
        holder.binding.itemLayout.setOnClickListener(new ActionClickListener2(holder, movieItem, 5));
        if (movieItem.getPremium() == 1) {
            holder.binding.labelView.setVisibility(0);
        } else {
            holder.binding.labelView.setVisibility(8);
        }
        // The poster is loaded from getPosterPath through ViewUtils2 into the row's image view.
        ViewUtils2.loadImage(holder.adapter.context, holder.binding.posterImage, movieItem.getPosterPath());
        // Each genre overwrites the text, so only the last genre in the list is shown. An empty
        // list leaves the text empty.
        holder.binding.genreText.setText("");
        for (CastTrack genre : movieItem.getCastTracks()) {
            holder.binding.genreText.setText(genre.getName());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        ItemBinding b = ItemBinding.inflate(from, viewGroup);
        return new MovieViewHolder(b);
    }
}
