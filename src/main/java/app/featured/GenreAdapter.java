/*
 * Pages movies into genre list items: PagedListAdapter diffs pages with DIFF_CALLBACK, and
 * onBindViewHolder fills poster, subtitle and genre text and attaches the click handlers. An
 * entrance animation runs once per new position. Two shared fields drive it: lastPosition holds
 * the highest position animated so far, and animateItems turns false on the first scroll state
 * change and is never set back to true here.
 */
package app.featured;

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

import app.ads.ActionClickListener2;
import app.ui.ViewAnimations;
import app.ui.ViewUtils2;
import genres.CastTrack;
import androidx.paging.PagedListAdapter;
import app.media.MovieItem;
public final class GenreAdapter extends PagedListAdapter {

    public final Context context;
    public final int animationRes;
    public int lastPosition = -1;
    public boolean animateItems = true;
    /**
     * Items match by id and contents by equals; the old item's id must not be null, or the equals
     * call throws NullPointerException.
     */
    public static final DiffUtil.ItemCallback<MovieItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<MovieItem>() {
        @Override
        @SuppressLint("DiffUtilEquals")
        public final boolean areContentsTheSame(MovieItem oldItem, MovieItem newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public final boolean areItemsTheSame(MovieItem oldItem, MovieItem newItem) {
            MovieItem oldItem2 = oldItem;
            MovieItem newItem2 = newItem;
            return oldItem2.getId().equals(newItem2.getId());
        }
    };

    public GenreAdapter(Context context, int animationRes) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.animationRes = animationRes;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Any scroll state change, including the start of a drag, switches off the
                // position-based animation for the rest of this adapter's life.
                animateItems = false;
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GenreViewHolder genreViewHolder;
        GenreViewHolder holder = (GenreViewHolder) viewHolder;
        // getItem returns null for placeholders not yet loaded; such a row is left as it was.
        MovieItem movie = (MovieItem) getItem(position);
        if (movie != null) {
            if (movie.getSubtitle() != null) {
                genreViewHolder = holder;
                genreViewHolder.subtitleText.setText(movie.getSubtitle());
                genreViewHolder.subtitleText.setVisibility(View.VISIBLE);
            } else {
                // 8 is View.GONE. The branch above makes the view visible again.
                holder.subtitleText.setVisibility(8);
            }
            // Each genre overwrites the text, so only the last name stays. The text is cleared
            // first, so an empty list does not keep the text from the previous bind.
            holder.genresText.setText("");
            for (CastTrack _genresk : movie.getCastTracks()) {
                holder.genresText.setText((CharSequence) _genresk.getName());
            }
            ViewUtils2.loadPoster(this.context, holder.poster, movie.getPosterPath());
            View view = holder.itemView;
            // Only positions past the highest animated one animate. Example: after binding 0 to 5,
            // lastPosition is 5; rebinding 3 on scroll back skips the animation, while 6 animates
            // and sets lastPosition to 6. Once animateItems is false, -1 is passed instead of the
            // position.
            if (position > this.lastPosition) {
                ViewAnimations.animateView(view, this.animateItems ? position : -1, this.animationRes);
                this.lastPosition = position;
            }
            genreViewHolder = holder;
            // Long press shows the name in a toast; a click goes to ActionClickListener2 with mode
            // 3.
            genreViewHolder.root.setOnLongClickListener(new ToastLongClickListener(this, movie, 0));
            genreViewHolder.root.setOnClickListener(new ActionClickListener2(this, movie, 3));
        }
    }

    @Override
    public final GenreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_genre, parent, false);
        return new GenreViewHolder(view);
    }

    /**
     * Caches the four views of item_genre; the casts throw ClassCastException at creation if those
     * ids hold other view types.
     */
    public static final class GenreViewHolder extends RecyclerView.ViewHolder {
        public final ImageView poster;
        public final FrameLayout root;
        public final TextView genresText;
        public final TextView subtitleText;
        public GenreViewHolder(View itemView) {
            super(itemView);
            View posterView = itemView.findViewById(R.id.item_movie_image);
            this.poster = (ImageView) posterView;
            View rootView = itemView.findViewById(R.id.rootLayout);
            this.root = (FrameLayout) rootView;
            View genresView = itemView.findViewById(R.id.mgenres);
            this.genresText = (TextView) genresView;
            View subtitleView = itemView.findViewById(R.id.substitle);
            this.subtitleText = (TextView) subtitleView;
        }
    }
}
