/*
 * Runs an ActionDispatcher of kind 6 for one MovieItem row when the view is clicked. The work goes
 * to the io scheduler, the subscription is kept in the row adapter's CompositeDisposable, errors
 * are only logged, and the dialog closes at once.
 */
package app.favourites;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import app.ads.ActionDispatcher;

import io.reactivex.Completable;

import io.reactivex.disposables.CompositeDisposable;

import app.media.MovieItem;
import io.reactivex.schedulers.Schedulers;

public final class MovieDialogClickListener implements View.OnClickListener {

    public final MovieAdapter.MovieViewHolder holder;
    public final MovieItem item;
    public final Dialog dialog;

    public MovieDialogClickListener(MovieAdapter.MovieViewHolder movieViewHolder, MovieItem item, Dialog dialog) {
        this.holder = movieViewHolder;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MovieAdapter.MovieViewHolder holder = this.holder;
        MovieItem item = this.item;
        Dialog dialog  = this.dialog;

        CompositeDisposable disposables = holder.adapter.disposables;
        ActionDispatcher action = new ActionDispatcher(holder, item, 6);
        disposables.add(
                Completable.fromAction(action)
                        .subscribeOn(Schedulers.io())
                        .subscribe(() -> { },
                                throwable -> Log.e("MovieDialogClickListener", "Action failed", throwable))
        );
        // Dismissal does not wait for the action, so the dialog is gone whether or not the
        // background work succeeds.
        dialog.dismiss();
    }
}
