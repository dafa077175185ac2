/*
 * Adapter that reports zero items, so RecyclerView builds and binds no rows through it. It keeps
 * only the repository; the settings manager passed to the constructor is not stored.
 * onCreateViewHolder inflates the same item_show_streaming_home layout that StreamingAdapter uses.
 */
package app.favourites;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelin.R;

import app.prefs.SettingsManager;
import app.databinding.GridItemBaseBinding;
import app.mvvm.ItemRepository;

public final class StreamingHomeAdapter extends RecyclerView.Adapter {
    public final ItemRepository repository;

    public StreamingHomeAdapter(ItemRepository downloadRepository, SettingsManager sessionManager) {
        this.repository = downloadRepository;
    }

    @Override
    public final int getItemCount() {
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StreamingHomeViewHolder streamingHomeViewHolder = (StreamingHomeViewHolder) viewHolder;
        throw null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because RecyclerView attaches item views itself.
        GridItemBaseBinding binding = (GridItemBaseBinding) DataBindingUtil.inflate(inflater, R.layout.item_show_streaming_home, viewGroup, false, null);
        return new StreamingHomeViewHolder(binding);
    }

    public final class StreamingHomeViewHolder extends RecyclerView.ViewHolder {
        /**
         * The holder does not keep the binding, only a reference to the enclosing adapter.
         */
        public final StreamingHomeAdapter adapter = StreamingHomeAdapter.this;
        public StreamingHomeViewHolder(GridItemBaseBinding exItemGridLayoutBinding) {
            super(exItemGridLayoutBinding.getRoot());
        }
    }
}
