/*
 * Long-pressing a list item shows the movie's title in a short toast, using the adapter's context.
 */
package app.featured;

import android.view.View;
import android.widget.Toast;

import app.media.MovieItem;
import app.paging.Strings;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final MovieListAdapter.ItemViewHolder owner;
    public final MovieItem item;

    public ItemLongClickListener(MovieListAdapter.ItemViewHolder owner, MovieItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        MovieListAdapter.ItemViewHolder holder = this.owner;
        MovieItem movie = this.item;
        Toast.makeText(holder.adapter.context, Strings.newBuilder("").append(movie.getTitle()).toString(), Toast.LENGTH_SHORT).show();
        // Returning false reports the long press as not consumed, so the view's other handling of
        // it can still run.
        return false;
    }
}
