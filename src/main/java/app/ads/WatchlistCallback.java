/*
 * RxJava observer for a watchlist request on the anime details screen. Only onNext acts: it shows
 * a short toast on the held activity and logs through Timber, while the subscribe, error and
 * complete callbacks do nothing.
 */
package app.ads;

import android.widget.Toast;

import com.cydelin.ui.animes.AnimeDetailsActivity;

public final class WatchlistCallback implements io.reactivex.Observer {
    /**
     * Used as the toast's context, so the activity stays referenced while this observer is held.
     */
    public final AnimeDetailsActivity activity;

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public final void onError(Throwable throwable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onNext(Object obj) {
        response.WatchlistResponse result = (response.WatchlistResponse) obj;
        Toast.makeText(activity, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
        timber.log.Timber.d("Added To Watchlist", new Object[0]);
    }

    public WatchlistCallback(AnimeDetailsActivity activity) {
        this.activity = activity;
    }
}
