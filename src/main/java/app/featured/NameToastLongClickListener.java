/*
 * Shows a short toast with the item's name when the card is long-pressed, using the context of the
 * MovieListAdapter2 that owns the holder.
 */
package app.featured;

import android.view.View;
import android.widget.Toast;

import app.media.MovieItem;
import app.paging.Strings;

public final class NameToastLongClickListener implements View.OnLongClickListener {
    public final MovieListAdapter2.ItemViewHolder holder;
    public final MovieItem item;

    public NameToastLongClickListener(MovieListAdapter2.ItemViewHolder holder, MovieItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View v) {
        MovieListAdapter2.ItemViewHolder vh = this.holder;
        MovieItem m = this.item;
        Toast.makeText(vh.adapter.context, Strings.newBuilderWith("").append(m.getName()).toString(), Toast.LENGTH_SHORT).show();
        // Returning false reports the long press as not consumed to the view.
        return false;
    }
}
