/*
 * Lists favourite series as poster tiles, each with two click targets. Data arrives through two
 * pending fields, items and activity, which getItemCount copies into favourites and context. The
 * binding code and the click handlers read those copies through each holder's adapter reference.
 * The CompositeDisposable collects the background work started from a row's dialog through
 * DialogClickListener with type 0.
 */
package app.favourites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.ActionClickListener5;
import app.databinding.FavoriteItemBaseBinding;
import io.reactivex.disposables.CompositeDisposable;
import app.featured.ActionClickListener;
import media.WatchlistItem;
import app.mvvm.ItemRepository;
import app.ui.ViewUtils2;

import java.util.List;

public final class FavouriteSeriesAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * DialogClickListener adds the background actions started from these rows' dialogs to this
     * container.
     */
    public final CompositeDisposable disposables;
    public List<WatchlistItem> favourites;
    /** The list and the activity as the favourites observer sets them (see getItemCount). */
    public List<WatchlistItem> items;
    public Context activity;
    public final ItemRepository repository;

    public FavouriteSeriesAdapter(ItemRepository downloadRepository) {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        this.disposables = compositeDisposable;
        this.repository = downloadRepository;
    }

    @Override
    public final int getItemCount() {
        // The favourites observer (app.download2.CallbackDispatcher kind 7) sets items and activity
        // before notifying; the rows and their listeners read them as favourites and context.
        this.favourites = this.items;
        this.context = this.activity;
        List<WatchlistItem> list = this.favourites;
        // A null list counts as empty, so the grid shows no rows until a list is supplied.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FavouriteSeriesViewHolder favouriteSeriesViewHolder = (FavouriteSeriesViewHolder) viewHolder;
        // Binding reads favourites, not items, so a newly set items list shows up only after
        // getItemCount has run again.
        WatchlistItem watchlistItem = favouriteSeriesViewHolder.adapter.favourites.get(position);
        // Listeners are rebuilt on every bind, so a recycled holder's clicks act on the item now
        // at this position and not on the one it showed before.
        favouriteSeriesViewHolder.binding.firstImage.setOnClickListener(new ActionClickListener5(favouriteSeriesViewHolder, watchlistItem, 8));
        favouriteSeriesViewHolder.binding.frame.setOnClickListener(new ActionClickListener(favouriteSeriesViewHolder, watchlistItem, 5));
        // The context here is the copy of activity made in getItemCount.
        ViewUtils2.loadImage(favouriteSeriesViewHolder.adapter.context, favouriteSeriesViewHolder.binding.secondImage, watchlistItem.getPosterPath());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new FavouriteSeriesViewHolder(FavoriteItemBaseBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    public final class FavouriteSeriesViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final FavoriteItemBaseBinding binding;
        // Enclosing adapter, reached by the listeners created for this holder
        public final FavouriteSeriesAdapter adapter = FavouriteSeriesAdapter.this;

        public FavouriteSeriesViewHolder(FavoriteItemBaseBinding exItemDownloadBinding) {
            super(exItemDownloadBinding.getRoot());
            this.binding = exItemDownloadBinding;
        }
    }
}
