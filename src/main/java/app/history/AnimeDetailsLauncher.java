/*
 * Opens the anime details screen for a value delivered to b, passing it under the "movie" extra
 * and starting the screen from the owning adapter's context; c, onComplete and onError are empty,
 * so errors and completion leave the screen unchanged.
 */
package app.history;

import android.content.Context;
import android.content.Intent;

import com.cydelin.ui.animes.AnimeDetailsActivity;

import app.media.MovieItem;

import ub.h_2;

import vb.b_2;

// Launcher for navigating to AnimeDetailsActivity
public final class AnimeDetailsLauncher implements h_2 {
    public final HistoryAdapter.HistoryViewHolder holder;
    public AnimeDetailsLauncher(HistoryAdapter.HistoryViewHolder holder) {
        this.holder = holder;
    }
    @Override
    public final void c(b_2 d) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void b(Object t) {
        // The cast has no check, so a value that is not a MovieItem throws ClassCastException
        // here.
        MovieItem movie = (MovieItem) t;
        Context context = holder.adapter.context;
        Intent intent = new Intent(context, AnimeDetailsActivity.class);
        intent.putExtra("movie", movie); holder.adapter.context.startActivity(intent);
    }
}
