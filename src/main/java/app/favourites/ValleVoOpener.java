/*
 * Serves favourite-series rows. It reaches the context through FavouriteSeriesAdapter, which fills
 * context from activity only inside getItemCount. The movie goes into the intent under "movie".
 */
package app.favourites;

import android.content.Intent;

import com.cydelin.ui.vallevo.ValleVoActivity;

import io.reactivex.disposables.Disposable;
import app.media.MovieItem;
import io.reactivex.Observer;

/**
 * Observer that opens ValleVoActivity for each emitted item. Completion, errors and the
 * subscription handle are all ignored.
 */
public final class ValleVoOpener implements Observer {
    public final FavouriteSeriesAdapter.FavouriteSeriesViewHolder holder;

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    public ValleVoOpener(FavouriteSeriesAdapter.FavouriteSeriesViewHolder favouriteSeriesViewHolder) {
        this.holder = favouriteSeriesViewHolder;
    }

    @Override
    public final void onNext(Object  obj) {
        // Each emission must be a MovieItem; any other type throws ClassCastException.
        MovieItem movieItem = (MovieItem)obj;
        Intent intent = new Intent(this.holder.adapter.context, ValleVoActivity.class);
        intent.putExtra("movie", movieItem);
        // Every emission starts a new activity, so a source that emits twice opens the screen
        // twice.
        this.holder.adapter.context.startActivity(intent);
    }
}
