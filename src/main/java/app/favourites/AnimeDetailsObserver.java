/*
 * Opens the anime details screen for each MovieItem the stream emits and shows a not-found toast
 * on error; completion and subscription are ignored, and the context it uses always comes from the
 * row's adapter.
 */
package app.favourites;

import android.content.Intent;
import android.widget.Toast;

import com.cydelin.R;
import com.cydelin.ui.animes.AnimeDetailsActivity;

import io.reactivex.disposables.Disposable;

import app.media.MovieItem;
import io.reactivex.Observer;

public final class AnimeDetailsObserver implements Observer {

    public final GenreAdapter.GenreViewHolder holder;

    public AnimeDetailsObserver(GenreAdapter.GenreViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        Toast.makeText(
                this.holder.adapter.context,
                this.holder.adapter.context.getString(R.string.not_found_series),
                Toast.LENGTH_SHORT
        ).show();
    }

    @Override
    public final void onNext(Object obj) {
        Intent intent;
        // Each emission starts its own activity with the item under the extra key "movie"; an
        // emission that is not a MovieItem throws here.
        MovieItem data = (MovieItem) obj;
        intent = new Intent(this.holder.adapter.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", data);
        this.holder.adapter.context.startActivity(intent);
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }
}
