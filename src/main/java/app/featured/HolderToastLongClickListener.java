/*
 * Shows a short toast with a movie's text on long press for two list adapters: mode 0 casts the
 * holder to MovieListAdapter.ItemViewHolder and uses getTitle, while any other mode casts it to
 * MovieListAdapter2.ItemViewHolder and uses getName.
 */
package app.featured;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.paging.Strings;
import app.media.MovieItem;
public final class HolderToastLongClickListener implements View.OnLongClickListener{

    public final RecyclerView.ViewHolder holder;
    public final MovieItem movie;
    public final int mode;

    public HolderToastLongClickListener(RecyclerView.ViewHolder holder, MovieItem movie, int mode) {
        this.holder = holder;
        this.movie=movie;
        this.mode = mode;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (mode) {
            case 0: {
                MovieItem item = this.movie;
                MovieListAdapter.ItemViewHolder viewHolder = (MovieListAdapter.ItemViewHolder) holder;
                // Duration 0 is Toast.LENGTH_SHORT; the adapter's context is used, so the toast
                // does not depend on the clicked view.
                Toast.makeText(viewHolder.adapter.context, Strings.newBuilderWith("").append(item.getTitle()).toString(), 0).show();
                break;
            }
            default: {

                MovieItem movie = this.movie;
                MovieListAdapter2.ItemViewHolder viewHolder = (MovieListAdapter2.ItemViewHolder) holder;

                Toast.makeText(viewHolder.adapter.context, Strings.newBuilderWith("").append(movie.getName()).toString(), 0).show();
                break;
            }
        }
        // Returning false reports the long press as not consumed.
        return false;
    }
}
