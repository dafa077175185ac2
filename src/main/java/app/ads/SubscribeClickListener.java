/*
 * Runs one of five click actions chosen by mode, casting the three stored objects to the types
 * that mode needs. Modes 0 and 2 apply the same unlock rules to an anime or series episode. A
 * premium item with account check 1 opens the quality dialog, watch-ads 1 on a non-premium item
 * with check 0 shows a subscribe dialog, a free item with watch-ads 0 or check 1 opens the quality
 * dialog, and every remaining case shows the premium dialog. Mode 1 removes a favourite and
 * refreshes its holder after a delay, mode 3 rebinds a streaming action button, and any other mode
 * plays an upcoming trailer or reports that there is no stream.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.cydelin.R;
import com.cydelin.ui.animes.AnimeDetailsActivity;
import com.cydelin.ui.vallevo.ValleVoActivity;
import com.cydelin.ui.streaming.StreamingetailsActivity;

import episodes.Episode2;
import app.media.MovieItem;
import app.favourites.ActionClickListener;
import app.favourites.MoviesAdapter;
import app.favourites.WatchlistRemovedObserver;
import app.featured.SerieDismissDialogListener;
import app.model.Movie;
import app.mvvm.ConfigHolder;
import app.ui.Dialogs;
import app.ui.ViewUtils2;
import app.ui.actions.DialogActionListener;
import ui.upcoming.UpcomingAdapter;

public final class SubscribeClickListener implements View.OnClickListener {
    // mode selects which click action is performed with activity, item and extra
    public final int mode;
    public final Object activity;
    public final Object item;
    public final Object extra;

    /**
     * The mode arrives as i and is not checked, so any value other than 0 to 3 runs the trailer
     * branch.
     */
    public SubscribeClickListener(Object activity, Object item, Object extra, int i) {
        this.mode = i;
        this.activity = activity;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                AnimeDetailsActivity animeActivity = (AnimeDetailsActivity) activity;
                MovieItem item = (MovieItem) this.item;
                Episode2 episode = (Episode2) extra;

                // Example: premium 0, watch-ads 1, check 1 fails the first branch, fails the
                // second because it needs check 0, fails the third because it needs watch-ads 0,
                // and matches the fourth, so the quality dialog opens without ads.
                if (item.getPremium() == 1
                        && android.support.v4.media.session.d_2.a(animeActivity.adConfig) == 1
                ) {
                    animeActivity.appSettings.getSettings();
                    animeActivity.showSourceQualityDialog(episode, item);

                } else if (animeActivity.appSettings.getSettings().getWatchAdsToUnlock() == 1
                        && item.getPremium() != 1
                        && android.support.v4.media.session.d_2.a(animeActivity.adConfig) == 0
                ) {

                    // Same shape as the other subscribe dialogs: feature 1 removes the title and
                    // must precede setContentView, -1 is MATCH_PARENT and 80 is Gravity.BOTTOM.
                    Dialog animeDialog = new Dialog(animeActivity);
                    animeDialog.requestWindowFeature(1);
                    animeDialog.setContentView(R.layout.dialog_subscribe);
                    animeDialog.setCancelable(false);
                    WindowManager.LayoutParams animeParams =
                            android.support.v4.media.session.d_2.b(0, animeDialog.getWindow());
                    androidx.activity.result.d_2.i(animeDialog, animeParams);
                    animeParams.width = -1;
                    animeParams.height = -1;
                    animeParams.gravity = 80;

                    android.view.View view6 = animeDialog.findViewById(R.id.text_view_go_pro);
                    view6.setOnClickListener(new MultiActionClickListener(animeActivity, animeDialog, 0));

                    android.view.View view7 = animeDialog.findViewById(R.id.view_watch_ads_to_play);
                    // The watch-ads button gets the activity, episode and item with mode 1; go-pro
                    // and close each receive this dialog.
                    view7.setOnClickListener(new com.applovin.impl.adview.activity.b.k_2(animeActivity, episode, item, 1));

                    android.view.View view9 = animeDialog.findViewById(R.id.bt_close);
                    view9.setOnClickListener(new DialogCloseClickListener(animeDialog, 0));
                    animeDialog.show();
                    animeDialog.getWindow().setAttributes(animeParams);
                } else if (animeActivity.appSettings.getSettings().getWatchAdsToUnlock() == 0
                        && item.getPremium() == 0) {
                    animeActivity.showSourceQualityDialog(episode, item);

                } else if (android.support.v4.media.session.d_2.a(animeActivity.adConfig) == 1
                        && item.getPremium() == 0
                ) {
                    animeActivity.showSourceQualityDialog(episode, item);

                } else {
                    Dialogs.showPremiumDialog(animeActivity);
                }
                break;
            case 1:
                // Mode 1 expects a MovieViewHolder, a MovieItem and the confirmation Dialog, and
                // removes the favourite by id through the repository's primary source, with
                // WatchlistRemovedObserver getting the result.
                MoviesAdapter.MovieViewHolder movieHolder = (MoviesAdapter.MovieViewHolder) activity;
                MovieItem item2 = (MovieItem) this.item;
                Dialog dialog = (Dialog) extra;

                ConfigHolder configHolder = movieHolder.adapter.seriesRepository;

                String movieId = item2.getId();

                androidx.appcompat.widget.d_2.e(configHolder.primary.removeFavorite(movieId)
                        .subscribeOn(lc.a_2.b))
                        .a(new WatchlistRemovedObserver(movieHolder));
                // The dialog closes straight away, without waiting for the removal result.
                dialog.dismiss();

                // The follow-up on the holder runs on the main thread 300 ms later; this delay is
                // fixed and does not depend on whether the removal has finished.
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.h_2(movieHolder, 11), 300L);
                break;
            case 2:
                // Mode 2 follows the same rules as mode 0 for ValleVoActivity, with appConfig and
                // playbackState in place of appSettings and adConfig, but it wires different
                // listener classes and modes to the subscribe dialog.
                ValleVoActivity serieActivity = (ValleVoActivity) activity;
                MovieItem item3 = (MovieItem) this.item;
                Episode2 episode3 = (Episode2) extra;

                if (item3.getPremium() == 1
                        && android.support.v4.media.session.d_2.a(serieActivity.playbackState) == 1) {
                    serieActivity.appConfig.getSettings();
                    serieActivity.showQualityDialog(episode3, item3);

                } else if (serieActivity.appConfig.getSettings().getWatchAdsToUnlock() == 1
                        && item3.getPremium() != 1
                        && android.support.v4.media.session.d_2.a(serieActivity.playbackState) == 0
                ) {

                    Dialog serieDialog = new Dialog(serieActivity);
                    serieDialog.requestWindowFeature(1);
                    serieDialog.setContentView(R.layout.dialog_subscribe);
                    serieDialog.setCancelable(false);
                    WindowManager.LayoutParams serieParams =
                            android.support.v4.media.session.d_2.b(0, serieDialog.getWindow());
                    androidx.activity.result.d_2.i(serieDialog, serieParams);
                    serieParams.width = -1;
                    serieParams.height = -1;
                    serieParams.gravity = 80;

                    android.view.View btn = serieDialog.findViewById(R.id.text_view_go_pro);
                    btn.setOnClickListener(new MainActionClickListener(serieActivity, serieDialog, 11));

                    android.view.View view2 = serieDialog.findViewById(R.id.view_watch_ads_to_play);
                    view2.setOnClickListener(new ActionClickListener(serieActivity, episode3, item3, 2));

                    android.view.View view4 = serieDialog.findViewById(R.id.bt_close);
                    view4.setOnClickListener(new SerieDismissDialogListener(serieDialog, 5));
                    serieDialog.show();
                    serieDialog.getWindow().setAttributes(serieParams);
                } else if (serieActivity.appConfig.getSettings().getWatchAdsToUnlock() == 0
                        && item3.getPremium() == 0) {
                    serieActivity.showQualityDialog(episode3, item3);

                } else if (android.support.v4.media.session.d_2.a(serieActivity.playbackState) == 1
                        && item3.getPremium() == 0) {
                    serieActivity.showQualityDialog(episode3, item3);

                } else {
                    Dialogs.showPremiumDialog(serieActivity);
                }
                break;
            case 3:
                // Mode 3 only replaces the action button's listener; nothing runs until that
                // button is tapped, when DialogActionListener mode 4 receives the title and the
                // link.
                StreamingetailsActivity streamingActivity = (StreamingetailsActivity) activity;
                String title = (String) this.item;
                String link = (String) extra;
                streamingActivity.binding.actionButton.setOnClickListener(
                        new DialogActionListener(streamingActivity, title, link, 4)
                );
                break;
            default:
                // The default branch expects an UpcomingViewHolder, a Movie and a Context; a null
                // or empty trailer id leads to the no-stream dialog.
                UpcomingAdapter.UpcomingViewHolder upcomingHolder = (UpcomingAdapter.UpcomingViewHolder) activity;
                Movie item4 = (Movie) this.item;
                Context context = (Context) extra;

                if (item4.getTrailerId() != null && !item4.getTrailerId().isEmpty()
                ) {
                    // The trailer id is passed twice, as the second and the last argument, and the
                    // adapter's callback is passed through with it.
                    ViewUtils2.playTrailer(
                            context,
                            item4.getTrailerId(),
                            item4.getTitle(),
                            item4.getBackdropPath(),
                            upcomingHolder.adapter.callback,
                            item4.getTrailerId()
                    );
                } else {
                    Dialogs.showNoStreamDialog(context);
                }
                break;
        }

    }
}
