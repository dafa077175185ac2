/*
 * Shows the movie's title in a short toast when an item is long-pressed. Both branches cast the
 * holder to MediaListAdapter.MediaViewHolder, so the holder must be of that type whatever the
 * mode. The holder's adapter provides the context for the toast.
 */
package app.featured;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.media.MovieItem;
import app.paging.Strings;

public final class TitleLongClickListener implements View.OnLongClickListener {

    /**
     * 1 selects the first case and any other value selects the default; both give the same result.
     */
    public final int mode;

    public final RecyclerView.ViewHolder holder;

    public final MovieItem movie;

    public TitleLongClickListener(RecyclerView.ViewHolder viewHolder, MovieItem movieItem, int i) {
        this.mode = i;
        this.holder = viewHolder;
        this.movie = movieItem;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.mode) {
            case 1:
                MediaListAdapter.MediaViewHolder relatedHolder = (MediaListAdapter.MediaViewHolder) this.holder;
                MovieItem movieItem = this.movie;
                // Toast duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(relatedHolder.adapter.context, Strings.newBuilderWith("").append(movieItem.getTitle()).toString(), 0).show();
                // Returning false leaves the long press unconsumed.
                return false;
            default:
                MediaListAdapter.MediaViewHolder mediaHolder = (MediaListAdapter.MediaViewHolder) this.holder;
                MovieItem movieItem2 = this.movie;
                Toast.makeText(mediaHolder.adapter.context, Strings.newBuilderWith("").append(movieItem2.getTitle()).toString(), 0).show();
                return false;
        }
    }
}
