/*
 * Handles a click on a dialog button by running a row action in the background and then closing
 * the dialog. clickType decides how holder and item are read: 0 means a favourite-series row
 * holding a WatchlistItem, and any other value means a history row holding an Episode2. Both
 * branches wrap the action in a Completable that is subscribed on the io scheduler. The resulting
 * disposable goes into the owning adapter's CompositeDisposable, and the dialog is dismissed
 * straight after subscribing.
 */
package app.favourites;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.mediation.debugger.ui.callbacks.l_2;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import app.history.HistoryAdapter;
import episodes.Episode2;
import app.media.MovieItem;
import media.WatchlistItem;
import io.reactivex.schedulers.Schedulers;

public final class DialogClickListener
implements View.OnClickListener {
    public final Dialog dialog;
    public final Object item;
    public final RecyclerView.ViewHolder holder;
    public final int clickType;

    /**
     * Parameters arrive as holder, item, dialog, type. The holder and item types must match
     * clickType, or the casts in onClick throw ClassCastException.
     */
    public DialogClickListener(RecyclerView.ViewHolder viewHolder, Object movieItem, Dialog dialog, int n2) {
        this.clickType = n2;
        this.holder = viewHolder;
        this.item = movieItem;
        this.dialog = dialog;

    }

    @Override
    public final void onClick(View view) {

        switch (clickType){
            case 0:{
                FavouriteSeriesAdapter.FavouriteSeriesViewHolder viewHolder = (FavouriteSeriesAdapter.FavouriteSeriesViewHolder)this.holder;
                WatchlistItem watchlistItem = (WatchlistItem)this.item;
                Dialog dialog = this.dialog;
                CompositeDisposable disposables = viewHolder.adapter.disposables;
                l_2 action = new l_2(viewHolder, watchlistItem, 3);
                // The error consumer logs the failure, so RxJava does not send it to its global
                // error handler. Success needs no callback.
                disposables.add(Completable.fromAction(action).subscribeOn(Schedulers.io()).subscribe(() -> { },
                        throwable -> Log.e("DialogClickListener", "Action failed", throwable)));
                // Dismissal does not wait for the background action, so the dialog closes even if
                // the action later fails.
                dialog.dismiss();
                break;
            }
            // Every clickType other than 0 lands here, so 1 and 7 behave alike.
            default:{
                HistoryAdapter.HistoryViewHolder viewHolder = (HistoryAdapter.HistoryViewHolder)this.holder;
                Episode2 episode = (Episode2)this.item;
                Dialog dialog = this.dialog;
                CompositeDisposable disposables = viewHolder.adapter.disposables;
                l_2 action = new l_2(viewHolder, episode, 5);
                disposables.add(Completable.fromAction(action).subscribeOn(Schedulers.io()).subscribe(() -> { },
                        throwable -> Log.e("DialogClickListener", "Action failed", throwable)));
                dialog.dismiss();
                break;
            }
        }
    }
}
