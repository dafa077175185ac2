/*
 * Shows media items as cards in a RecyclerView. Each bind fills the title, the badge and flag
 * visibility and the poster from the item, then attaches fresh click and long-click handlers that
 * capture that item. The context field is used for image loading, the details intent and the
 * toast; neither public field is set in this class, so the owner fills both before rows bind.
 */
package app.featured;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.ItemBinding;
import app.media.MovieItem;
import app.ui.ViewUtils2;
import com.cydelin.ui.vallevo.ValleVoActivity;

/**
 * The home row of recently added series (HomeSections.getRecents(), filled by RefreshObserver
 * kind 2). A tap opens the series details, a long press shows the title. items may be null.
 */
public final class SectionListAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<MovieItem> items;

    public final class SectionViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;
        /**
         * Keeps a reference to the owning adapter, giving outside listeners a way from a row back
         * to its context and items.
         */
        public final SectionListAdapter adapter;

        public SectionViewHolder(ItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            this.adapter = SectionListAdapter.this;
        }
    }

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SectionViewHolder(ItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SectionViewHolder holder = (SectionViewHolder) viewHolder;
        // Reads the list without a null check; this is reached only for positions below
        // getItemCount, which is 0 while items is null.
        MovieItem item = items.get(i);
        holder.binding.title.setText(item.getName());
        // both branches set the views, so a recycled row keeps nothing of the previous item
        holder.binding.badge.setVisibility(item.getNewEpisodes() == 1 ? 0 : 8);
        // 0 and 8 are View.VISIBLE and View.GONE; only a premium value of exactly 1 shows the
        // flag, so 0 or 2 both hide it.
        holder.binding.flag.setVisibility(item.getPremium() == 1 ? 0 : 8);
        ViewUtils2.loadImage(context, holder.binding.poster, item.getPosterPath());
        // Listeners are replaced on every bind and capture the item itself, not the position, so a
        // recycled row opens the item it shows now.
        holder.binding.root.setOnClickListener(v -> {
            Intent intent = new Intent(context, ValleVoActivity.class);
            intent.putExtra("movie", item);
            context.startActivity(intent);
        });
        holder.binding.root.setOnLongClickListener(v -> {
            Toast.makeText(context, item.getName(), Toast.LENGTH_SHORT).show();
            // Returning false leaves the long press unconsumed, matching the other rows.
            return false;
        });
    }
}
