/*
 * Handles clicks for five dialog actions chosen by mode; target, data and dialog hold
 * mode-specific objects that onClick casts back. Mode 0 puts an item behind a rewarded ad on the
 * notification launch screen. Modes 1 to 3 remove an item from a favourites list through a
 * repository and then post a follow-up task 300 ms later. Mode 4 shares a streaming title as text,
 * and any other mode plays a URL from the streaming screen.
 */
package app.ui.actions;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.c1_2;
import androidx.appcompat.widget.d_2;
import androidx.appcompat.widget.h1_2;

import app.favourites.GenreAdapter;
import app.favourites.MovieAdapter;
import app.favourites.MovieSuccessObserver;
import app.favourites.RemoveWatchlistObserver;
import app.favourites.StreamingAdapter;
import app.favourites.StreamingWatchlistRemovedObserver;
import app.ui.ViewUtils2;

import com.cydelin.R;
import com.cydelin.ui.moviedetails.MovieNotificationLaunchActivity;
import com.cydelin.ui.streaming.StreamingetailsActivity;

import app.media.MovieItem;
public final class DialogActionListener implements View.OnClickListener {

    public final Object target;
    public final Object data;
    public final Object dialog;
    /**
     * Not checked when set; any value outside 0 to 4 takes the default branch, so it must match
     * the object types passed in.
     */
    public final int mode;

    /**
     * Argument roles per mode: 0 takes the notification activity, a MovieItem and a Dialog; 1 to 3
     * take a view holder, a MovieItem and a Dialog; 4 takes the streaming activity, a title and
     * the item id as a String in the dialog slot; the default takes the streaming activity, a name
     * and a Dialog.
     */
    public DialogActionListener(Object content , Object item, Object dialog,int mode) {

        this.mode = mode;
        this.target = content;
        this.data = item;
        this.dialog = dialog;


    }

    @Override
    public void onClick(View view) {
        switch (mode){
            case 0:{
                MovieNotificationLaunchActivity activity = (MovieNotificationLaunchActivity) target;
                MovieItem item = (MovieItem) data;
                Dialog dialog2 = (Dialog) dialog;

                String adID = activity.configManager.getSettings().getAdNetwork();
                Toast.makeText(activity, "Assista o an\u00fancio para Liberar", Toast.LENGTH_SHORT).show();
                // Calling equals on the resource string tolerates a null ad network; the dialog
                // below is dismissed whichever network is set.
                if (activity.getString(R.string.applovin).equals(adID)) {

                    if (activity.rewardedAd.isReady()) {
                        activity.rewardedAd.showAd();
                    }
                    // The listener is attached even when no ad was ready to show.
                    activity.rewardedAd.setListener(new RewardedNextListener(activity, item));
                }
                dialog2.dismiss();
                break;
            }

            case 1:{
                GenreAdapter.GenreViewHolder genreViewHolder = (GenreAdapter.GenreViewHolder) target;
                MovieItem item = (MovieItem) data;
                Dialog dialog2 = (Dialog) dialog;

                // GenreAdapter (the animes page) removes an anime, MovieAdapter below a movie.
                d_2.e(ub.f.of(genreViewHolder.adapter.watchlistRepository.primary
                        .removeFavItem(item.getId()))
                        .h(lc.a_2.b))
                        .a(new RemoveWatchlistObserver(genreViewHolder));

                dialog2.dismiss();
                // Runs 300 ms later on the main thread, after the dialog has been dismissed.
                new Handler(Looper.getMainLooper()).postDelayed(new c1_2(genreViewHolder,19), 300L);
                break;
            }
            case 2:{
                MovieAdapter.MovieViewHolder movieViewHolder = (MovieAdapter.MovieViewHolder) target;
                MovieItem item = (MovieItem) data;
                Dialog dialog2 = (Dialog) dialog;

                // Same steps as mode 1, using removeFromWatchlist and a MovieSuccessObserver for
                // the movie list.
                d_2.e(ub.f.of(movieViewHolder.adapter.watchlistRepository.primary
                        .removeFromWatchlist(item.getId()))
                        .h(lc.a_2.b))
                        .a(new MovieSuccessObserver(movieViewHolder));

                dialog2.dismiss();
                new Handler(Looper.getMainLooper()).postDelayed(new h1_2(movieViewHolder,15), 300L);
                break;
            }
            case 3:{
                StreamingAdapter.StreamingViewHolder streamingViewHolder = (StreamingAdapter.StreamingViewHolder) target;
                MovieItem item = (MovieItem) data;
                Dialog dialog2 = (Dialog) dialog;

                // Mode 3 reaches the repository through the holder's outer adapter and removes a
                // streaming favourite.
                d_2.e(ub.f.of(streamingViewHolder.outer.seriesRepository.primary
                        .removeStreamingFavorite(item.getId()))
                        .h(lc.a_2.b))
                        .a(new StreamingWatchlistRemovedObserver(streamingViewHolder));

                dialog2.dismiss();

                new Handler(Looper.getMainLooper()).postDelayed(new c1_2(streamingViewHolder,20), 300L);
                break;
            }

            case 4:{
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) target;
                String name = (String) data;
                // In this mode the dialog field carries the streaming id that ends the shared
                // link.
                String movie_id =(String) dialog;

                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                Bundle bundle = new Bundle();
                // The message joins the title, the app name from settings, the streaming link
                // built from movie_id and the app install URL. The Uri.parse values are joined in
                // through their string form.
                bundle.putString("android.intent.extra.TEXT", "Seen  '" + name + "' on " + streamingetailsActivity.settingsManager.getSettings().getAppName() + "  yet ?" + Uri.parse("https://app.example/streaming/" + movie_id) + " -  Install the application via " + Uri.parse(streamingetailsActivity.settingsManager.getSettings().getAppUrl()));
                intent2.putExtras(bundle);
                intent2.setType("text/plain");
                streamingetailsActivity.startActivity(intent2);
                break;
            }
            default:{
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) target;
                String name = (String) data;
                Dialog dialog2 = (Dialog) dialog;


                // Uses the activity's current media and settings; from this listener it takes only
                // the name.
                ViewUtils2.playUrl(streamingetailsActivity, name, streamingetailsActivity.media, streamingetailsActivity.settingsManager);
                dialog2.hide();
                break;
            }

        }


    }
}
