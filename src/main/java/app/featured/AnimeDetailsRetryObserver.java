/*
 * Opens AnimeDetailsActivity with the MovieItem received in b, passed as the "movie" extra from
 * the featured holder's adapter context. Unlike AnimeDetailsObserver2, its onError shows nothing.
 */
package app.featured;

import android.content.Intent;

import com.cydelin.ui.animes.AnimeDetailsActivity;

import app.media.MovieItem;
import ub.h_2;
import vb.b_2;

public final class AnimeDetailsRetryObserver implements h_2 {
    public final FeaturedAdapter.FeaturedViewHolder holder;

    public AnimeDetailsRetryObserver(FeaturedAdapter.FeaturedViewHolder holder){
        this.holder=holder;
    }

    @Override
    public final void b(Object o) {

        MovieItem a = (MovieItem) o;
        holder.adapter.context.startActivity(new Intent(holder.adapter.context, AnimeDetailsActivity.class).putExtra("movie", a));
    }

    @Override
    public final void c(b_2 d) {

    }

    /**
     * A failure is dropped with no notice, and the screen stays as it is.
     */
    @Override
    public final void onError(Throwable e) {
        
    }

    @Override
    public final void onComplete() {

    }
}
