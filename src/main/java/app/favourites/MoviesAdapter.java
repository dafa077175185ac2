/*
 * Shows favourite movies as poster tiles with the movie name under each. It stores a movies list
 * and a context supplied from outside, along with the two repositories and the
 * ItemSelectionListener it was given. Each holder exposes the adapter, and observers such as
 * ValleVoObserver and WatchlistRemovedObserver use that to reach the context when they start an
 * activity or show a toast.
 */
package app.favourites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydelin.R;

import app.ads.ActionClickListener;
import app.ads.ActionClickListener6;
import app.databinding.FavoriteItemBaseBinding;
import app.media.MovieItem;
import app.mvvm.ConfigHolder;
import app.mvvm.ItemRepository;
import app.ui.ViewUtils2;

import java.util.List;

public final class MoviesAdapter extends RecyclerView.Adapter {
    /**
     * This class never assigns context. It must be set before rows bind, because image loading and
     * the observers built for rows read it.
     */
    public Context context;
    public final ItemSelectionListener listener;
    public final ItemRepository movieRepository;
    public List<MovieItem> movies;
    public final ConfigHolder seriesRepository;

    public MoviesAdapter(ItemRepository downloadRepository, ConfigHolder downloadRepository2, ItemSelectionListener itemSelectionListener) {
        this.movieRepository = downloadRepository;
        this.seriesRepository = downloadRepository2;
        this.listener = itemSelectionListener;
    }

    @Override
    public final int getItemCount() {
        List<MovieItem> list = this.movies;
        // A null list means zero rows.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MovieViewHolder movieViewHolder = (MovieViewHolder) viewHolder;
        MovieItem movieItem = movieViewHolder.adapter.movies.get(position);
        // The frame uses the app.ads ActionClickListener, not the app.featured class that
        // FavouriteSeriesAdapter uses. Both listeners are rebuilt each bind, so they capture the
        // item at this position.
        movieViewHolder.binding.firstImage.setOnClickListener(new ActionClickListener6(movieViewHolder, movieItem, 8));
        movieViewHolder.binding.frame.setOnClickListener(new ActionClickListener(movieViewHolder, movieItem, 13));
        ViewUtils2.loadImage(movieViewHolder.adapter.context, movieViewHolder.binding.secondImage, movieItem.getPosterPath());
        ((TextView) movieViewHolder.itemView.findViewById(R.id.mGenreFavo)).setText(movieItem.getName());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MovieViewHolder(FavoriteItemBaseBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    public final class MovieViewHolder extends RecyclerView.ViewHolder {
        /**
         * outer and adapter both refer to the same enclosing MoviesAdapter.
         */
        public final MoviesAdapter outer = MoviesAdapter.this;
        public static final int VIEW_TYPE = 0;
        public final FavoriteItemBaseBinding binding;
        // Enclosing adapter, reached by the listeners created for this holder
        public final MoviesAdapter adapter = MoviesAdapter.this;

        public MovieViewHolder(FavoriteItemBaseBinding exItemDownloadBinding) {
            super(exItemDownloadBinding.getRoot());
            this.binding = exItemDownloadBinding;
        }
    }
}
