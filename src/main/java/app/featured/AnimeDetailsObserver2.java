/*
 * Opens AnimeDetailsActivity when b receives a MovieItem, passing the item as the "movie" extra
 * and using the featured holder's adapter context; c and onComplete do nothing.
 */
package app.featured;

import android.content.Intent;

import com.cydelin.ui.animes.AnimeDetailsActivity;

import app.media.MovieItem;
import app.ui.Dialogs;
import ub.h_2;
import vb.b_2;

public final class AnimeDetailsObserver2 implements h_2 {

    public final FeaturedAdapter.FeaturedViewHolder holder;

    public AnimeDetailsObserver2(FeaturedAdapter.FeaturedViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void b(Object o) {

        // Any value that is not a MovieItem throws ClassCastException here.
        MovieItem movie = (MovieItem) o;
        holder.adapter.context.startActivity(new Intent(holder.adapter.context, AnimeDetailsActivity.class).putExtra("movie", movie));

    }

    @Override
    public void c(b_2 d) {
    }

    /**
     * A failed load leaves the current screen as it is and shows the error notice.
     */
    @Override
    public void onError(Throwable e) {
        Dialogs.showError(holder.adapter.context);
    }

    @Override
    public void onComplete() {

    }
}
