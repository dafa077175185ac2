/*
 * Opens MovieDetailsActivity with the MovieItem received in b, passed as the "movie" extra from
 * the featured holder's adapter context. onError shows the error dialog, and the other callbacks
 * do nothing.
 */
package app.featured;

import android.content.Intent;

import com.cydelin.ui.moviedetails.MovieDetailsActivity;

import app.media.MovieItem;
import ub.h_2;
import app.ui.Dialogs;
import vb.b_2;

public final class MovieDetailsObserver implements h_2 {

    public final FeaturedAdapter.FeaturedViewHolder holder;

    public MovieDetailsObserver(FeaturedAdapter.FeaturedViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void b(Object o) {

        // Any value that is not a MovieItem throws ClassCastException here.
        MovieItem movie = (MovieItem) o;

        holder.adapter.context.startActivity(new Intent(holder.adapter.context, MovieDetailsActivity.class).putExtra("movie", movie));

    }

    @Override
    public void c(b_2 d) {
    }

    @Override
    public void onError(Throwable e) {
        Dialogs.showError(holder.adapter.context);
    }

    @Override
    public void onComplete() {

    }
}
