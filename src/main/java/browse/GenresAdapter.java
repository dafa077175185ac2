/*
 * Paged grid adapter for title cards. Each card shows a poster, an optional subtitle and a title,
 * and gets a click listener bound to its item. Cards are animated the first time their position is
 * bound. The delay is staggered by position only until the list is first scrolled. Items match by
 * id and are compared for content with equals.
 */
package browse;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelin.R;

import app.ads.ActionClickListener5;

import app.ui.ViewAnimations;
import app.ui.ViewUtils2;

import app.media.MovieItem;
import genres.CastTrack;

import androidx.paging.PagedListAdapter;

public final class GenresAdapter extends PagedListAdapter<MovieItem, GenresAdapter.GenreViewHolder> {
    /**
     * Static, so every adapter instance shares one diff callback.
     */
    public static final GenreDiffCallback diffCallback = new GenreDiffCallback();
    /**
     * Highest position animated so far; -1 makes position 0 animate on its first bind.
     */
    public int selectedPosition = -1;
    /**
     * Set false on the first scroll-state change and never set back, so only the first batch gets
     * the position-based stagger.
     */
    public boolean animateItems = true;
    public final Context context;
    /**
     * Column count given to animateView for the stagger; set to 2 in the constructor.
     */
    public final int columns;

    public GenresAdapter(Context context) {
        super(diffCallback);
        this.context = context;
        this.columns = 2;
    }

    @Override
    public GenreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_genre, parent, false);
        return new GenreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GenreViewHolder holder, int position) {
        MovieItem item = getItem(position);

        // Paged lists return null for placeholders not yet loaded; such rows keep whatever the
        // recycled holder last showed.
        if (item == null) return;

        ViewUtils2.loadImage(context, holder.posterImage, item.getPosterPath());

        // Example: after positions 0 to 5 are bound, scrolling back to 2 skips the animation
        // because selectedPosition is already 5.
        if (position > selectedPosition) {
            // Only items scrolled into view for the first time are animated; after the user scrolls the delay index is dropped
            ViewAnimations.animateView(holder.itemView, animateItems ? position : -1, columns);
            selectedPosition = position;
        }

        if (item.getSubtitle() != null) {
            holder.subtitleText.setText(item.getSubtitle());
            holder.subtitleText.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so a card without a subtitle takes no space for it.
            holder.subtitleText.setVisibility(View.GONE);
        }

        // Items of type "movie" show their title; any other type, including null, shows its name.
        holder.genresText.setText("movie".equals(item.getType()) ? item.getTitle() : item.getName());
        for (CastTrack genre : item.getCastTracks()) {
            if ("movie".equals(item.getType())) {
                holder.genresText.setText(item.getTitle());
            } else {
                holder.genresText.setText(item.getName());
            }
        }

        // A new listener on every bind captures the current item, so a recycled card never opens
        // its previous item.
        holder.rootLayout.setOnClickListener(new ActionClickListener5(this, item, 6));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int scrollState) {
                animateItems = false;
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    private static final class GenreDiffCallback extends DiffUtil.ItemCallback<MovieItem> {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(MovieItem oldItem, MovieItem newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(MovieItem oldItem, MovieItem newItem) {
            // Identity is the id alone; the old item's getId() must not be null, or this throws.
            return oldItem.getId().equals(newItem.getId());
        }
    }

    /**
     * Looks up its four views once, so binds avoid repeated findViewById calls.
     */
    public static final class GenreViewHolder extends RecyclerView.ViewHolder {
        public final ImageView posterImage;
        public final TextView genresText;
        public final TextView subtitleText;
        public final FrameLayout rootLayout;

        public GenreViewHolder(View itemView) {
            super(itemView);
            posterImage = itemView.findViewById(R.id.item_movie_image);
            rootLayout = itemView.findViewById(R.id.rootLayout);
            genresText = itemView.findViewById(R.id.mgenres);
            subtitleText = itemView.findViewById(R.id.substitle);
        }
    }


}
