/*
 * Observer that takes an emitted MovieItem and starts AnimeDetailsActivity with it under the
 * "movie" extra, from the fragment's outer context; the subscribe, error and completion callbacks
 * do nothing.
 */
package app.featured;

import android.content.Intent;

import com.cydelin.ui.animes.AnimeDetailsActivity;

import details.DetailsFragment;
import app.media.MovieItem;
public final class AnimeDetailsObserver3 implements ub.h_2 {
    public final DetailsFragment fragment;

    public AnimeDetailsObserver3(DetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void c(vb.b_2 disposable) {
    }

    @Override
    public final void b(Object o) {
        // The emitted value must be a MovieItem, or the cast throws.
        MovieItem movieItem = (MovieItem) o;
        Intent intent = new Intent(fragment.outer.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", movieItem);
        fragment.outer.context.startActivity(intent);
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onComplete() {
    }
}
