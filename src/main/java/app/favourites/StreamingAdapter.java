/*
 * Shows streaming titles as tiles, each with a title, a backdrop image and two click targets. Like
 * MoviesAdapter, it keeps a movies list and a context supplied from outside. It also keeps the
 * repositories, the settings manager and an ItemSelectionListener, all reachable from each row
 * through its holder's adapter field. StreamingDetailsOpener and StreamingWatchlistRemovedObserver
 * use that field to read the context when they open the details screen or show a toast.
 */
package app.favourites;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelin.R;

import app.ads.ActionClickListener2;
import app.ads.ActionClickListener3;
import app.prefs.SettingsManager;
import app.databinding.GridItemBaseBinding;
import app.media.MovieItem;
import app.mvvm.ConfigHolder;
import app.mvvm.ItemRepository;
import app.ui.ViewUtils2;

import java.util.List;

public final class StreamingAdapter extends RecyclerView.Adapter {
    /**
     * This class does not assign context. It is needed before binding, both for image loading and
     * by the observers named above.
     */
    public Context context;
    public final ItemSelectionListener listener;
    public final ItemRepository movieRepository;
    public List<MovieItem> movies;
    public final SettingsManager sessionPreferences;
    public final ConfigHolder seriesRepository;

    public StreamingAdapter(ItemRepository downloadRepository, SettingsManager sessionManager, ItemSelectionListener itemSelectionListener, ConfigHolder downloadRepository2) {
        this.movieRepository = downloadRepository;
        this.sessionPreferences = sessionManager;
        this.listener = itemSelectionListener;
        this.seriesRepository = downloadRepository2;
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
        StreamingViewHolder streamingViewHolder = (StreamingViewHolder) viewHolder;
        MovieItem movieItem = streamingViewHolder.adapter.movies.get(position);
        streamingViewHolder.binding.titleText.setText(movieItem.getName());
        // The poster and the info area get two different listener classes, both built with 12.
        // They are rebuilt on each bind, so they capture this position's item.
        streamingViewHolder.binding.posterImage.setOnClickListener(new ActionClickListener3(streamingViewHolder, movieItem, 12));
        streamingViewHolder.binding.infoLayout.setOnClickListener(new ActionClickListener2(streamingViewHolder, movieItem, 12));
        // An item whose id is null gets the empty string as its image path instead of its poster
        // path, even when it has a poster.
        ViewUtils2.loadImage(streamingViewHolder.adapter.context, streamingViewHolder.binding.backdropImage, movieItem.getId() == null ? "" : movieItem.getPosterPath());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView adds the item view itself, and a view that
        // already has a parent cannot be added again.
        GridItemBaseBinding binding = (GridItemBaseBinding) DataBindingUtil.inflate(inflater, R.layout.item_show_streaming_home, viewGroup, false, null);
        return new StreamingViewHolder(binding);
    }

    public final class StreamingViewHolder extends RecyclerView.ViewHolder {
        /**
         * outer and adapter both refer to the same enclosing StreamingAdapter.
         */
        public final StreamingAdapter outer = StreamingAdapter.this;
        public static final int VIEW_TYPE = 0;
        public final GridItemBaseBinding binding;
        // Enclosing adapter, reached by the listeners created for this holder
        public final StreamingAdapter adapter = StreamingAdapter.this;

        public StreamingViewHolder(GridItemBaseBinding exItemGridLayoutBinding) {
            super(exItemGridLayoutBinding.getRoot());
            this.binding = exItemGridLayoutBinding;
        }
    }
}
