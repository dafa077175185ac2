/*
 * Paged adapter for a filmography list. Each row comes from a data-binding layout inflated per
 * view holder. On bind it gets the item's name, its poster and a click listener on its info area.
 * Items match by id and are compared for content with equals.
 */
package filmography;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelin.R;

import app.databinding.MovieItemBaseBinding;

import app.ads.ActionClickListener3;

import app.media.MovieItem;
import androidx.paging.PagedListAdapter;

import app.ui.ViewUtils2;

public final class FilmographyAdapter extends PagedListAdapter<MovieItem, FilmographyAdapter.FilmographyViewHolder> {
    public final Context context;

    public FilmographyAdapter(Context context) {
        // diffCallback is a static field declared further down; it is initialised when the class
        // loads, so it is ready here.
        super(diffCallback);
        this.context = context;
    }

    @Override
    public FilmographyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating from the parent's context keeps the parent's theme for the row.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        MovieItemBaseBinding binding = (MovieItemBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.item_filmographie, parent, false, null);
        return new FilmographyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(FilmographyViewHolder holder, int position) {
        MovieItem item = getItem(position);
        holder.binding.titleView.setText(item.getName());
        // Created per bind with the holder and the current item, so a recycled row acts on the
        // item it now shows.
        holder.binding.infoContainer.setOnClickListener(new ActionClickListener3(holder, item, 2));
        ViewUtils2.loadImage(context, holder.binding.imageView, item.getPosterPath());
    }

    /**
     * The same identity and content rules as GenresAdapter: same id means same item, and equals
     * decides whether a rebind is needed.
     */
    public static final DiffUtil.ItemCallback<MovieItem> diffCallback = new DiffUtil.ItemCallback<MovieItem>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(MovieItem oldItem, MovieItem newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(MovieItem oldItem, MovieItem newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };

    public final class FilmographyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Works because the holder is an inner, non-static class with an implicit reference to its
         * adapter.
         */
        public final FilmographyAdapter outer = FilmographyAdapter.this;
        public static final int VIEW_TYPE = 0;
        /**
         * Kept so onBindViewHolder reaches the row's views directly.
         */
        public final MovieItemBaseBinding binding;

        public FilmographyViewHolder(MovieItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
