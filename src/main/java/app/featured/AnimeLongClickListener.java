package app.featured;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.media.MovieItem;

/**
 * A long press on an anime card of a home row shows its title in a short toast. kind tells the row
 * (2 = PinnedItemsAdapter); both read the context from the row's view.
 */
public final class AnimeLongClickListener implements View.OnLongClickListener {
    public final RecyclerView.ViewHolder holder;
    public final MovieItem item;
    public final int kind;

    public AnimeLongClickListener(RecyclerView.ViewHolder holder, MovieItem item, int kind) {
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View v) {
        Toast.makeText(holder.itemView.getContext(), String.valueOf(item.getTitle()), Toast.LENGTH_SHORT).show();
        // unconsumed, like the other rows' long presses
        return false;
    }
}
