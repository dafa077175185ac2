package androidx.activity;

import app.favourites.MoviesAdapter;

/**
 * One of the app's own delayed tasks that the shrinker parked under this package name (not a class
 * of androidx.activity). Kind 11, posted 300 ms after a movie was removed from the online list
 * (SubscribeClickListener 1): the favourites list the row belongs to reloads.
 */
public final class h_2 implements Runnable {
    public final Object target;
    public final int kind;

    public h_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MoviesAdapter.MovieViewHolder holder = (MoviesAdapter.MovieViewHolder) target;
        holder.adapter.listener.refresh();
    }
}
