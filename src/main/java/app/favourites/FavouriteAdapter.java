/*
 * Shows favourite Episode rows in a RecyclerView. The list and the context are public fields
 * filled from outside, and a null list reads as zero rows. Each bind attaches fresh click
 * listeners for the poster and the frame and loads the poster image. The view holder exposes the
 * enclosing adapter so that listeners and observers can reach its context, list and
 * CompositeDisposable.
 */
package app.favourites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ActionClickListener4;
import app.ads.MainActionClickListener;

import app.databinding.FavoriteItemBaseBinding;

import io.reactivex.disposables.CompositeDisposable;

import entity.Episode;

import app.mvvm.AuthorizedFetcher;

import app.ui.ViewUtils2;

import java.util.List;

public final class FavouriteAdapter extends RecyclerView.Adapter {

    public final AuthorizedFetcher favouriteRepository;
    /**
     * Collects the background subscriptions started from rows, such as the one in the mode 0
     * branch of ActionClickListener.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public FavouriteAdapter(AuthorizedFetcher favouriteRepository) {
        this.favouriteRepository = favouriteRepository;
    }

    public List<Episode> items;
    public Context context;

    @Override
    public final int getItemCount() {
        List<Episode> list = this.items;
        return list != null ? list.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FavouriteViewHolder holder = (FavouriteViewHolder) viewHolder;
        // Listeners are set on every bind, so a recycled row drops the ones it had for its
        // previous item.
        Episode item = holder.adapter.items.get(i);
        holder.binding.firstImage.setOnClickListener(new ActionClickListener4(holder, item, 6));
        holder.binding.frame.setOnClickListener(new MainActionClickListener(holder, item, 7));
        // The poster is loaded with the adapter's context, so context must be set before rows are
        // bound.
        ViewUtils2.loadImage(holder.adapter.context, holder.binding.secondImage, item.getPosterPath());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        FavoriteItemBaseBinding inflate = FavoriteItemBaseBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                viewGroup
        );
        return new FavouriteViewHolder(inflate);
    }

    public final class FavouriteViewHolder extends RecyclerView.ViewHolder {
        public final FavouriteAdapter outer = FavouriteAdapter.this;

        public static final int DEFAULT_MODE = 0;

        // enclosing adapter, reached by the click listeners and observers
        public final FavouriteAdapter adapter = FavouriteAdapter.this;

        public final FavoriteItemBaseBinding binding;

        public FavouriteViewHolder(
                FavoriteItemBaseBinding binding
        ) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
