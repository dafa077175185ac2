/*
 * Reports, as a short toast in that adapter's context, the result of a watchlist request started
 * from a MovieAdapter row.
 */
package app.favourites;

import android.widget.Toast;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import response.WatchlistResponse;

/**
 * every WatchlistResponse shows a fixed "Success" toast; failure shows a "Failed" toast; completion shows nothing
 */
public final class MovieSuccessObserver implements Observer {

    public final MovieAdapter.MovieViewHolder holder;

    public MovieSuccessObserver(MovieAdapter.MovieViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        Toast.makeText(this.holder.adapter.context, "Failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onNext(Object obj) {
        // The cast runs before the toast, so an emission that is not a WatchlistResponse throws
        // and shows nothing; the response is not read further.
        WatchlistResponse watchlistResponse = (WatchlistResponse) obj;
        Toast.makeText(this.holder.adapter.context, "Success", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }
}
