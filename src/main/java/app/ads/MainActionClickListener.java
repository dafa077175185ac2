/*
 * Click listener that carries out many unrelated screen actions, chosen by the action code given
 * at construction. target is cast to the screen or view holder that owns the click, and data to
 * the item or dialog being acted on. The codes cover toggling a watchlist entry, opening settings
 * or a store page and then dismissing a dialog, opening detail screens, refetching an item before
 * it opens, and deciding whether a streaming item may play. Each caller must pass a target and
 * data of the types its branch casts to, or onClick throws ClassCastException.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.cydelin.R;
import com.cydelin.ui.animes.AnimeDetailsActivity;
import com.cydelin.ui.vallevo.EpisodeDetailsActivity;
import com.cydelin.ui.vallevo.ValleVoActivity;
import com.cydelin.ui.settings.SettingsActivity;
import com.cydelin.ui.streaming.StreamingetailsActivity;
import com.cydelin.ui.viewmodels.AnimeViewModel;

import app.featured.ActionClickListener;
import app.featured.ContentTypeAdapter;
import app.featured.FeaturedAdapter;
import app.featured.MediaListAdapter;
import app.featured.PinnedItemsAdapter;
import app.featured.ValleVoObserver2;
import app.favourites.AnimeOpenObserver;
import app.favourites.FavouriteAdapter;
import entity.Episode;
import app.media.MovieItem;
import app.vallevo.SeasonsAdapter;
import app.ui.Dialogs;
import app.ui.NetworkUtils;
import model.FeaturedContent;

public final class MainActionClickListener implements View.OnClickListener {

    /**
     * The action code selects the branch and so fixes the types that target and data must have.
     * Codes 3, 6, 8 and any value below 0 or above 11 reach the default branch.
     */
    public final int action;

    public final Object target;

    public final Object data;

    public MainActionClickListener(Object target, Object data, int action) {
        this.action = action;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                // Code 0 toggles the watchlist on the anime details screen. The online path is
                // used only when the online favourites setting is 1 and the user has an id;
                // otherwise the local watchlist is used.
                final AnimeDetailsActivity activity = (AnimeDetailsActivity) this.target;
                MovieItem episode = (MovieItem) this.data;

                if (activity.appSettings.getSettings().getOnlineFavourites() == 1 && activity.adConfig.getUser().getId() != null) {
                    // initialized works as the in-list flag here: true means this tap removes the
                    // item, false means it adds it. The flag and the button icon flip immediately
                    // in both directions.
                    if (activity.initialized) {
                        // The online request uses the id of the MovieItem passed as data, while
                        // the local branch below uses the activity's own episode field.
                        androidx.appcompat.widget.d_2.e(activity.adapter.primary.removeFavItem(episode.getId()).subscribeOn(lc.a_2.b)).a(new WatchlistRemoveObserver(activity));
                        activity.initialized = false;
                        activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                    } else {
                        androidx.appcompat.widget.d_2.e(activity.adapter.primary.zapItem(episode.getId()).subscribeOn(lc.a_2.b)).a(new WatchlistCallback(activity));
                        activity.initialized = true;
                        activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    // Local watchlist
                    final Episode episode2 = activity.episode;
                    // Local entries are keyed by integer id, so an id that is not numeric throws
                    // NumberFormatException here.
                    int episodeId = Integer.parseInt(episode2.getId());
                    // Whether the id is in controller.cache decides between remove and add.
                    if (activity.controller.cache.contains(episodeId)) {
                        qf.a_2.a.d(activity.getString(R.string.remove_watch_list), new Object[0]);

                        AnimeViewModel animeViewModel = activity.animeViewModel;
                        qf.a_2.a.d("Anime Removed From Watchlist");
                        animeViewModel.disposables.b(new bc.a_2(new com.applovin.exoplayer2.a.h0_2(animeViewModel, episode2, 5)).h(lc.a_2.b).c());


                        activity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);

                        // The toast text is the localized prefix joined straight to the title,
                        // with nothing added between them.
                        final Toast toast = Toast.makeText(activity, activity.getString(R.string.removed_mylist) + episode2.getTitle(), Toast.LENGTH_SHORT);
                        toast.show();

                        // Only the removal branch also calls movieDetailViewModel with the same
                        // episode.
                        activity.movieDetailViewModel.removeFromWatchlist(episode2);
                    } else {
                        qf.a_2.a.d(activity.getString(R.string.remove_watch_list), new Object[0]);
                        AnimeViewModel animeViewModel2 = activity.animeViewModel;
                        qf.a_2.a.d("Anime Added To Watchlist");

                        animeViewModel2.disposables.b(new bc.a_2(new com.applovin.exoplayer2.a.k0_2(animeViewModel2, episode2, 4)).h(lc.a_2.b).c());

                        activity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);

                        final Toast toast2 = Toast.makeText(activity, activity.getString(R.string.added_mylist) + episode2.getTitle(), Toast.LENGTH_SHORT);
                        toast2.show();
                    }
                }


                break;
            case 1:

                // Code 1 uses the content type adapter's context to start settings and then
                // dismisses the dialog passed as data.
                ContentTypeAdapter.ContentTypeListener contentTypeListener = (ContentTypeAdapter.ContentTypeListener) this.target;

                contentTypeListener.outer.context.startActivity(new Intent(contentTypeListener.outer.context, SettingsActivity.class));
                Dialog dialog2 = (Dialog) this.data;
                dialog2.dismiss();

                break;
            case 2:

                // The featured id is turned into a string because fetchItem takes a string id.
                FeaturedAdapter.FeaturedViewHolder featuredViewHolder = (FeaturedAdapter.FeaturedViewHolder) this.target;
                FeaturedContent featuredContent = (FeaturedContent) this.data;
                // Fetches series details by featured id. ValleVoObserver2 receives the
                // result.
                androidx.appcompat.widget.d_2.e(featuredViewHolder.outer.prefs.fetchItem(String.valueOf(featuredContent.getFeaturedId())).h(lc.a_2.b)).a(new ValleVoObserver2(featuredViewHolder));

                break;
            case 4:

                // Code 4 opens the series screen and puts the tapped item under the "movie" extra,
                // the same key code 5 uses for the anime screen.
                MediaListAdapter.MediaViewHolder mediaViewHolder = (MediaListAdapter.MediaViewHolder) this.target;
                MovieItem serieItem = (MovieItem) this.data;
                Intent serieIntent = new Intent(mediaViewHolder.outer.context, ValleVoActivity.class);
                serieIntent.putExtra("movie", serieItem);
                mediaViewHolder.outer.context.startActivity(serieIntent);

                break;
            case 5:

                PinnedItemsAdapter.PinnedViewHolder pinnedViewHolder = (PinnedItemsAdapter.PinnedViewHolder) this.target;
                MovieItem animeItem = (MovieItem) this.data;
                Intent animeIntent = new Intent(pinnedViewHolder.outer.context, AnimeDetailsActivity.class);
                animeIntent.putExtra("movie", animeItem);
                pinnedViewHolder.outer.context.startActivity(animeIntent);

                break;
            case 7:

                // Code 7 does not open the favourite directly. It fetches the favourite again by
                // id, and AnimeOpenObserver handles the result.
                FavouriteAdapter.FavouriteViewHolder favouriteViewHolder = ((FavouriteAdapter.FavouriteViewHolder) this.target);
                Episode anime = (Episode) this.data;
                favouriteViewHolder.outer.favouriteRepository.fetchItem(anime.getId()).h(lc.a_2.b).e(tb.b_2.a()).a(new AnimeOpenObserver(favouriteViewHolder));

                break;

            case 9:


                // Code 9 reaches the context through two outer holders, opens a video player's
                // Play Store page, and then dismisses the dialog in data.
                SeasonsAdapter.SeasonViewHolder.AltSourceListHolder serverListener =
                        (SeasonsAdapter.SeasonViewHolder.AltSourceListHolder) this.target;

                serverListener.outer.outer.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=org.videolan.vlc")));
                Dialog dialog31 = (Dialog) this.data;
                dialog31.dismiss();
                break;
            case 10:
                // Codes 10 and 11 do the same thing for two different screens: start settings,
                // then dismiss the dialog in data.
                final EpisodeDetailsActivity activity2 = (EpisodeDetailsActivity) this.target;
                Dialog dialog3 = (Dialog) this.data;
                activity2.startActivity(new Intent(activity2, SettingsActivity.class));
                dialog3.dismiss();

                break;
            case 11:
                final ValleVoActivity activity3 = (ValleVoActivity) this.target;
                Dialog dialog4 = (Dialog) this.data;
                activity3.startActivity(new Intent(activity3, SettingsActivity.class));
                dialog4.dismiss();

                break;
            default:
                // The default branch decides how a streaming item plays. The conditions are tested
                // in order and the first match wins; the value d_2.a returns for authManager is
                // compared with 0 or 1.
                final StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) this.target;
                MovieItem movieItem3 = (MovieItem) this.data;
                // The Wi-Fi check comes first, so with "wifi_check" on and no Wi-Fi connection,
                // nothing plays, even for a premium item with that value at 1.
                if (streamingetailsActivity.preferences.getBoolean("wifi_check", false) && NetworkUtils.isNotWifi(streamingetailsActivity)) {
                    // Wi-Fi only is enabled but the device is not on Wi-Fi
                    final Dialog dialog = new Dialog(streamingetailsActivity);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_about_wifi);
                    dialog.setCancelable(true);

                    final android.view.Window window = dialog.getWindow();
                    final WindowManager.LayoutParams lp = android.support.v4.media.session.d_2.b(0, window);
                    androidx.activity.result.d_2.i(dialog, lp);
                    lp.width = -2;
                    lp.height = -2;

                    // bt_getcode passes the activity and this dialog to ActionClickListener with
                    // code 10, while bt_close only dismisses.
                    dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ActionClickListener(streamingetailsActivity, dialog, 10));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener2(dialog, 8));
                    dialog.show();
                    // The layout params are applied after show(), so the width and height set
                    // above are applied to the window that is already shown.
                    dialog.getWindow().setAttributes(lp);
                } else if (movieItem3.getPremium() == 1 && android.support.v4.media.session.d_2.a(streamingetailsActivity.authManager) == 1) {
                    streamingetailsActivity.mediaHelper.prepare();
                    streamingetailsActivity.startStreaming(movieItem3);
                } else if (streamingetailsActivity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && movieItem3.getPremium() != 1 && android.support.v4.media.session.d_2.a(streamingetailsActivity.authManager) == 0) {
                    streamingetailsActivity.loadRewardedAd(movieItem3);
                } else if (streamingetailsActivity.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && movieItem3.getPremium() == 0) {
                    streamingetailsActivity.startStreaming(movieItem3);
                } else if (android.support.v4.media.session.d_2.a(streamingetailsActivity.authManager) == 1 && movieItem3.getPremium() == 0) {
                    streamingetailsActivity.startStreaming(movieItem3);
                } else {
                    Dialogs.showPremiumDialog(streamingetailsActivity);
                }
                break;
        }
    }
}
