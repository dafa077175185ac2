/*
 * Opens the anime details screen for each MovieItem the stream emits, using the favourites row
 * adapter's context; errors, completion and subscription are ignored, so a failed lookup shows
 * nothing.
 */
package app.favourites;

import android.content.Intent;

import com.cydelin.ui.animes.AnimeDetailsActivity;

import io.reactivex.disposables.Disposable;

import app.media.MovieItem;
import io.reactivex.Observer;

public final class AnimeOpenObserver implements Observer {

    public final FavouriteAdapter.FavouriteViewHolder holder;

    public AnimeOpenObserver(FavouriteAdapter.FavouriteViewHolder holder) {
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
        // Each emission starts another activity with the item under the extra key "movie".
        MovieItem data = (MovieItem) obj;
        intent = new Intent(this.holder.adapter.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", data);
        this.holder.adapter.context.startActivity(intent);
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }
}
