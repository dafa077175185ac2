/*
 * Opens the movie details screen for each MovieItem the stream emits, using the movie row
 * adapter's context; errors, completion and subscription are ignored, so a failed lookup shows
 * nothing.
 */
package app.favourites;

import android.content.Intent;

import com.cydelin.ui.moviedetails.MovieDetailsActivity;

import io.reactivex.disposables.Disposable;

import app.media.MovieItem;
import io.reactivex.Observer;

public final class MovieOpenObserver implements Observer {

    public final MovieAdapter.MovieViewHolder holder;

    public MovieOpenObserver(MovieAdapter.MovieViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onNext(Object obj) {
        Intent intent;
        // Each emission starts another activity with the item under "movie"; an emission that is
        // not a MovieItem throws here.
        MovieItem data = (MovieItem) obj;
        intent = new Intent(this.holder.adapter.context, MovieDetailsActivity.class);
        intent.putExtra("movie", data);
        this.holder.adapter.context.startActivity(intent);
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }
}
