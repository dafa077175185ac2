/*
 * Dispatches clicks from many screens and list rows on an integer kind, casting target and item to
 * the types that kind expects. Most kinds start an activity: a store page, settings, a profile
 * page, a details screen chosen by content type, or a share sheet. Others fetch details through a
 * repository with an observer bound to the row's holder, apply a filter choice, or build a
 * full-screen bottom dialog and wire its buttons to further listeners. Any kind not matched by an
 * explicit test, such as 7, 17 or a negative value, opens the remove-from-history dialog.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.DismissClickListener;
import episodes.Episode2;
import app.favourites.DialogClickListener;
import app.favourites.MoviesAdapter;
import app.favourites.ValleVoObserver;
import app.featured.AnimeDetailsObserver;
import app.featured.EpisodesAdapter;
import app.featured.FeaturedAdapter;
import app.featured.GenreAdapter;
import app.featured.HashedMediaListAdapter;
import app.featured.MovieDetailsRetryObserver;
import app.featured.PinnedItemsAdapter;
import app.featured.QualityDialogCallback;
import app.filter.FilterDialog;
import app.filter.FilterState;
import app.filter.FilterTask;
import app.ui.dialogs.FilterViewModel;
import app.filter.items.FilterItem;
import app.history.HistoryAdapter;
import app.media.MovieItem;
import app.model.people.PersonCredits;
import app.model2.ProductionCompany;
import app.paging.Strings;
import app.search.SearchResultsAdapter;
import app.vallevo.SeasonsAdapter;
import app.ui.Dialogs;
import app.ui.actions.DialogActionListener;
import browse.NetworkAdapter;
import com.cydelin.R;
import com.cydelin.ui.animes.AnimeDetailsActivity;
import com.cydelin.ui.base.BaseActivity;
import com.cydelin.ui.casts.CastDetailsActivity;
import com.cydelin.ui.moviedetails.MovieDetailsActivity;
import com.cydelin.ui.moviedetails.MovieNotificationLaunchActivity;
import com.cydelin.ui.vallevo.ValleVoActivity;
import com.cydelin.ui.settings.SettingsActivity;
import com.cydelin.ui.streaming.StreamingetailsActivity;

import model.FeaturedContent;

import java.util.Objects;

public final class VlcClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    /**
     * Kind comes last in the constructor. Target and item must match the casts for that kind, or
     * onClick throws ClassCastException.
     */
    public VlcClickListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.item = obj2;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        // Kind 0 opens the download manager's store listing from the episode adapter's context and
        // dismisses the dialog passed as item. Kind 1, handled in the final else, opens
        // SettingsActivity from the episode holder's adapter context and dismisses its dialog the
        // same way.
        if (i == 0) {
            ((EpisodeAdapter) this.target).context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=idm.internet.download.manager")));
            ((Dialog) this.item).dismiss();
        } else if (i != 1) {
            if (i != 2) {
                // Kinds 3 to 6 are tested in turn. Kind 6 opens an external invite page from the
                // context of the quality dialog callback's owner, then dismisses the dialog passed
                // as item.
                if (i == 3) {
                    FilterDialog filterDialog = (FilterDialog) this.target;
                    FilterItem filterItem = (FilterItem) this.item;
                    FilterDialog.Callback callback = filterDialog.callback;
                    // With no callback attached, the tap does nothing.
                    if (callback != null) {
                        FilterState filterState = callback.state();
                        vb.a_2 disposableContainer = filterState.disposables;
                        // The view model is read from the callback's current state on every tap; a
                        // null view model throws NullPointerException.
                        FilterViewModel filterViewModel = filterState.viewModel;
                        Objects.requireNonNull(filterViewModel);
                        // Tapping the active filter again falls back to the saved or default one
                        if (filterItem.value.equals(filterViewModel.filters.selected)) {
                            // Example: if filter A is selected and A is tapped again, selected
                            // becomes the saved filter, or the default when getSavedFilter returns
                            // null. A tap on any other filter leaves selected unchanged here.
                            String savedFilter = filterViewModel.prefs.getSavedFilter();
                            if (savedFilter == null) {
                                savedFilter = filterViewModel.defaults.getDefaultFilter();
                            }
                            filterViewModel.filters.selected = savedFilter;
                        }
                        // In both cases a FilterTask for the view model and the tapped item is
                        // added to the filter state's disposables container, after any reset above
                        // has been applied.
                        disposableContainer.b(new bc.a_2(new FilterTask(filterViewModel, filterItem)).h(lc.a_2.b).c());
                    }
                } else if (i == 4) {
                    EpisodesAdapter.EpisodesViewHolder episodesViewHolder = (EpisodesAdapter.EpisodesViewHolder) this.target;
                    Episode2 episode2 = (Episode2) this.item;
                    // The anime id is sent as a string. The outcome is delivered to
                    // AnimeDetailsObserver bound to this holder, not handled here.
                    episodesViewHolder.outer.repository.fetchItem(String.valueOf(episode2.animeId)).h(lc.a_2.b).e(tb.b_2.a()).a(new AnimeDetailsObserver(episodesViewHolder));
                } else if (i == 5) {
                    FeaturedAdapter.FeaturedViewHolder featuredViewHolder = (FeaturedAdapter.FeaturedViewHolder) this.target;
                    FeaturedContent featuredContent = (FeaturedContent) this.item;
                    // Details are requested with the featured id and the key from current
                    // settings. MovieDetailsRetryObserver owns success and failure handling.
                    androidx.appcompat.widget.d_2.e(featuredViewHolder.outer.prefs.fetchItemList(String.valueOf(featuredContent.getFeaturedId()), featuredViewHolder.outer.settings.getSettings().key).h(lc.a_2.b)).a(new MovieDetailsRetryObserver(featuredViewHolder));
                } else if (i == 6) {
                    ((QualityDialogCallback) this.target).owner.outer.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://invite.example/community")));
                    ((Dialog) this.item).dismiss();
                } else if (i != 13) {
                    // Kinds 8 to 12 are handled here. Any value the outer tests did not catch, 7
                    // included, continues into the nested switch under default.
                    switch (i) {
                        case 8:
                            HashedMediaListAdapter.HashedMediaViewHolder hashedMediaViewHolder = (HashedMediaListAdapter.HashedMediaViewHolder) this.target;
                            MovieItem movieItem = (MovieItem) this.item;
                            int i4 = HashedMediaListAdapter.HashedMediaViewHolder.viewType;
                            Objects.requireNonNull(hashedMediaViewHolder);
                            // Kinds 8 and 9 differ only in holder type. Both start
                            // MovieDetailsActivity from the adapter's context, passing the
                            // MovieItem under the "movie" extra.
                            Intent intent = new Intent(hashedMediaViewHolder.outer.context, MovieDetailsActivity.class);
                            intent.putExtra("movie", movieItem);
                            hashedMediaViewHolder.outer.context.startActivity(intent);
                            return;
                        case 9:
                            PinnedItemsAdapter.PinnedViewHolder pinnedViewHolder = (PinnedItemsAdapter.PinnedViewHolder) this.target;
                            MovieItem movieItem2 = (MovieItem) this.item;
                            int i5 = PinnedItemsAdapter.PinnedViewHolder.viewType;
                            Objects.requireNonNull(pinnedViewHolder);
                            Intent intent2 = new Intent(pinnedViewHolder.outer.context, MovieDetailsActivity.class);
                            intent2.putExtra("movie", movieItem2);
                            pinnedViewHolder.outer.context.startActivity(intent2);
                            return;
                        case 10:
                            NetworkAdapter.NetworkViewHolder networkViewHolder = (NetworkAdapter.NetworkViewHolder) this.target;
                            ProductionCompany productionCompany = (ProductionCompany) this.item;
                            // Each tap replaces the adapter's itemClickHandler with a new
                            // GenreAdapter built from its context and column count.
                            networkViewHolder.outer.itemClickHandler = new GenreAdapter(networkViewHolder.outer.context, networkViewHolder.outer.columnCount);
                            Dialog dialog = new Dialog(networkViewHolder.outer.context);
                            WindowManager.LayoutParams layoutParams = android.support.v4.media.session.d_2.b(0, androidx.activity.result.d_2.c(dialog, 1, R.layout.dialog_movies_by_genres, false));
                            androidx.activity.result.d_2.i(dialog, layoutParams);
                            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog
                            // fills the window from the bottom edge.
                            layoutParams.gravity = 80;
                            layoutParams.width = -1;
                            layoutParams.height = -1;
                            RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                            ((TextView) dialog.findViewById(R.id.movietitle)).setText(productionCompany.getName());
                            // The company id is published to selectedQuery as a string. The next
                            // call casts the context to BaseActivity, which throws
                            // ClassCastException if the adapter was built with any other context,
                            // and passes the holder and this dialog's recycler view along.
                            networkViewHolder.outer.selectedQuery.l(String.valueOf(productionCompany.getId()));
                            androidx.lifecycle.g0_2.a(networkViewHolder.outer.selectedQuery, new com.applovin.exoplayer2.a.g0_2(networkViewHolder.outer, 8)).f((BaseActivity) networkViewHolder.outer.context, new com.applovin.exoplayer2.a.j0_2(networkViewHolder, recyclerView, 7));
                            dialog.show();
                            dialog.getWindow().setAttributes(layoutParams);
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 3));
                            dialog.show();
                            dialog.getWindow().setAttributes(layoutParams);
                            return;
                        case 11:
                            MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
                            MovieItem movieItem3 = (MovieItem) this.item;
                            int i6 = MovieDetailsActivity.NO_FLAG;
                            Objects.requireNonNull(movieDetailsActivity);
                            // Kind 11 shares plain text made of share_msg, a space, the title, a
                            // fixed Portuguese invitation, and a store URL ending in this app's
                            // package name.
                            Intent intent3 = new Intent();
                            intent3.setAction("android.intent.action.SEND");
                            Bundle bundle = new Bundle();
                            intent3.putExtra("android.intent.extra.TEXT", movieDetailsActivity.getResources().getString(R.string.share_msg) + " " + movieItem3.getTitle() + "  Clique aqui e veja onde assistir:  https://play.google.com/store/apps/details?id=" + movieDetailsActivity.getPackageName());
                            intent3.putExtras(bundle);
                            intent3.setType("text/plain");
                            movieDetailsActivity.startActivity(intent3);
                            return;
                        case 12:
                            MovieNotificationLaunchActivity movieNotificationLaunchActivity = (MovieNotificationLaunchActivity) this.target;
                            MovieItem movieItem4 = (MovieItem) this.item;
                            int i7 = MovieNotificationLaunchActivity.defaultValue;
                            Objects.requireNonNull(movieNotificationLaunchActivity);
                            // Checks run in order and the first match wins: no streams, then
                            // premium with the network-state check returning 1, then the watch-ads
                            // offer, then two free cases, and finally the premium dialog.
                            if (movieItem4.getStreams() == null || movieItem4.getStreams().isEmpty()) {
                                Dialogs.showNoStreamDialog(movieNotificationLaunchActivity);
                                return;
                            } else if (movieItem4.getPremium() == 1 && android.support.v4.media.session.d_2.a(movieNotificationLaunchActivity.networkState) == 1) {
                                movieNotificationLaunchActivity.configManager.getSettings();
                                movieNotificationLaunchActivity.showQualityDialog(movieItem4);
                                return;
                            } else if (movieNotificationLaunchActivity.configManager.getSettings().getWatchAdsToUnlock() == 1 && movieItem4.getPremium() != 1 && android.support.v4.media.session.d_2.a(movieNotificationLaunchActivity.networkState) == 0) {
                                Dialog dialog2 = new Dialog(movieNotificationLaunchActivity);
                                dialog2.requestWindowFeature(1);
                                dialog2.setContentView(R.layout.dialog_subscribe);
                                dialog2.setCancelable(false);
                                WindowManager.LayoutParams layoutParams2 = android.support.v4.media.session.d_2.b(0, dialog2.getWindow());
                                androidx.activity.result.d_2.i(dialog2, layoutParams2);
                                layoutParams2.gravity = 80;
                                layoutParams2.width = -1;
                                layoutParams2.height = -1;
                                // Go pro uses ActionClickListener2 kind 9, the watch-ads view uses
                                // DialogActionListener kind 0 with the movie, and close uses
                                // DismissClickListener kind 4. The dialog can't be cancelled by
                                // back or outside taps, so only these buttons close it.
                                dialog2.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener2(movieNotificationLaunchActivity, dialog2, 9));
                                dialog2.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new DialogActionListener(movieNotificationLaunchActivity, movieItem4, dialog2, 0));
                                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog2, 4));
                                // Showing is skipped when the activity is finishing, but the
                                // layout attributes are still applied to the window.
                                if (!movieNotificationLaunchActivity.isFinishing()) {
                                    dialog2.show();
                                }
                                dialog2.getWindow().setAttributes(layoutParams2);
                                return;
                            } else if (movieNotificationLaunchActivity.configManager.getSettings().getWatchAdsToUnlock() == 0 && movieItem4.getPremium() == 0) {
                                movieNotificationLaunchActivity.showQualityDialog(movieItem4);
                                return;
                            } else if (android.support.v4.media.session.d_2.a(movieNotificationLaunchActivity.networkState) == 1 && movieItem4.getPremium() == 0) {
                                movieNotificationLaunchActivity.showQualityDialog(movieItem4);
                                return;
                            } else {
                                Dialogs.showPremiumDialog(movieNotificationLaunchActivity);
                                return;
                            }
                        default:
                            switch (i) {
                                case 14:
                                    SearchResultsAdapter.ViewHolder searchResultViewHolder = (SearchResultsAdapter.ViewHolder) this.target;
                                    MovieItem movieItem7 = (MovieItem) this.item;
                                    int i12 = SearchResultsAdapter.ViewHolder.defaultType;
                                    Objects.requireNonNull(searchResultViewHolder);
                                    // Opens the details screen that matches the item's type
                                    if ("Anime".equals(movieItem7.getType())) {
                                        Intent intent5 = new Intent(searchResultViewHolder.outer.context, AnimeDetailsActivity.class);
                                        intent5.putExtra("movie", movieItem7);
                                        searchResultViewHolder.outer.context.startActivity(intent5);
                                    } else if ("Streaming".equals(movieItem7.getType())) {
                                        Intent intent6 = new Intent(searchResultViewHolder.outer.context, StreamingetailsActivity.class);
                                        intent6.putExtra("movie", movieItem7);
                                        searchResultViewHolder.outer.context.startActivity(intent6);
                                    } else if ("Movie".equals(movieItem7.getType())) {
                                        Intent intent7 = new Intent(searchResultViewHolder.outer.context, MovieDetailsActivity.class);
                                        intent7.putExtra("movie", movieItem7);
                                        searchResultViewHolder.outer.context.startActivity(intent7);
                                    } else if ("Serie".equals(movieItem7.getType())) {
                                        Intent intent8 = new Intent(searchResultViewHolder.outer.context, ValleVoActivity.class);
                                        intent8.putExtra("movie", movieItem7);
                                        searchResultViewHolder.outer.context.startActivity(intent8);
                                    }
                                    return;
                                case 15:
                                    // Kind 15 reaches the activity through two enclosing holders,
                                    // opens the player's store listing and dismisses the dialog
                                    // passed as item.
                                    SeasonsAdapter.SeasonViewHolder.SourceListHolder vlcInstallListener = (SeasonsAdapter.SeasonViewHolder.SourceListHolder) this.target;
                                    vlcInstallListener.outer.outer.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=org.videolan.vlc")));
                                    ((Dialog) this.item).dismiss();
                                    return;
                                case 16:
                                    ValleVoActivity valleVoActivity = (ValleVoActivity) this.target;
                                    MovieItem movieItem5 = (MovieItem) this.item;
                                    int i8 = ValleVoActivity.DEFAULT_MODE;
                                    Objects.requireNonNull(valleVoActivity);
                                    // Kind 16 builds the same share text as kind 11, using
                                    // ValleVoActivity's resources and package name.
                                    Intent intent4 = new Intent();
                                    intent4.setAction("android.intent.action.SEND");
                                    Bundle bundle2 = new Bundle();
                                    intent4.putExtra("android.intent.extra.TEXT", valleVoActivity.getResources().getString(R.string.share_msg) + " " + movieItem5.getTitle() + "  Clique aqui e veja onde assistir:  https://play.google.com/store/apps/details?id=" + valleVoActivity.getPackageName());
                                    intent4.putExtras(bundle2);
                                    intent4.setType("text/plain");
                                    valleVoActivity.startActivity(intent4);
                                    return;
                                default:
                                    // The target must be a HistoryViewHolder and the item an
                                    // Episode2 entry. This branch builds the remove-from-history
                                    // confirmation as a full-screen bottom dialog.
                                    HistoryAdapter.HistoryViewHolder historyViewHolder = (HistoryAdapter.HistoryViewHolder) this.target;
                                    Episode2 watchHistory = (Episode2) this.item;
                                    int i9 = HistoryAdapter.HistoryViewHolder.TYPE_ITEM;
                                    Objects.requireNonNull(historyViewHolder);
                                    Dialog dialog3 = new Dialog(historyViewHolder.outer.context);
                                    // Same layout parameters as kind 10: bottom gravity with full
                                    // width and height.
                                    WindowManager.LayoutParams layoutParams3 = android.support.v4.media.session.d_2.b(0, androidx.activity.result.d_2.c(dialog3, 1, R.layout.dialog_remove_movie_from_history, false));
                                    androidx.activity.result.d_2.i(dialog3, layoutParams3);
                                    layoutParams3.gravity = 80;
                                    layoutParams3.width = -1;
                                    layoutParams3.height = -1;
                                    TextView textView = (TextView) dialog3.findViewById(R.id.movietitle);
                                    TextView textView2 = (TextView) dialog3.findViewById(R.id.text_overview_label);
                                    String str2 = watchHistory.getType();
                                    // A null type throws NullPointerException before the dialog is
                                    // shown.
                                    Objects.requireNonNull(str2);
                                    // Types "1" and "anime" get the series name as a prefix.
                                    // Example: serieName "S" and title "E1" show "S : E1", while
                                    // any other type shows "E1".
                                    if (str2.equals("1") || str2.equals("anime")) {
                                        textView.setText(watchHistory.serieName + " : " + watchHistory.getTitle());
                                    } else {
                                        textView.setText(watchHistory.getTitle());
                                    }
                                    // Joins the prompt string, a space, the title and the
                                    // from_history string, with no space before the last part.
                                    textView2.setText(historyViewHolder.outer.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + watchHistory.getTitle() + historyViewHolder.outer.context.getString(R.string.from_history));
                                    // Delete goes to the favourites DialogClickListener kind 1
                                    // with the holder, the entry and this dialog. Cancel and close
                                    // use dismiss listeners of kinds 12 and 8.
                                    dialog3.findViewById(R.id.view_delete_from_history).setOnClickListener(new DialogClickListener(historyViewHolder, watchHistory, dialog3, 1));
                                    dialog3.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissClickListener(dialog3, 12));
                                    dialog3.show();
                                    dialog3.getWindow().setAttributes(layoutParams3);
                                    dialog3.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog3, 8));
                                    dialog3.show();
                                    dialog3.getWindow().setAttributes(layoutParams3);
                                    return;
                            }
                    }
                } else {
                    // Kind 13 loads series details by id. ValleVoObserver bound to this
                    // holder handles the result.
                    MoviesAdapter.MovieViewHolder movieViewHolder = (MoviesAdapter.MovieViewHolder) this.target;
                    MovieItem movieItem6 = (MovieItem) this.item;
                    // getId is passed as returned, unlike kind 4, which converts its id with
                    // String.valueOf.
                    movieViewHolder.outer.movieRepository.fetchItem(movieItem6.getId()).h(lc.a_2.b).e(tb.b_2.a()).a(new ValleVoObserver(movieViewHolder));
                }
            } else {
                // Kind 2: with a non-null Instagram id, the profile URL is the site base plus the
                // id, so an empty id opens the site root. A null id shows a short toast instead.
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) this.target;
                PersonCredits personCredits = (PersonCredits) this.item;
                int i10 = CastDetailsActivity.DEFAULT_MODE;
                Objects.requireNonNull(castDetailsActivity);
                if (personCredits.getInstagramId() != null) {
                    castDetailsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(Strings.newBuilderWith("https://www.instagram.com/").append(personCredits.getInstagramId()).toString())));
                } else {
                    Toast.makeText((Context) castDetailsActivity, "No Instagram Found", 0).show();
                }
            }
        } else {
            ((EpisodeAdapter.EpisodeViewHolder) this.target).outer.context.startActivity(new Intent(((EpisodeAdapter.EpisodeViewHolder) this.target).outer.context, SettingsActivity.class));
            ((Dialog) this.item).dismiss();
        }
    }
}
