/*
 * Opens a details screen for a tapped home-row card. The kind passed at construction picks both
 * the cast that reaches the right adapter's context through the untyped holder and the activity to
 * start; the MovieItem travels as a Parcelable extra.
 */
package app.featured;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.media.MovieItem;
import com.cydelin.ui.animes.AnimeDetailsActivity;
import com.cydelin.ui.moviedetails.MovieDetailsActivity;

/**
 * Opens a home-row card's details: kind 1 = a movie of MediaListAdapter (MovieDetailsActivity),
 * kind 2 = an anime of HashedMediaListAdapter (AnimeDetailsActivity). The item goes as "movie".
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object holder;
    public final MovieItem item;
    public final int kind;

    public ItemClickListener(Object holder, MovieItem item, int kind) {
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        Context context;
        Class<?> screen;
        // Any kind other than 1 takes the anime branch, so the holder must then be a
        // HashedMediaViewHolder or the cast throws.
        if (kind == 1) {
            context = ((MediaListAdapter.MediaViewHolder) holder).adapter.context;
            screen = MovieDetailsActivity.class;
        } else {
            context = ((HashedMediaListAdapter.HashedMediaViewHolder) holder).adapter.context;
            screen = AnimeDetailsActivity.class;
        }
        Intent intent = new Intent(context, screen);
        intent.putExtra("movie", item);
        context.startActivity(intent);
    }
}
