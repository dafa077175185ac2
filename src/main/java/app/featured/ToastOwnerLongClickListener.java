/*
 * On long press, shows the movie's name in a short toast with the context of the MovieListAdapter
 * that owns the given view holder, and returns false so the event is not consumed.
 */
package app.featured;

import android.view.View;
import android.widget.Toast;

import app.paging.Strings;
import app.media.MovieItem;
public final class ToastOwnerLongClickListener implements View.OnLongClickListener{
    public final MovieListAdapter.ItemViewHolder owner;
    public final MovieItem movie;

    public ToastOwnerLongClickListener(MovieListAdapter.ItemViewHolder owner, MovieItem movie) {
        this.owner = owner;
        this.movie = movie;
    }
    @Override
    public final boolean onLongClick(View view) {
        MovieListAdapter.ItemViewHolder itemViewHolder = owner;
        MovieItem _moviek = this.movie;
        Toast.makeText(itemViewHolder.adapter.context, Strings.newBuilderWith("").append(_moviek.getName()).toString(), 0).show();
        return false;
    }
}
