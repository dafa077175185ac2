/*
 * Observer for an add-to-watchlist request from the movie details screen. Of its four callbacks
 * only b acts: it shows a toast that names the item's title. The other callbacks are empty, so a
 * failed request shows no message.
 */
package app.ui.actions;

import app.ui.ViewUtils2;

import com.cydelin.ui.moviedetails.MovieDetailsActivity;

import response.WatchlistResponse;
import app.media.MovieItem;
import ub.h_2;
import vb.b_2;

public final class WatchlistAddObserver implements h_2<WatchlistResponse> {

    public final MovieDetailsActivity activity;
    public final MovieItem item;

    public WatchlistAddObserver(MovieDetailsActivity activity , MovieItem item) {
        this.activity = activity;
        this.item= item;
    }

    @Override
    public void c(b_2 disposableRef) {
    }

    @Override
    public void b(WatchlistResponse it) {
        String message = "Added " + item.getTitle() + " To Watchlist";
        ViewUtils2.showToast(this.activity.getApplicationContext(), message);
    }

    @Override
    public void onError(Throwable errorRef) {
    }

    @Override
    public void onComplete() {
    }
}
