/*
 * Binds a list of MovieItem to ranked cards in a RecyclerView. onBindViewHolder picks the title
 * source and the click listeners by the item's type string and labels each card "TOP n" from its
 * position. It then toggles the premium badge and loads the poster. context and items are public
 * fields with no setter here, so callers must set both before binding; a null items list counts as
 * empty.
 */
package app.featured;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemBinding;
import app.ads.ActionClickListener4;
import app.ads.ActionClickListener5;
import app.media.MovieItem;
import app.paging.Strings;
import app.ui.ViewUtils2;

import java.util.List;

public final class MovieListAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<MovieItem> items;

    /**
     * Each holder keeps its binding; adapter and outer both point to the enclosing adapter, and
     * listeners reach the context through them.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final MovieListAdapter adapter = MovieListAdapter.this;
        public final MovieListAdapter outer = MovieListAdapter.this;
        public static final int DEFAULT_TYPE = 0;
        public final ItemBinding binding;

        public ItemViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBinding itemBinding =
                ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new MovieListAdapter.ItemViewHolder(itemBinding);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        final MovieListAdapter.ItemViewHolder itemViewHolder = (MovieListAdapter.ItemViewHolder) holder;
        final MovieItem item = items.get(position);

        // A switch on a String throws NullPointerException if getType returns null. Any type other
        // than "movie", "serie" or "anime" leaves the title, label and listeners that the recycled
        // holder already had.
        switch (item.getType()) {
            case "movie":

                {

                    // Movies show getTitle, while series and anime below show getName.
                    itemViewHolder.binding.title.setText(item.getTitle());
                    // position is zero-based, so the first item reads "TOP 1" and the tenth reads
                    // "TOP 10".
                    itemViewHolder.binding.topLabel.setText(Strings.newBuilderWith("TOP ").append(position + 1).toString());


                    // A long press is handled by a toast listener created with code 0, and a click
                    // goes through ActionClickListener5 with code 4.
                    itemViewHolder.binding.cardLayout.setOnLongClickListener(new HolderToastLongClickListener(itemViewHolder,item,0));

                    itemViewHolder.binding.cardLayout.setOnClickListener(new ActionClickListener5(itemViewHolder,item,4));
                }
                break;


            case "serie":

                itemViewHolder.binding.title.setText(item.getName());
                itemViewHolder.binding.topLabel.setText(Strings.newBuilderWith("TOP ").append(position + 1).toString());

                {
                    itemViewHolder.binding.cardLayout.setOnLongClickListener(new ToastOwnerLongClickListener(itemViewHolder,item));

                    // Series use ActionClickListener4 for clicks, also with code 4.
                    itemViewHolder.binding.cardLayout.setOnClickListener(new ActionClickListener4(itemViewHolder,item,4));
                }
                break;

            case "anime":

                itemViewHolder.binding.title.setText(item.getName());
                itemViewHolder.binding.topLabel.setText(Strings.newBuilderWith("TOP ").append(position + 1).toString());

                {
                    itemViewHolder.binding.cardLayout.setOnLongClickListener(new ItemLongClickListener(itemViewHolder,item));
                    // Anime open details through DetailsClickListener with code 2.
                    itemViewHolder.binding.cardLayout.setOnClickListener(new DetailsClickListener(itemViewHolder,item,2));
                }
                break;

        }

        // Only a premium value of exactly 1 shows the badge. The view is set in both cases so that
        // a recycled holder never keeps the badge of a previous item, and GONE also frees its
        // space.
        if (item.getPremium() == 1) {
            itemViewHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.binding.premiumBadge.setVisibility(View.GONE);
        }

        ViewUtils2.loadImage(context, itemViewHolder.binding.poster, item.getPosterPath());

    }

    @Override
    public final int getItemCount() {
        // A null list reports zero items instead of throwing.
        return items != null ? items.size() : 0;
    }
}
