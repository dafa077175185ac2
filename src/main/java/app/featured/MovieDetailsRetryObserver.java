/*
 * Behaves like MovieDetailsObserver. It builds the MovieDetailsActivity intent step by step with
 * the received MovieItem as the "movie" extra, and shows the error dialog from onError.
 */
package app.featured;

import android.content.Intent;

import com.cydelin.ui.moviedetails.MovieDetailsActivity;

import app.media.MovieItem;
import ub.h_2;
import app.ui.Dialogs;
import vb.b_2;

public final class MovieDetailsRetryObserver implements h_2 {
    public final FeaturedAdapter.FeaturedViewHolder holder;

    public MovieDetailsRetryObserver(FeaturedAdapter.FeaturedViewHolder holder){
        this.holder=holder;
    }

    @Override
    public final void b(Object o) {

        // Any value that is not a MovieItem throws ClassCastException before any intent is built.
        MovieItem a = (MovieItem) o;

        Intent intent = new Intent(holder.adapter.context, MovieDetailsActivity.class);
        intent.putExtra("movie", a);
        holder.adapter.context.startActivity(intent);

    }

    @Override
    public final void c(b_2 d) {

    }

    @Override
    public final void onError(Throwable e) {
        Dialogs.showError(holder.adapter.context);
    }

    @Override
    public final void onComplete() {

    }
}
