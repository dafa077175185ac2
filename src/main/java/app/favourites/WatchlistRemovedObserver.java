/*
 * Shows a short "Removed From Watchlist" toast for each WatchlistResponse emitted for a movie row,
 * using the context of the holder's MoviesAdapter. Completion, errors and the subscription are
 * ignored.
 */
package app.favourites;

import android.widget.Toast;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import response.WatchlistResponse;
public final class WatchlistRemovedObserver implements Observer {
    public final MoviesAdapter.MovieViewHolder holder;

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    public WatchlistRemovedObserver(MoviesAdapter.MovieViewHolder movieViewHolder) {
        this.holder = movieViewHolder;
    }

    @Override
    public final void onNext(Object  obj) {
        // The cast checks only the type. The response's fields are never read, so every emission
        // gives the same toast.
        WatchlistResponse response = (WatchlistResponse)obj;
        Toast.makeText(this.holder.adapter.context, "Removed From Watchlist", 0).show();
    }
}
