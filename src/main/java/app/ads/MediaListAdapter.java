/*
 * A RecyclerView adapter that shows MovieItem entries as cards with a title, a poster, a
 * new-episodes badge and a genre subtitle. items and context are public and set by the caller,
 * which must then call a notify method; a null items list shows no rows. Each card click goes to a
 * MultiActionClickListener built with action 1 for the bound movie.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemBinding;
import app.ui.ViewUtils2;

import app.media.MovieItem;
import genres.CastTrack;
import java.util.List;

public final class MediaListAdapter extends RecyclerView.Adapter<MediaListAdapter.MediaViewHolder> {
    public List<MovieItem> items;
    public Context context;

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(MediaViewHolder holder, int position) {
        MovieItem movie = items.get(position);
        holder.binding.title.setText(movie.getTitle());
        // The badge shows only when getNewEpisodes is exactly 1; any other value, such as 2, hides
        // it.
        if (movie.getNewEpisodes() == 1)
            holder.binding.badge.setVisibility(View.VISIBLE);
        else
            holder.binding.badge.setVisibility(View.GONE);
        holder.binding.card.setOnClickListener(new MultiActionClickListener(holder, movie, 1));
        ViewUtils2.loadImage(context, holder.binding.poster, movie.getPosterPath());

        // Leaves the name of the last genre in the subtitle.
        holder.binding.subtitle.setText("");
        // The subtitle is cleared before the loop because holders are recycled; a movie with no
        // cast tracks would otherwise keep the previous movie's genre.
        for (CastTrack track : movie.getCastTracks()) {
            holder.binding.subtitle.setText(track.getName());
        }
    }

    @Override
    public final MediaViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        final ItemBinding binding = ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new MediaViewHolder(binding);
    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;
        /**
         * Gives listeners that receive the holder a way to reach the adapter's context and items.
         */
        public final MediaListAdapter outer = MediaListAdapter.this;

        public MediaViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
