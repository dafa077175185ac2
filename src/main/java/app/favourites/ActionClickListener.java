/*
 * Handles clicks for two unrelated cases chosen by mode, using three untyped Object fields that
 * the constructor stores unchanged. Mode 0 treats them as a favourites row holder, an Episode and
 * an open Dialog. It runs an ActionDispatcher of kind 5 on the io scheduler, keeps the
 * subscription in the row adapter's CompositeDisposable and closes the dialog. Every other mode
 * treats them as a ValleVoActivity, an Episode2 and a MovieItem and tries to show a rewarded ad.
 */
package app.favourites;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.ads.ActionDispatcher;

import com.cydelin.R;
import com.cydelin.ui.vallevo.ValleVoActivity;

import io.reactivex.Completable;

import io.reactivex.disposables.CompositeDisposable;

import entity.Episode;
import episodes.Episode2;
import app.media.MovieItem;
import io.reactivex.schedulers.Schedulers;

import vallevo.RewardedAdListener;

public final class ActionClickListener implements View.OnClickListener {

    // selects which of the two click actions this listener runs
    public final int mode;
    /**
     * The runtime types of these three fields must match the mode; a mismatch only shows up as a
     * ClassCastException when the view is clicked.
     */
    public final Object target;
    public final Object item;
    public final Object extra;

    public ActionClickListener(Object target, Object item, Object extra, int mode) {
        this.mode = mode;
     this.target = target;
     this.item = item;
     this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                FavouriteAdapter.FavouriteViewHolder holder = (FavouriteAdapter.FavouriteViewHolder) target;
                Episode episode = (Episode) this.item;
                Dialog dialog = (Dialog) this.extra;
                CompositeDisposable disposables = holder.adapter.disposables;
                ActionDispatcher action = new ActionDispatcher(holder, episode, 5);
                // The dialog is dismissed right after subscribing, without waiting for the
                // background action, and failures are only logged.
                disposables.add(
                        Completable.fromAction(action)
                                .subscribeOn(Schedulers.io())
                                .subscribe(() -> { },
                                        throwable -> Log.e("ActionClickListener", "Action failed", throwable))
                );
                dialog.dismiss();
                break;
            // any other mode expects a ValleVoActivity, an Episode2 and a MovieItem
            default:
                ValleVoActivity activity = (ValleVoActivity) target;
                Episode2 episode2 = (Episode2) this.item;
                MovieItem movie = (MovieItem) this.extra;
                String reward = activity.appConfig.getSettings().getAdNetwork();
                Toast.makeText(activity, "Assista o an\u00fancio para Liberar", Toast.LENGTH_SHORT).show();
                // equals is called on the resource string, so a null ad network gives false
                // instead of throwing; with any other network only the toast appears.
                if (activity.getString(R.string.applovin).equals(reward)) {
                    // If the ad is not ready nothing is shown, but the listener below is still
                    // set.
                    if (activity.applovinRewareAd.isReady()) activity.applovinRewareAd.showAd();
                    activity.applovinRewareAd.setListener(new RewardedAdListener(activity, episode2, movie));
                }
        }
    }
}
