package app.featured;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.media.MovieItem;

/**
 * A long press on a movie (the name its row shows) card of a home row shows its title in a short toast. kind tells the row
 * (1 = MovieListAdapter3, 2 = PinnedItemsAdapter); both read the context from the row's view.
 */
public final class MovieLongClickListener implements View.OnLongClickListener {
    public final RecyclerView.ViewHolder holder;
    public final MovieItem item;
    public final int kind;

    public MovieLongClickListener(RecyclerView.ViewHolder holder, MovieItem item, int kind) {
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View v) {
        Toast.makeText(holder.itemView.getContext(), String.valueOf(item.getName()), Toast.LENGTH_SHORT).show();
        // unconsumed, like the other rows' long presses
        return false;
    }

    /** Read (unused) where the about dialog is filled in (e.b.c_2 kind 8). */
    public static int defaultState;
}
