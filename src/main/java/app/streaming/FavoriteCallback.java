package app.streaming;

import com.cydelin.ui.streaming.StreamingetailsActivity;

import app.ui.ViewUtils2;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import response.WatchlistResponse;
import timber.log.Timber;

/**
 * The answer to removing a stream from the online favourites (ActionClickListener4, streaming
 * branch). The caller has already cleared the flag and the icon; a failed call shows nothing and
 * rolls nothing back.
 */
public final class FavoriteCallback implements Observer<WatchlistResponse> {
    public final StreamingetailsActivity activity;

    public FavoriteCallback(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(WatchlistResponse response) {
        ViewUtils2.showToast(activity.getApplicationContext(), "Removed From Watchlist");
        Timber.d("Streaming Removed From Watchlist");
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
