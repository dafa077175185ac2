/*
 * Shows a short "Removed From Watchlist" toast for each WatchlistResponse emitted for a streaming
 * row. Completion, errors and the subscription are ignored, so a failed removal shows no message.
 */
package app.favourites;

import android.widget.Toast;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import response.WatchlistResponse;
public final class StreamingWatchlistRemovedObserver implements Observer {
    public final StreamingAdapter.StreamingViewHolder holder;

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    public StreamingWatchlistRemovedObserver(StreamingAdapter.StreamingViewHolder streamingViewHolder) {
        this.holder = streamingViewHolder;
    }

    @Override
    public final void onNext(Object  obj) {
        // The cast throws ClassCastException for any other type. The response's contents are never
        // read, so every emission gives the same toast.
        WatchlistResponse response = (WatchlistResponse)obj;
        // 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.holder.adapter.context, "Removed From Watchlist", 0).show();
    }
}
