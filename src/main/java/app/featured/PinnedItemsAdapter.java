/*
 * Binds a list of pinned MovieItem entries to item_pinned rows in a RecyclerView.
 * onCreateViewHolder inflates the data-bound layout into a PinnedViewHolder. onBindViewHolder
 * fills it by item type: anime and serie entries show their title and a new-episodes badge, and
 * any other type shows its name. Each branch attaches its own click and long-click listeners.
 */
package app.featured;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cydelin.R;

import app.ads.ActionClickListener;
import app.ads.MainActionClickListener;
import app.ads.MultiActionClickListener;
import app.databinding.MovieItemBinding7;
import app.media.MovieItem;
import app.ui.ViewUtils2;

import java.util.List;

public final class PinnedItemsAdapter extends RecyclerView.Adapter<PinnedItemsAdapter.PinnedViewHolder> {
    /**
     * Read on every count and bind; when null the adapter reports zero rows, so RecyclerView has
     * no position to bind.
     */
    public List<MovieItem> items;
    /**
     * Used only for image loading in onBindViewHolder; the inflater takes the parent view's
     * context instead.
     */
    public Context context;

    public final class PinnedViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both fields refer to the same enclosing adapter instance.
         */
        public final PinnedItemsAdapter adapter = PinnedItemsAdapter.this;
        public final PinnedItemsAdapter outer = PinnedItemsAdapter.this;
        public final MovieItemBinding7 binding;

        public static final int viewType = 0;

        public PinnedViewHolder(MovieItemBinding7 movieItemBinding) {
            super(movieItemBinding.getRoot());
            this.binding = movieItemBinding;
        }
    }

    @Override
    public final int getItemCount() {
        List<MovieItem> list = items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(PinnedViewHolder viewHolder, final int i) {
        PinnedViewHolder holder = viewHolder;
        final MovieItem movieItem = items.get(i);
        // Holders are recycled, so the badge is hidden first and shown again only when
        // getNewEpisodes() is exactly 1; 0, 2 or any other value leaves it hidden.
        holder.binding.newEpisodesBadge.setVisibility(View.GONE);
        if (movieItem.getType().equals("anime")) {
            holder.binding.titleText.setText(movieItem.getTitle());
            if (movieItem.getNewEpisodes() == 1) {
                holder.binding.newEpisodesBadge.setVisibility(View.VISIBLE);
            }
            holder.binding.rootLayout.setOnLongClickListener(new AnimeLongClickListener(holder, movieItem, 2));
            holder.binding.rootLayout.setOnClickListener(new MainActionClickListener(holder, movieItem, 5));
        } else if (movieItem.getType().equals("serie")) {
            holder.binding.titleText.setText(movieItem.getTitle());
            if (movieItem.getNewEpisodes() == 1) {
                holder.binding.newEpisodesBadge.setVisibility(View.VISIBLE);
            }
            holder.binding.rootLayout.setOnLongClickListener(new SerieLongClickListener(holder, movieItem, 2));
            holder.binding.rootLayout.setOnClickListener(new MultiActionClickListener(holder, movieItem, 6));
        } else {
            // Any type other than "anime" or "serie" lands here and is labelled with getName()
            // rather than getTitle().
            holder.binding.rootLayout.setOnLongClickListener(new MovieLongClickListener(holder, movieItem, 2));
            holder.binding.rootLayout.setOnClickListener(new ActionClickListener(holder, movieItem, 9));
            holder.binding.titleText.setText(movieItem.getName());
        }
        // Set in both branches so a recycled row does not keep the previous item's premium label.
        if (movieItem.getPremium() == 1) {
            holder.binding.premiumLabel.setVisibility(View.VISIBLE);
        } else {
            holder.binding.premiumLabel.setVisibility(View.GONE);
        }
        ViewUtils2.loadImage(context, holder.binding.itemImage, movieItem.getPosterPath());
    }

    @Override
    public final PinnedViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView attaches the row itself.
        return new PinnedViewHolder((MovieItemBinding7) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_pinned, viewGroup, false, null));
    }
}
