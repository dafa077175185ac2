/*
 * Shows a short toast for a long-pressed card, taking the context from the holder's adapter. It
 * returns false, so the long click is not reported as consumed. Variant 0 expects a
 * MediaViewHolder; every other value expects a HashedMediaViewHolder.
 */
package app.featured;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.media.MovieItem;
/**
 * Long-click listener showing a toast with the movie name (0) or title (other values).
 */
public final class TitleLongClickListener2 implements View.OnLongClickListener {

    public final int switchField;
    public final RecyclerView.ViewHolder holder;
    public final MovieItem movie;

    public TitleLongClickListener2(RecyclerView.ViewHolder holder, MovieItem movie, int switchField) {
        this.switchField = switchField;
        this.holder = holder;
        this.movie = movie;
    }

    @Override
    public boolean onLongClick(View v) {

        // A holder of the other class throws ClassCastException. MediaListAdapter passes 0 for
        // movies and HashedMediaListAdapter passes 1 for anime, which matches the casts.
        switch (switchField) {
            case 0: {
                MediaListAdapter.MediaViewHolder h = (MediaListAdapter.MediaViewHolder) holder;
                MovieItem m = movie;
                StringBuilder sb = new StringBuilder();
                sb.append(m.getName());
                Toast.makeText(h.adapter.context, sb.toString(), Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                HashedMediaListAdapter.HashedMediaViewHolder h =
                    (HashedMediaListAdapter.HashedMediaViewHolder) holder;
                MovieItem m = movie;
                StringBuilder sb = new StringBuilder();
                sb.append(m.getTitle());
                Toast.makeText(h.adapter.context, sb.toString(), Toast.LENGTH_SHORT).show();
                break;
            }
        }
        return false;
    }
}
