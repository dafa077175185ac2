/*
 * Observer for a remove-from-watchlist request on the movie details screen. Only b acts: it shows
 * the remove_watch_list string as a toast from the application context. c, onError and onComplete
 * are empty.
 */
package app.ui.actions;

import app.ui.ViewUtils2;

import com.cydelin.R;
import com.cydelin.ui.moviedetails.MovieDetailsActivity;

import response.WatchlistResponse;
import ub.h_2;
import vb.b_2;

public final class WatchlistRemoveObserver implements h_2<WatchlistResponse> {

    public final MovieDetailsActivity activity;

    public WatchlistRemoveObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(b_2 disposableRef) {
    }

    @Override
    public void b(WatchlistResponse it) {
        ViewUtils2.showToast(this.activity.getApplicationContext(), this.activity.getString(R.string.remove_watch_list));
    }

    @Override
    public void onError(Throwable errorRef) {
    }

    @Override
    public void onComplete() {
    }
}
