/*
 * Shows favourite MovieItem rows, each with a poster and a genre label, for a fragment that is its
 * ItemSelectionListener. The list, context and activity are public fields filled from outside, and
 * a null list reads as zero rows. Each bind attaches new click listeners of kind 10 for the poster
 * and the frame. The view holder exposes the enclosing adapter so that those listeners and the
 * observers can reach its context.
 */
package app.favourites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ActionClickListener2;
import app.ads.ActionClickListener3;

import com.cydelin.R;

import app.databinding.FavoriteItemBaseBinding;

import app.media.MovieItem;
import app.mvvm.AuthorizedFetcher;
import app.mvvm.ConfigHolder;

import app.ui.ViewUtils2;

import java.util.List;

public final class GenreAdapter extends RecyclerView.Adapter {

    public final AuthorizedFetcher favouriteRepository;
    public final ConfigHolder watchlistRepository;
    public final ItemSelectionListener listener;

    public GenreAdapter(
            AuthorizedFetcher favouriteRepository,
            ConfigHolder watchlistRepository,
            ItemSelectionListener listener
    ) {
        this.favouriteRepository = favouriteRepository;
        this.watchlistRepository = watchlistRepository;
        this.listener = listener;
    }

    public List<MovieItem> items;
    public Context context;
    /** The activity as the online favourites observer sets it (see getItemCount). */
    public Context activity;

    @Override
    public final int getItemCount() {
        // app.callback.CallbackDispatcher (kind 7) sets the activity under this name; the rows and
        // their listeners read it as context.
        if (this.activity != null) this.context = this.activity;
        List<MovieItem> list = this.items;
        return list != null ? list.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GenreViewHolder holder = (GenreViewHolder) viewHolder;
        // holder.adapter is this adapter, so this reads the same list that getItemCount counts.
        MovieItem item = holder.adapter.items.get(i);
        holder.binding.firstImage.setOnClickListener(new ActionClickListener3(holder, item, 10));
        holder.binding.frame.setOnClickListener(new ActionClickListener2(holder, item, 10));
        ViewUtils2.loadImage(holder.adapter.context, holder.binding.secondImage, item.getPosterPath());
        ((TextView) holder.itemView.findViewById(R.id.mGenreFavo)).setText(item.getGenre());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        FavoriteItemBaseBinding inflate = FavoriteItemBaseBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                viewGroup
        );
        return new GenreViewHolder(inflate);
    }

    public final class GenreViewHolder extends RecyclerView.ViewHolder {
        public final GenreAdapter outer = GenreAdapter.this;

        public static final int DEFAULT_MODE = 0;

        // enclosing adapter, reached by the click listeners and observers
        public final GenreAdapter adapter = GenreAdapter.this;

        public final FavoriteItemBaseBinding binding;

        public GenreViewHolder(FavoriteItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
