package androidx.appcompat.widget;

import app.favourites.MovieAdapter;

/**
 * A delayed task of the app, parked by the shrinker under this package name: after a favourite serie
 * was removed, its page loads its list again.
 */
public final class h1_2 implements Runnable {

    public final Object target;
    public final int kind;

    public h1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((MovieAdapter.MovieViewHolder) target).adapter.listener.refresh();
    }
}
