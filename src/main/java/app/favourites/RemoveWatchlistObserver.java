/*
 * Reports, as a short toast in that adapter's context, the outcome of a watchlist call started
 * from a GenreAdapter row.
 */
package app.favourites;

import android.widget.Toast;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

import response.WatchlistResponse;

/**
 * every emission shows the fixed "Removed From Watchlist" toast whatever the response holds;
 * errors show a short failure toast
 */
public final class RemoveWatchlistObserver implements Observer {

    public final GenreAdapter.GenreViewHolder holder;

    public RemoveWatchlistObserver(GenreAdapter.GenreViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        Toast.makeText(this.holder.adapter.context, "Could not remove from Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onNext(Object obj) {
        // The cast comes first, so an emission of any other type throws before a toast appears;
        // nothing in the response is read.
        WatchlistResponse watchlistResponse = (WatchlistResponse) obj;
        Toast.makeText(this.holder.adapter.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }
}
