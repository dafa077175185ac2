/*
 * Routes a click to one of eleven behaviours chosen by the int action, and casts target and
 * payload in each branch to the host object and the item it works on. Branches start an activity
 * through an intent, forward a result to a callback, fetch an item by id and hand it to an
 * observer, or build and show a full-size dialog anchored at the bottom. The default branch
 * toggles a series in the favourites. It does this through the primary config service when online
 * favourites are on and a user is present, and otherwise in the local repository, switching the
 * button icon to match.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.dialogs.ReportData;
import app.dialogs.ReportDialogs;
import app.favourites.DialogClickListener;
import app.favourites.FavouriteSeriesAdapter;
import app.featured.AnimeDetailsObserver3;
import app.featured.AnimeDetailsRetryObserver;
import details.DetailsFragment;
import app.featured.FeaturedAdapter;
import app.featured.MovieListAdapter;
import app.featured.MovieListAdapter2;
import app.featured.ValleVoOpener;
import app.ads2.PlayerAdsAdapter;
import app.mvvm.ItemRepository;
import app.vallevo.WatchlistRemoveLogObserver;
import app.vallevo.WatchlistRemoveObserver;
import app.ui.ViewUtils2;
import browse.GenresAdapter;
import com.cydelin.R;
import com.cydelin.ui.animes.AnimeDetailsActivity;
import com.cydelin.ui.moviedetails.MovieDetailsActivity;
import com.cydelin.ui.vallevo.ValleVoActivity;
import com.cydelin.ui.settings.SettingsActivity;
import com.cydelin.ui.viewmodels.SerieDetailViewModel;
import episodes.Episode2;
import app.media.MovieItem;
import media.WatchlistItem;
import model.FeaturedContent;

/**
 * Click listener whose behaviour is chosen by {@code action}; {@code target} and
 * {@code payload} carry the objects that action works on.
 */
public final class ActionClickListener5 implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    /**
     * Selects the branch in onClick: 0 to 9 each have their own case, and every other value,
     * negative ones included, falls to the default favourite toggle.
     */
    public final int action;

    public ActionClickListener5(Object target, Object payload, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Each case casts target and payload to the types that branch expects, so a listener built
     * with a mismatched pair fails with ClassCastException on click, not at construction.
     */
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Opens the store page of an external player through a view intent, then dismisses
                // the dialog passed in as payload.
                EpisodeAdapter.EpisodeViewHolder.AdsItemClickListener listener = (EpisodeAdapter.EpisodeViewHolder.AdsItemClickListener) target;
                Dialog d = (Dialog) payload;
                Context context = listener.holder.adapter.context;
                String url = "https://play.google.com/store/apps/details?id=org.videolan.vlc";
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(browserIntent);
                d.dismiss();
                break;
            }
            case 1: {
                ReportDialogs.ResultCallback listener = (ReportDialogs.ResultCallback) target;
                ReportData report = (ReportData) payload;
                // A null callback turns the click into a no-op; the report is forwarded unchanged.
                if (listener != null) {
                    listener.onResult(report);
                }
                break;
            }
            case 2: {
                DetailsFragment listener = (DetailsFragment) target;
                Episode2 item = (Episode2) payload;
                // Only the types "anime" and "serie" start a fetch; any other type leaves the
                // click without effect. The numeric id is turned into a string because fetchItem
                // takes a string key.
                if (item.getType().equals("anime")) {
                    // The fetched anime goes to an AnimeDetailsObserver3 bound to this fragment.
                    listener.contentTypes.animeService.fetchItem(String.valueOf(item.getId()))
                            .h(lc.a_2.b)
                            .e(tb.b_2.a())
                            .a(new AnimeDetailsObserver3(listener));
                } else if (item.getType().equals("serie")) {
                    // The fetched series goes to a ValleVoOpener bound to this fragment.
                    listener.contentTypes.serieService.fetchItem(String.valueOf(item.getId()))
                            .h(lc.a_2.b)
                            .e(tb.b_2.a())
                            .a(new ValleVoOpener(listener));
                }
                break;
            }
            case 3: {
                FeaturedAdapter.FeaturedViewHolder holder = (FeaturedAdapter.FeaturedViewHolder) target;
                FeaturedContent data = (FeaturedContent) payload;
                // Looks the entry up in the adapter's cache by its featured id, not its content
                // id, and hands the result to an AnimeDetailsRetryObserver bound to the holder.
                holder.adapter.cache.fetchItem(String.valueOf(data.getFeaturedId()))
                        .h(lc.a_2.b)
                        .e(tb.b_2.a())
                        .a(new AnimeDetailsRetryObserver(holder));
                break;
            }
            case 4: {
                MovieListAdapter.ItemViewHolder holder = (MovieListAdapter.ItemViewHolder) target;
                MovieItem movie = (MovieItem) payload;
                // Cases 4 and 5 differ only in the activity they open: movie details here, anime
                // details in case 5. Both pass the item under the "movie" extra key.
                Intent intent = new Intent(holder.adapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", movie);
                holder.adapter.context.startActivity(intent);
                break;
            }
            case 5: {
                MovieListAdapter2.ItemViewHolder holder = (MovieListAdapter2.ItemViewHolder) target;
                MovieItem movie = (MovieItem) payload;
                Intent intent = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", movie);
                holder.adapter.context.startActivity(intent);
                break;
            }
            case 6: {
                GenresAdapter owner = (GenresAdapter) target;
                MovieItem movie = (MovieItem) payload;
                // Putting the constant first lets a null type fall through every branch instead of
                // throwing. A type other than "anime", "serie" or "movie" opens nothing.
                if ("anime".equals(movie.getType())){
                    Intent intent = new Intent(owner.context, AnimeDetailsActivity.class);
                    intent.putExtra("movie",movie);
                    owner.context.startActivity(intent);
                }
                else if ("serie".equals(movie.getType())){
                    Intent intent = new Intent(owner.context, ValleVoActivity.class);
                    intent.putExtra("movie",movie);
                    owner.context.startActivity(intent);
                }
                else if ("movie".equals(movie.getType())){
                    Intent intent = new Intent(owner.context, MovieDetailsActivity.class);
                    intent.putExtra("movie",movie);
                    owner.context.startActivity(intent);
                }

                break;
            }
            case 7: {
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                MovieItem movie = (MovieItem) payload;
                String moviename = movie.getTitle();
                // Builds the report dialog without a title and as non-cancelable, so back and
                // outside taps don't close it and only its buttons do.
                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_report);

                dialog.setCancelable(false);
                // The layout params are sized to fill the screen and anchored at the bottom here,
                // but they are applied to the window only after show().
                WindowManager.LayoutParams lp = android.support.v4.media.session.d_2.b(0, dialog.getWindow());
                androidx.activity.result.d_2.i(dialog, lp);
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                // The field itself is handed to the report listener, not its text, which is still
                // empty at this point.
                final EditText et_post = dialog.findViewById(R.id.et_post);
                TextView title = dialog.findViewById(R.id.movietitle);
                ImageView imgmovie = dialog.findViewById(R.id.image_movie_poster);
                title.setText(moviename);
                // Fills the header with the title and poster of the movie being reported.
                ViewUtils2.loadPoster(activity,imgmovie, movie.getPosterPath());
                View view_report = dialog.findViewById(R.id.view_report);
                View bt_close = dialog.findViewById(R.id.bt_close);
                bt_close.setOnClickListener(new DismissClickListener2(dialog, 3));
                // The report listener gets the activity, the field, the title and the dialog,
                // using the same action value 3 as the close listener above.
                view_report.setOnClickListener(new ReportClickListener(activity, et_post, moviename, dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                // The close button is looked up again and given a new listener. A view keeps only
                // its last click listener, so the DismissClickListener with action 5 replaces the
                // DismissClickListener2 set above.
                bt_close = dialog.findViewById(R.id.bt_close);
                bt_close.setOnClickListener(new DismissClickListener(dialog, 5));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                break;
            }
            case 8: {
                FavouriteSeriesAdapter.FavouriteSeriesViewHolder holder = (FavouriteSeriesAdapter.FavouriteSeriesViewHolder) target;
                WatchlistItem movie = (WatchlistItem) payload;
                // Confirmation dialog for removing a watchlist entry, built on the adapter's
                // context rather than an activity passed in.
                Dialog dialog = new Dialog(holder.adapter.context);

                WindowManager.LayoutParams lp = android.support.v4.media.session.d_2.b(0,
                        androidx.activity.result.d_2.c(dialog, Window.FEATURE_NO_TITLE, R.layout.dialog_remove_movie_from_history, false));
                androidx.activity.result.d_2.i(dialog, lp);
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                TextView title = (TextView) dialog.findViewById(R.id.movietitle);
                TextView textViewdialog = (TextView) dialog.findViewById(R.id.text_overview_label);
                title.setText(movie.getTitle());
                // The message is the localised prefix, a space, the title and the localised
                // suffix, with no space added before the suffix. For example, title "Dark" gives
                // "<prefix> Dark<suffix>".
                textViewdialog.setText(holder.adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + movie.getTitle() + holder.adapter.context.getString(R.string.from_your_lists));
                View deletehistory = dialog.findViewById(R.id.view_delete_from_history);
                View canceldeletehistory = dialog.findViewById(R.id.text_view_cancel);
                // Confirming hands the holder, the item and the dialog to DialogClickListener with
                // action 0. Cancel only dismisses.
                deletehistory.setOnClickListener(new DialogClickListener(holder, movie, dialog, 0));
                canceldeletehistory.setOnClickListener(new DismissClickListener(dialog, 7));
                // Display the dialog

                dialog.show();
                dialog.getWindow().setAttributes(lp);
                // After the first show, bt_close gets a dismiss listener, and the dialog is shown
                // again with the layout params reapplied.
                View bt_close = dialog.findViewById(R.id.bt_close);
                bt_close.setOnClickListener(new DismissClickListener3(dialog, 4));
                dialog.show();
                dialog.getWindow().setAttributes(lp);
                break;
            }
            case 9: {
                PlayerAdsAdapter.MovieViewHolder holder = (PlayerAdsAdapter.MovieViewHolder) target;
                Dialog d = (Dialog) payload;
                Intent browserIntent1 = new Intent(holder.adapter.context, SettingsActivity.class);
                holder.adapter.context.startActivity(browserIntent1);
                d.dismiss();
                break;
            }
            default: {
                // Any action above 9 lands here: the series favourite toggle. target must be a
                // ValleVoActivity.
                ValleVoActivity activity = (ValleVoActivity) target;
                MovieItem serie = (MovieItem) payload;
                // The online path needs the settings flag to equal exactly 1 and a user to be
                // present. Any other flag value, or no user, uses the local watchlist.
                if (activity.appConfig.getSettings().getOnlineFavourites() == 1 && activity.trackingManager.getUser() != null) {
                    // isLoading holds the current favourite state: true means this click removes
                    // and false means it adds. The flag and icon change right after subscribing,
                    // before the request reports back.
                    if (activity.isLoading) {
                        androidx.appcompat.widget.d_2.e(activity.config.primary.removeFavorite(serie.getId())
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                                .a(new WatchlistRemoveObserver(activity));
                        activity.isLoading = false;
                        // Change icon
                        activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                    } else {
                        androidx.appcompat.widget.d_2.e(activity.config.primary.addFavorite(serie.getId())
                                .subscribeOn(io.reactivex.schedulers.Schedulers.io()))
                                .a(new WatchlistRemoveLogObserver(activity));
                        activity.isLoading = true;

                        // Change icon
                        activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    // The local path works on activity.movieAdapter, not on the payload, so the
                    // payload is only read on the online path. The item's id string must parse as
                    // an int, or parseInt throws NumberFormatException.
                    WatchlistItem serie2 = activity.movieAdapter;
                    ItemRepository repository = activity.repository;
                    int id2 = Integer.parseInt(serie2.getId());
                    // deleteById serves as the state check. A true result is treated as "was
                    // stored, now removed"; on false the series is added instead.
                    if (repository.userDao.deleteById(id2)) {
                        qf.a_2.a.d("Removed From Watchlist", new Object[0]);
                        SerieDetailViewModel serieDetailViewModel = activity.serieDetailViewModel;
                        serieDetailViewModel.removeFromWatchlist(serie2);

                        // Change icon
                        activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);

                        ViewUtils2.showToast(activity.getApplicationContext(), "Removed: " + serie2.getTitle());
                        activity.serieDetailViewModel.removeFromWatchlist(serie2);
                    } else {
                        qf.a_2.a.d("Added To Watchlist", new Object[0]);
                        SerieDetailViewModel v = activity.serieDetailViewModel;
                        qf.a_2.a.d("Serie Added To Watchlist");
                        // The add task is built from the view model and the series, subscribed,
                        // and its handle kept in v.disposables.
                        v.disposables.b(new bc.a_2(new com.applovin.exoplayer2.a.h0_2(v, serie2, 6)).h(lc.a_2.b).c());

                        // Change icon
                        activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);

                        ViewUtils2.showToast(activity.getApplicationContext(), "Added: " + serie2.getTitle());
                    }
                }
            }
        }
    }
}
