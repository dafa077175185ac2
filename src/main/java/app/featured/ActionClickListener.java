/*
 * Handles clicks for many screens through one listener: the constructor stores a target, a data
 * object and a mode, and onClick switches on mode to decide how both are cast and used. Modes 1
 * and 2 open a details screen for a list item, and modes 0 and 5 start an asynchronous lookup
 * whose result goes to an observer holding the view holder. Mode 3 toggles the watchlist and mode
 * 7 applies the episode playback rules on a details activity. Modes 4 and 6 open a store page and
 * dismiss a dialog, 8 shares a text, 9 shows a report dialog, and any other value opens settings.
 */
package app.featured;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydelin.R;
import com.cydelin.ui.animes.AnimeDetailsActivity;
import com.cydelin.ui.moviedetails.MovieDetailsActivity;
import com.cydelin.ui.vallevo.EpisodeDetailsActivity;
import com.cydelin.ui.vallevo.ValleVoActivity;
import com.cydelin.ui.settings.SettingsActivity;
import com.cydelin.ui.streaming.StreamingetailsActivity;
import com.cydelin.ui.viewmodels.MovieDetailViewModel;

import java.util.Objects;

import app.ads.DialogDismissAltClickListener;
import app.ads.DialogDismissClickListener;
import app.ads.DismissClickListener3;
import app.ads.MainActionClickListener;
import app.ads.ReportClickListener;
import app.favourites.FavouriteSeriesAdapter;
import app.favourites.ValleVoOpener;
import app.vallevo.SeasonsAdapter;
import app.ui.Dialogs;
import app.ui.ViewUtils2;
import app.ui.actions.WatchlistAddObserver;
import app.ui.actions.WatchlistRemoveObserver;
import app.ui.dialogs.ActivityClickHandler;
import episodes.Episode2;
import app.media.MovieItem;
import media.WatchlistItem;
import model.FeaturedContent;

/**
 * Each mode expects fixed types for target and data; a mismatch throws ClassCastException when the
 * view is clicked, not when the listener is built.
 */
public final class ActionClickListener implements View.OnClickListener{

    public final Object data;
    public final Object target;
    /**
     * Selects the branch in onClick; values outside 0 to 9 fall to the default case.
     */
    public final int mode;

    public ActionClickListener(Object target, Object data, int mode) {
        this.mode = mode;
        this.target = target;
        this.data = data;
    }
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {

                // Looks up favourites by the featured id and the key from the adapter's settings;
                // StreamingDetailsObserver, holding this view holder, handles the outcome.
                FeaturedAdapter.FeaturedViewHolder viewHolder = (FeaturedAdapter.FeaturedViewHolder)target;
                FeaturedContent movie = (FeaturedContent)data;
                androidx.appcompat.widget.d_2.e(viewHolder.adapter.prefs.fetchFavorites(String.valueOf(movie.getFeaturedId()), viewHolder.adapter.settings.getSettings().key).h(lc.a_2.b)).a(new StreamingDetailsObserver(viewHolder));

                break;
            }case 1: {

                MediaListAdapter.MediaViewHolder viewHolder = (MediaListAdapter.MediaViewHolder)target;

                MovieItem movie = (MovieItem) data;
                // Modes 1 and 2 differ only in the activity started; both pass the item under the
                // extra key "movie".
                Intent intent = new Intent(viewHolder.adapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", movie);
                viewHolder.adapter.context.startActivity(intent);

                break;
            }case 2: {

                HashedMediaListAdapter.HashedMediaViewHolder viewHolder = (HashedMediaListAdapter.HashedMediaViewHolder)target;

                MovieItem movie = (MovieItem) data;
                Intent intent = new Intent(viewHolder.adapter.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", movie);
                viewHolder.adapter.context.startActivity(intent);

                break;
            }case 3: {

                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                MovieItem movie = (MovieItem) data;

                // A non-null user id selects the server watchlist; otherwise the local repository
                // is used. In the server path, activity.flag records whether the movie is listed,
                // and both it and the icon flip at once, before the request's observer runs.
                if (activity.streamState.getUser().getId() != null) {
                    if (activity.flag) {

                       activity.sessionHolder.api.removeFromWatchlist(movie.getId()).h(lc.a_2.b).e(tb.b_2.a()).a(new WatchlistRemoveObserver(activity));
                        activity.flag = false;
                        activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);

                    } else {

                        activity.sessionHolder.api.addToWatchlist(movie.getId()).h(lc.a_2.b).e(tb.b_2.a()).a(new WatchlistAddObserver(activity, movie));

                        activity.flag = true;
                        activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);

                    }
                } else {

                    // The local path needs movie.getId() to be a decimal integer string; a
                    // non-numeric id makes parseInt throw NumberFormatException.
                    if (activity.movieRepository.isEnabled(Integer.parseInt(movie.getId()))) {

                        qf.a_2.a.d("Removed From Watchlist");
                        activity.movieDetailViewModel.removeFromWatchlist(movie);

                        activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                        ViewUtils2.showToast(activity.getApplicationContext(), activity.getString(R.string.removed_mylist) + movie.getTitle());

                    } else {

                        qf.a_2.a.d("Added To Watchlist");

                        MovieDetailViewModel movieDetailViewModel = activity.movieDetailViewModel;

                        Objects.requireNonNull(movieDetailViewModel);

                        qf.a_2.a.d("Movie Added To Watchlist");

                        // The insert is held by the view model's disposables. The icon and
                        // toast below update without waiting for it.
                        movieDetailViewModel.compositeDisposable.b(new bc.a_2(new com.applovin.exoplayer2.a.p_2(movieDetailViewModel, movie, 5)).h(lc.a_2.b).c());

                        activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                        ViewUtils2.showToast(activity.getApplicationContext(), activity.getString(R.string.added_mylist) + movie.getTitle());

                    }
                }

                break;
            }case 4: {

                MovieDetailsActivity context = (MovieDetailsActivity)target;
                Dialog dialog = (Dialog) data;

                int flag = MovieDetailsActivity.NO_FLAG;

                Objects.requireNonNull(context);
                // Opens a store listing by ACTION_VIEW, then dismisses the dialog passed as data;
                // if no app handles the URI, startActivity throws ActivityNotFoundException and
                // the dismiss is not reached.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.instantbits.cast.webvideo")));
                dialog.dismiss();

                break;
            }case 5: {

                FavouriteSeriesAdapter.FavouriteSeriesViewHolder viewHolder = (FavouriteSeriesAdapter.FavouriteSeriesViewHolder)target;
                WatchlistItem item = (WatchlistItem)data;

                // Fetches the series for the watchlist item's id; ValleVoOpener receives the
                // result together with the view holder.
                viewHolder.adapter.repository.getValleVo(item.getId()).h(lc.a_2.b).e(tb.b_2.a()).a(new ValleVoOpener(viewHolder));

                break;
            }case 6: {

                SeasonsAdapter context = (SeasonsAdapter)target;
                Dialog dialog = (Dialog)data;

                // Same pattern as mode 4 with another store page; here the target is the adapter,
                // whose context starts the activity.
                context.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.dv.adm")));
                dialog.dismiss();

                break;
            }case 7: {

                EpisodeDetailsActivity activity = (EpisodeDetailsActivity)target;
                Episode2 episode= (Episode2)data;

                int defaultFlag = EpisodeDetailsActivity.defaultFlag;

                Objects.requireNonNull(activity);

                // Null or empty streams go straight to the no-stream dialog. Otherwise the
                // branches are tried in order: premium with the dataSource check equal to 1 plays;
                // ads-to-unlock on, not premium and check equal to 0 shows the watch-to-unlock
                // dialog; ads off and premium 0 plays; check equal to 1 and premium 0 plays;
                // anything else shows the premium dialog. Example: premium 1 with check 0 matches
                // none of the first four and gets the premium dialog.
                if ((episode.getStreams() != null && !episode.getStreams().isEmpty())) {

                    if (episode.getPremium() == 1 && android.support.v4.media.session.d_2.a(activity.dataSource) == 1) {

                        activity.settingsStore.getSettings();
                        activity.showStreamDialog(episode);

                    } else if (activity.preferenceManager.getSettings().getWatchAdsToUnlock() == 1 && episode.getPremium()!=1 && android.support.v4.media.session.d_2.a(activity.dataSource) == 0) {

                        Dialog styledDialog = new Dialog(activity);
                        styledDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        styledDialog.setContentView(R.layout.watch_to_unlock);
                        styledDialog.setCancelable(false);
                        // The layout params are read from the window before show and applied again
                        // after show, with both sizes set to wrap content.
                        WindowManager.LayoutParams layoutParams = android.support.v4.media.session.d_2.b(0, styledDialog.getWindow());
                        androidx.activity.result.d_2.i(styledDialog, layoutParams);
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        View viewViewAds = styledDialog.findViewById(R.id.view_watch_ads_to_play);
                        // Watch-ads goes to the activity handler, go-pro to the main action
                        // listener with this dialog, and close dismisses it; since the dialog is
                        // not cancelable, back press does not close it.
                        viewViewAds.setOnClickListener(new ActivityClickHandler(activity, 5));
                        View textViewGoPro = styledDialog.findViewById(R.id.text_view_go_pro);
                        textViewGoPro.setOnClickListener(new MainActionClickListener(activity, styledDialog, 10));
                        View imageViewClose = styledDialog.findViewById(R.id.bt_close);
                        imageViewClose.setOnClickListener(new DismissClickListener3(styledDialog, 5));
                        styledDialog.show();
                        Window window = styledDialog.getWindow();
                        window.setAttributes(layoutParams);

                    } else if (activity.preferenceManager.getSettings().getWatchAdsToUnlock() == 0 && episode.getPremium()==0) {

                        activity.showStreamDialog(episode);

                    } else if (android.support.v4.media.session.d_2.a(activity.dataSource) == 1 && episode.getPremium()==0) {

                        activity.showStreamDialog(episode);

                    }else{

                        Dialogs.showPremiumDialog(activity);
                    }
                }else{

                    Dialogs.showNoStreamDialog(activity);
                }

                break;
            }case 8: {

                ValleVoActivity context = (ValleVoActivity)target;
                MovieItem movie = (MovieItem)data;

                int defaultMode = ValleVoActivity.DEFAULT_MODE;

                Objects.requireNonNull(context);
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);

                Bundle bundle = new Bundle();

                // The share text embeds the movie name and a store link built from this app's
                // package name; the empty Bundle adds no extras.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Estou assistindo  " + movie.getName() + "  Clique aqui e veja onde assistir: " + " https://play.google.com/store/apps/details?id=" + context.getPackageName());
                shareIntent.putExtras(bundle);
                shareIntent.setType("text/plain");

                context.startActivity(shareIntent);

                break;
            }case 9: {

                StreamingetailsActivity activity = (StreamingetailsActivity)target;
                MovieItem movie = (MovieItem)data;

                int defaultMode = StreamingetailsActivity.DEFAULT_MODE;
                Objects.requireNonNull(activity);

                String movietitle = movie.getName();
                String moviepostersrc = movie.getPosterPath();

                Dialog styledDialog = new Dialog(activity);
                styledDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                styledDialog.setContentView(R.layout.dialog_report);

                styledDialog.setCancelable(false);

                WindowManager.LayoutParams layoutParams = android.support.v4.media.session.d_2.b(0, styledDialog.getWindow());

                androidx.activity.result.d_2.i(styledDialog, layoutParams);
                // The report sheet sits at the bottom and fills the window.
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                EditText messageET = styledDialog.findViewById(R.id.et_post);
                TextView movietitleTV = styledDialog.findViewById(R.id.movietitle);
                ImageView movieposterIV = styledDialog.findViewById(R.id.image_movie_poster);
                movietitleTV.setText(movietitle);
                ViewUtils2.loadImage(activity, movieposterIV, moviepostersrc);

                View imageViewClose = styledDialog.findViewById(R.id.bt_close);
                // This listener is replaced below, because a view holds one click listener and
                // bt_close later gets DialogDismissAltClickListener.
                imageViewClose.setOnClickListener(new DialogDismissClickListener(styledDialog, 12));

                View menuview = styledDialog.findViewById(R.id.view_report);
                // ReportClickListener gets the EditText itself, so it can read the typed message
                // when tapped, along with the title and the dialog.
                menuview.setOnClickListener(new ReportClickListener(activity, messageET, movietitle, styledDialog, 4));
                styledDialog.show();

                Window window = styledDialog.getWindow();
                window.setAttributes(layoutParams);

                View imageViewdismiss = styledDialog.findViewById(R.id.bt_close);
                imageViewdismiss.setOnClickListener(new DialogDismissAltClickListener(styledDialog, 10));
                // show and setAttributes run a second time on the same dialog.
                styledDialog.show();

                Window pwindow = styledDialog.getWindow();
                pwindow.setAttributes(layoutParams);

                break;
            }default: {

                // Any mode outside 0 to 9 lands here, so target must be a Context and data a
                // Dialog.
                Context context = (Context) target;
                Dialog dialog = (Dialog) data;

                context.startActivity(new Intent(context, SettingsActivity.class));
                dialog.dismiss();

                break;
            }
        }
    }
}
