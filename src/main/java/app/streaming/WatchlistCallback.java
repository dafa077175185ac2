package app.streaming;

import com.cydelin.ui.streaming.StreamingetailsActivity;

import app.media.MovieItem;
import app.ui.ViewUtils2;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import response.WatchlistResponse;
import timber.log.Timber;

/**
 * The answer to adding a stream to the online favourites (ActionClickListener4, streaming branch):
 * names the stream in the toast. The caller has already set the flag and the icon; a failed call
 * shows nothing and rolls nothing back.
 */
public final class WatchlistCallback implements Observer<WatchlistResponse> {
    public final StreamingetailsActivity activity;
    public final MovieItem item;

    public WatchlistCallback(StreamingetailsActivity activity, MovieItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(WatchlistResponse response) {
        // A stream carries its title in name (the screen shows getName()).
        ViewUtils2.showToast(activity.getApplicationContext(), "Added " + item.getName() + " To Watchlist");
        Timber.d("Streaming Added To Watchlist");
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
