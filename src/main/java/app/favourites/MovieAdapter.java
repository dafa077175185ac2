/*
 * Shows MovieItem rows with a poster and a genre label. The list, listener and context are public
 * fields filled from outside, and a null list reads as zero rows. Each bind wires new click
 * listeners of kind 11 for the poster and the frame. The view holder exposes the enclosing adapter
 * so that those listeners and the observers can reach its context, repositories and
 * CompositeDisposable.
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

import app.prefs.TokenManager;
import app.prefs.AuthManager;
import app.prefs.SettingsManager;

import app.databinding.FavoriteItemBaseBinding;

import io.reactivex.disposables.CompositeDisposable;

import app.media.MovieItem;
import app.mvvm.ConfigHolder;
import app.mvvm.ItemRepository;

import app.ui.ViewUtils2;

import java.util.List;

public final class MovieAdapter extends RecyclerView.Adapter {

    public final ItemRepository favouriteRepository;
    public final ConfigHolder watchlistRepository;
    public final AuthManager preferences;
    /**
     * Collects the background subscriptions started from rows, such as the one made by
     * MovieDialogClickListener.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final SettingsManager sessionStore;

    /**
     * The parameter order differs from the field order: the settings manager comes second and the
     * config holder third.
     */
    public MovieAdapter(
            ItemRepository favouriteRepository,
            SettingsManager sessionStore,
            ConfigHolder watchlistRepository,
            AuthManager preferences) {
        this.favouriteRepository = favouriteRepository;
        this.sessionStore = sessionStore;
        this.watchlistRepository = watchlistRepository;
        this.preferences = preferences;
    }

    public List<MovieItem> items;
    public ItemSelectionListener listener;
    public Context context;

    @Override
    public final int getItemCount() {
        List<MovieItem> list = this.items;
        return list != null ? list.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MovieViewHolder holder = (MovieViewHolder) viewHolder;
        // Listeners are set on every bind, so a recycled row stops acting on the item it showed
        // before.
        MovieItem movieItem = holder.adapter.items.get(i);
        holder.binding.firstImage.setOnClickListener(new ActionClickListener3(holder, movieItem, 11));
        holder.binding.frame.setOnClickListener(new ActionClickListener2(holder, movieItem, 11));
        // context must be set before binding, because both the poster load and the observers
        // reached through the holder use it.
        ViewUtils2.loadImage(holder.adapter.context, holder.binding.secondImage, movieItem.getPosterPath());
        ((TextView) holder.itemView.findViewById(
                R.id.mGenreFavo
        )).setText(movieItem.getGenre());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        FavoriteItemBaseBinding inflate = FavoriteItemBaseBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                viewGroup
        );
        return new MovieViewHolder(inflate);
    }

    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        public final MovieAdapter outer = MovieAdapter.this;

        public static final int DEFAULT_MODE = 0;

        // enclosing adapter, reached by the click listeners and observers
        public final MovieAdapter adapter = MovieAdapter.this;

        public final FavoriteItemBaseBinding binding;

        public MovieViewHolder(FavoriteItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
