/*
 * Shows the item's name in a short toast on long press, for four kinds of owner chosen by mode: 0
 * a GenreAdapter, 1 and 2 view holders of two movie list adapters, and any other value a history
 * view holder. The owner only supplies the context for the toast; the text comes from the movie
 * field.
 */
package app.featured;

import android.view.View;
import android.widget.Toast;

import app.history.HistoryAdapter;
import app.paging.Strings;
import episodes.Episode2;
import app.media.MovieItem;
public final class ToastLongClickListener implements View.OnLongClickListener{
    public final Object owner;
    public final MovieItem movie;
    public final int mode;

    public ToastLongClickListener(Object owner, MovieItem movie, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.movie = movie;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (mode) {
            case 0: {
                GenreAdapter genreAdapter = (GenreAdapter)owner;
                MovieItem _moviek = this.movie;
                Toast.makeText(genreAdapter.context, Strings.newBuilderWith("").append(_moviek.getName()).toString(), 0).show();
                break;

            }
            case 1: {
                MovieListAdapter3.MovieViewHolder movieViewHolder = (MovieListAdapter3.MovieViewHolder)owner;
                MovieItem movie = this.movie;
                Toast.makeText(movieViewHolder.adapter.context, Strings.newBuilderWith("").append(movie.getName()).toString(), 0).show();
                break;

            }
            case 2: {
                HashedMediaListAdapter.HashedMediaViewHolder holder = (HashedMediaListAdapter.HashedMediaViewHolder)owner;
                MovieItem _moviek = this.movie;
                Toast.makeText(holder.adapter.context, Strings.newBuilderWith("").append(_moviek.getName()).toString(), 0).show();
                break;
            }
            default: {
                HistoryAdapter.HistoryViewHolder viewHolder = (HistoryAdapter.HistoryViewHolder)owner;

                // The default mode needs movie to be an Episode2 instance and shows its episode
                // name; any other MovieItem throws ClassCastException here.
                Episode2 movie = (Episode2) this.movie;

                Toast.makeText(viewHolder.adapter.context, Strings.newBuilderWith("").append(movie.getEpisodeName()).toString(), 0).show();

                break;
            }
        }
        // Returns false, leaving the long press unconsumed.
        return false;
    }
}
