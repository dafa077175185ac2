/*
 * Routes one shared callback object to many unrelated screens. The constructor stores a receiver
 * and an integer kind, and the accept, g and run methods switch on that kind to cast both the
 * receiver and the incoming value. accept reacts to a changed preference key or passes a Throwable
 * to a view model's error handler. g binds observed data to its owner's views: a country list,
 * paged lists, network responses, search sections, a full series page, a plans dialog or a
 * watchlist status. run saves a playback or watch-history item, while onPreferenceClick and
 * onOverlayDismissed ignore the kind and act on one fixed receiver type. The kind must match the
 * type of the receiver passed in, or the casts throw ClassCastException, and any kind that no case
 * names falls into the default branch.
 */
package com.applovin.exoplayer2.a;

import android.app.Dialog;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.recyclerview.widget.GridLayoutManager;

import com.applovin.mediation.ads.MaxAdView;
import com.cydelin.R;
import com.cydelin.ui.downloadmanager.ui.settings.SettingsFragment;
import com.cydelin.ui.moviedetails.MovieDetailsActivity;
import com.cydelin.ui.vallevo.ValleVoActivity;
import com.cydelin.ui.settings.SettingsActivity;
import com.cydelin.ui.streaming.StreamingetailsActivity;
import com.cydelin.ui.viewmodels.LoginViewModel;
import com.cydelin.ui.viewmodels.MovieDetailViewModel;
import com.cydelin.ui.viewmodels.UpcomingViewModel;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.gms.cast.framework.IntroductoryOverlay;

import app.model2.ProductionCompany;

import countrypicker.CountryCodePicker;

import app.databinding.SerieDetailBindingBase;

import dialogs.DialogCloseListener;

import app.media.MovieItem;
import media.WatchlistItem;
import browse.NetworkAdapter;
import browse.NetworksFragment;
import browse.SortSelectionListener;
import browse.SortSpinnerListener;

import app.featured.FeaturedAdapter;

import java.text.ParseException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import listeners.ActionClickListener;
import app.ads.ActionClickListener2;
import app.ads.ActionClickListener5;
import app.ads.DialogDismissClickListener;

import main.MainFragment;

import app.mvvm.ItemRepository;

import genres.CastTrack;
import genres.GenresResponse;

import observers.LiveDataConsumer;

import app.ui.actions.ScrollColorListener;

import app.search.SearchFragment;

import home.HomeSections;

import app.vallevo.AdViewListener;
import seriedetail.SeasonSelectedListener;
import seriedetail.WatchlistObserver;

import settings.PurchaseClickListener;
import settings.SettingsClickListener;


import ub.f;

import app.ui.GridSpacingDecoration;
import app.ui.ViewUtils2;

import response.WatchlistResponse;
/**
 * Shared callback for several call sites; {@code a} selects the target behaviour and {@code c} holds its receiver.
 */
public final class t_2 implements androidx.lifecycle.t_2, io.reactivex.functions.Consumer, Preference.OnPreferenceClickListener,
        io.reactivex.functions.Action, IntroductoryOverlay.OnOverlayDismissedListener {
    /**
     * Selects the branch in accept, g and run; b, onPreferenceClick and onOverlayDismissed never
     * read it.
     */
    public final int a;
    /**
     * Receiver of the callback, cast inside each branch to the one type that branch expects.
     */
    public final Object c;

    /**
     * Kind 5 treats the value as a changed preference key; kind 17 and every other kind treat it
     * as a Throwable for a view model's error handler.
     */
    @Override
    public final void accept(Object value) {
        switch (a) {
            case 5:
                {
                    // Stored as a plain Fragment because only getString and requireActivity are
                    // used after the cast to MainFragment.
                    Fragment fragment = (MainFragment) c;
                    String key = (String) value;
                    // Only the hide-menu-icon key causes a change: invalidateOptionsMenu makes the
                    // activity rebuild its menu so the new setting shows, and every other key is
                    // ignored.
                    if (key.equals(fragment.getString(R.string.pref_key_browser_hide_menu_icon))) {
                        fragment.requireActivity().invalidateOptionsMenu();
                    }
                    return;
                }
            case 17:
                MovieDetailViewModel.handleError((MovieDetailViewModel) c, (Throwable) value);
                return;
            // Reached by every kind except 5 and 17, so those callers must pass an
            // UpcomingViewModel as the receiver.
            default:
                UpcomingViewModel.handleError((UpcomingViewModel) c, (Throwable) value);
                return;
        }
    }

    /** Preference.OnPreferenceClickListener: the click is always handled here. */
    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // All the work is done in b; returning true means no other click handling runs.
        b(preference);
        return true;
    }

    /**
     * Ignores the kind, so the receiver must be a SettingsFragment whenever this is used as a
     * preference click listener; the clicked preference is opened by its key.
     */
    public final void b(Preference preference) {
        SettingsFragment settingsFragment = (SettingsFragment) c;
        settingsFragment.openPreference(preference.getKey());
    }

    @Override
    public final void g(Object value) {
        // The kind decides which observed type the value is cast to and which owner receives it.
        switch (a) {
            case 4:
                {
                    CountryCodePicker picker = (CountryCodePicker) c;
                    List<DialogCloseListener> list = (List<DialogCloseListener>) value;
                    // The picker's stored country code may be null, and in that case no lookup is
                    // done.
                    String code = picker.config.country.code;
                    // -1 means no match; it stays -1 when the code is null, and that value reaches
                    // setSelection.
                    int selectedIndex = -1;
                    if (code != null) {
                        // Linear scan in which the first entry with an equal code wins, so later
                        // duplicates are never selected.
                        for (int index = 0; index < list.size(); index++) {
                            if (code.equals(list.get(index).code)) {
                                selectedIndex = index;
                                break;
                            }
                        }
                    }
                    // The stored code is missing from the list, so it is added as a custom entry
                    if (selectedIndex < 0 && code != null) {
                        DialogCloseListener country = new DialogCloseListener(code);
                        country.custom = true;
                        list.add(country);
                        // The appended entry is last, so for a list of 3 countries the custom
                        // entry gets index 3.
                        selectedIndex = list.size() - 1;
                    }
                    // Cleared before refilling so entries from an earlier emission do not remain
                    // next to the new ones.
                    picker.countries.clear();
                    picker.countries.addAll(list);
                    // Selection runs after the countries were replaced, so the index points into
                    // the new list.
                    picker.binding.countrySpinner.setSelection(selectedIndex);
                    return;
                }
            case 8:
                {
                    SortSelectionListener listener = (SortSelectionListener) c;
                    androidx.paging.PagedList resource = (androidx.paging.PagedList) value;
                    // The paged list goes straight to the adapter of the listener's fragment,
                    // which takes over paging and diffing.
                    listener.fragment.adapter.submitList(resource);
                    return;
                }
            case 9:
                {
                    NetworksFragment fragment = (NetworksFragment) c;
                    GenresResponse response = (GenresResponse) value;
                    // An empty network list only makes the empty view visible (0 is View.VISIBLE)
                    // and leaves the recycler untouched.
                    if (!response.getNetworks().isEmpty()) {
                        NetworkAdapter adapter = fragment.adapter;
                        List<ProductionCompany> list = response.getNetworks();
                        FragmentActivity activity = fragment.requireActivity();
                        ItemRepository repository = fragment.networkLoader;
                        // Items, context and image loader are set before notifyDataSetChanged so
                        // the rebind uses all three.
                        adapter.items = list;
                        adapter.context = activity;
                        adapter.imageLoader = repository;
                        adapter.notifyDataSetChanged();
                        // Networks are laid out in a grid of 3 columns.
                        fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                        // The spacing is 0 dp converted to pixels, so the decoration adds no
                        // visible gap.
                        fragment.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(1, ViewUtils2.dpToPx(fragment.requireActivity(), 0)));
                        fragment.binding.recyclerView.setHasFixedSize(true);
                        // The adapter is attached last, after the layout manager, decoration and
                        // fixed-size flag are in place.
                        fragment.binding.recyclerView.setAdapter(fragment.adapter);
                    } else {
                        fragment.binding.emptyView.setVisibility(0);
                    }
                    return;
                }
            case 10:
                {
                    SortSpinnerListener listener = (SortSpinnerListener) c;
                    androidx.paging.PagedList resource = (androidx.paging.PagedList) value;
                    listener.fragment.adapter.submitList(resource);
                    return;
                }
            case 13:
                {
                    SearchFragment searchFragment = (SearchFragment) c;
                    HomeSections sections = (HomeSections) value;
                    // Only the suggested part of the sections is shown, together with the
                    // fragment's context and settings manager.
                    searchFragment.adapter.setData(sections.getSuggested(), searchFragment.getContext(), searchFragment.settingsManager);
                    return;
                }
            case 14:
                {
                    // Binds a full series page into ValleVoActivity; each step below fills one
                    // part of its layout.
                    ValleVoActivity activity = (ValleVoActivity) c;
                    MovieItem movie = (MovieItem) value;
                    // The movie id is passed for both id arguments of the watchlist entry.
                    activity.movieAdapter = new WatchlistItem(movie.getId(), movie.getId(), movie.getPosterPath(), movie.getName());
                    activity.movie = movie;
                    activity.sourceUrl = movie.getLink();
                    String urlImage = movie.getPosterPath();
                    ViewUtils2.loadImage(activity, activity.binding.moviePoster, urlImage);
                    String serieTitle = movie.getName();
                    activity.binding.serieTitle.setText(serieTitle);
                    // The season spinner is filled only when seasons exist; it starts on the first
                    // season, and the listener is bound to this movie.
                    if (movie.getSeasons() != null && !movie.getSeasons().isEmpty()) {
                        activity.binding.planetsSpinner.setItem(movie.getSeasons());
                        activity.binding.planetsSpinner.setSelection(0);
                        activity.binding.planetsSpinner.setOnItemSelectedListener(new SeasonSelectedListener(activity, movie));
                    }
                    // A release date that cannot be parsed throws ParseException; it is printed
                    // and the rest of the binding still runs.
                    try {
                        activity.setYear(movie.getReleaseDate());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    String overview = movie.getOverview();
                    activity.binding.overview.setText(overview);
                    // With extra info, the layout is shown (0) and filled; without it, both layout
                    // and text are hidden (8 is View.GONE).
                    if (activity.movie.getExtraInfo() != null) {
                        activity.binding.extraInfoLayout.setVisibility(0);
                        activity.binding.extraInfoText.setText(activity.movie.getExtraInfo());
                    } else {
                        activity.binding.extraInfoLayout.setVisibility(8);
                        activity.binding.extraInfoText.setVisibility(8);
                    }
                    List<CastTrack> genres = movie.getCastTracks();
                    // Names are joined with ", " only between entries, so tracks A, B, C become
                    // "A, B, C", and an empty list gives empty text.
                    StringBuilder genreNames = new StringBuilder();
                    for (CastTrack genre : genres) {
                        if (genreNames.length() > 0) genreNames.append(", ");
                        genreNames.append(genre.getName());
                    }
                    activity.binding.genres.setText(genreNames);
                    // Each track overwrites pendingUrl, so it ends holding the last track's name,
                    // and an empty list leaves it as it was.
                    Iterator<CastTrack> iterator = genres.iterator();
                    while (iterator.hasNext()) {
                        activity.pendingUrl = iterator.next().getName();
                    }
                    activity.binding.backButton.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.d_2(activity, 5));
                    float voteAverage = movie.getVoteAverage();
                    activity.binding.movieRating.setText(String.valueOf(voteAverage));
                    // The vote average is shown as text and at half scale on the rating bar, so
                    // 7.4 shows as "7.4" and as a rating of 3.7.
                    activity.binding.ratingBar.setRating(voteAverage / 2.0F);
                    String voteCount = movie.getViews();
                    // The view count arrives as a string and is parsed as an int, so a non-numeric
                    // value throws NumberFormatException here.
                    activity.binding.movieViews.setText(activity.getString(R.string.views) + ViewUtils2.formatCount(Integer.valueOf(Integer.parseInt(voteCount))));
                    activity.binding.floatingCommentIcon.setOnClickListener(new ActionClickListener(activity, movie, 16));
                    // Ads are set up unless the helper returns 1 for the activity's playback
                    // state; in that case all three ad containers are hidden.
                    if (android.support.v4.media.session.d_2.a(activity.playbackState) != 1) {
                        // The plain banner loads only when a banner is configured and its status
                        // flag is 1.
                        if (activity.appConfig.getSettings().getAdBanner() != null && activity.appConfig.getSettings().getAdBannerStatus() == 1) {
                            ViewUtils2.loadBanner(activity, activity.binding.adViewContainer, activity.appConfig.getSettings().getAdBanner());
                        }
                        if (activity.appConfig.getSettings().getAdNetwork() != null) {
                            Objects.requireNonNull(activity.appConfig.getSettings().getAdNetwork());
                        }
                        // The ad view is created with the configured unit id and added to its
                        // container before it loads; its listener is attached after loadAd.
                        if (activity.appConfig.getSettings().getApplovinBanner() == 1) {
                            activity.bannerAd = new MaxAdView(activity.appConfig.getSettings().getApplovinBannerUnitId(), activity);
                            activity.binding.maxAdView.addView(activity.bannerAd);
                            activity.bannerAd.loadAd();
                            activity.bannerAd.setListener(new AdViewListener());
                            activity.bannerAd.setRevenueListener(ad -> { });
                        }
                        if (activity.appConfig.getSettings().getAdNetwork() != null) {
                            Objects.requireNonNull(activity.appConfig.getSettings().getAdNetwork());
                        }
                    } else {
                        activity.binding.bannerContainer.setVisibility(8);
                        activity.binding.adViewContainer.setVisibility(8);
                        activity.binding.adPlaceholder.setVisibility(8);
                    }
                    // Scroll changes of the detail view are passed to a listener bound to this
                    // activity and movie.
                    activity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollColorListener(activity, movie, 1));
                    SerieDetailBindingBase binding = activity.binding;
                    ViewUtils2.setupToolbar(activity, binding.toolbar, binding.appBar);
                    activity.binding.report.setOnClickListener(new ActionClickListener2(activity, movie, 15));
                    activity.binding.favoriteIcon.setOnClickListener(new ActionClickListener5(activity, movie, 10));
                    // Favourite state comes from the server only when online favourites are set to
                    // 1 and a token exists; otherwise it comes from the local database.
                    if (activity.appConfig.getSettings().getOnlineFavourites() == 1 && activity.storageHelper.getToken().getToken() != null) {
                        // Favourite state comes from the server for signed-in users
                        LoginViewModel loginViewModel = activity.loginViewModel;
                        String id = movie.getId();
                        vb.a_2 disposables = loginViewModel.disposables;
                        // The watchlist check is subscribed on a scheduler of its own, and the
                        // subscription is stored in the view model's disposables.
                        f single = androidx.appcompat.widget.d_2.e(loginViewModel.authRepository.primary.checkWatchlist(id).subscribeOn(lc.a_2.b));
                        androidx.lifecycle.s_2<WatchlistResponse> favoriteStatus = loginViewModel.favoriteStatus;
                        // Success posts the response into favoriteStatus; errors go to
                        // LoginViewModel.handleError.
                        LiveDataConsumer onSuccess = new LiveDataConsumer(favoriteStatus, 0);
                        io.reactivex.functions.Consumer<Throwable> onError = t -> LoginViewModel.handleError(loginViewModel, t);
                        disposables.b(single.f(onSuccess, onError));
                        // The activity observes favoriteStatus, so the icon updates when the
                        // server answer arrives.
                        activity.loginViewModel.favoriteStatus.f(activity, new WatchlistObserver(activity));
                    } else {
                        ItemRepository repository = activity.repository;
                        // The local lookup needs a numeric id; a non-numeric movie id throws
                        // NumberFormatException.
                        int parseInt = Integer.parseInt(movie.getId());
                        // The icon shows in-favourite or add state depending on the local record.
                        if (repository.itemDao.isFavorite(parseInt)) {
                            activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                        } else {
                            activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                        }
                    }
                    ItemRepository repository = activity.repository;
                    int parseInt = Integer.parseInt(movie.getId());
                    // The last episode for this id is looked up with the fixed argument "1" and
                    // observed for the activity's lifetime.
                    repository.tagDao.getLastEpisode(parseInt, "1").observe(activity, new v_2(activity, movie, 3));
                    activity.binding.shareIcon.setOnClickListener(new app.featured.ActionClickListener(activity, movie, 8));
                    // The series is bound: the loading state gives way to the details.
                    activity.binding.progressBar.setVisibility(8);
                    activity.binding.scrollView.setVisibility(0);
                    // The flag is set only after every view above has been bound.
                    activity.isDataAvailable = true;
                    return;
                }
            case 15:
                {
                    // Builds and shows the plans dialog for SettingsActivity.
                    SettingsActivity activity = (SettingsActivity) c;
                    HomeSections sections = (HomeSections) value;
                    Dialog dialog = new Dialog(activity);
                    // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before
                    // setContentView.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_plans_display);
                    dialog.setCancelable(true);
                    WindowManager.LayoutParams lp = android.support.v4.media.session.d_2.b(0, dialog.getWindow());
                    androidx.activity.result.d_2.i(dialog, lp);
                    // Gravity 80 is Gravity.BOTTOM, and -1 for width and height is MATCH_PARENT,
                    // so the dialog fills the screen from the bottom.
                    lp.gravity = 80;
                    lp.width = -1;
                    lp.height = -1;
                    LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.plansInfoLayout);
                    TextView infoTextView = new TextView(activity);
                    infoTextView.setText("Saiba mais sobre os planos abaixo");
                    // -1 is opaque white, and gravity 17 is Gravity.CENTER.
                    infoTextView.setTextColor(-1);
                    infoTextView.setTextSize(16.0F);
                    infoTextView.setPadding(20, 10, 20, 10);
                    infoTextView.setGravity(17);
                    layout.addView(infoTextView);
                    // The task is given the layout so the fetched plans can be added below the
                    // info text.
                    new SettingsActivity.FetchPlansTask(activity, layout).execute(new Void[0]);
                    // Typed as View because only a click listener or visibility is set on these
                    // buttons.
                    View buyButton = (Button) dialog.findViewById(R.id.btn_comprar);
                    View buyButton1 = (Button) dialog.findViewById(R.id.btn_comprar2);
                    View buttonDiscord = (Button) dialog.findViewById(R.id.btn_discord);
                    String planUrl = activity.appConfig.getSettings().getPlanUrl();
                    // A purchase button is kept only when its plan URL is non-null and non-empty;
                    // otherwise it is hidden (8 is View.GONE).
                    if (planUrl != null && !planUrl.isEmpty()) {
                        buyButton.setOnClickListener(new PurchaseClickListener(activity, 1));
                    } else {
                        buyButton.setVisibility(8);
                    }
                    String secondPlanUrl = activity.appConfig.getSettings().getSecondPlanUrl();
                    if (secondPlanUrl != null && !secondPlanUrl.isEmpty()) {
                        buyButton1.setOnClickListener(new com.applovin.impl.a.a.b.a.d_2(activity, 6));
                    } else {
                        buyButton1.setVisibility(8);
                    }
                    // The close button dismisses this dialog.
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 11));
                    dialog.show();
                    // The attributes prepared earlier are applied after show, once the dialog
                    // window is on screen.
                    dialog.getWindow().setAttributes(lp);
                    buttonDiscord.setOnClickListener(new SettingsClickListener(activity, 2));
                    return;
                }
            default:
                {
                    // Reached by every kind that no case names; the value is a watchlist response
                    // for StreamingetailsActivity.
                    StreamingetailsActivity activity = (StreamingetailsActivity) c;
                    WatchlistResponse response = (WatchlistResponse) value;
                    // Only status "1" marks the item as favourite; "1".equals also treats a null
                    // status as not favourite.
                    if ("1".equals(response.getStatus())) {
                        activity.isFavorite = true;
                        activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        activity.isFavorite = false;
                        activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    }
                    return;
                }
        }
    }

    /* Dropped: ExoPlayer's VideoFrameReleaseHelper display listener (private fields) and AppLovin's
       bundled copy of it (library internals; no app code builds them). Kept as text only.
    @Override
    public final void onDefaultDisplayChanged(Display display) {
        switch (a) {
            case 2:
                // Kind 2 delegates the display change to m_2.
                com.applovin.exoplayer2.m.m_2.a((com.applovin.exoplayer2.m.m_2) c, display);
                return;
            default:
                {
                    VideoFrameReleaseHelper helper = (VideoFrameReleaseHelper) c;
                    if (display != null) {
                        // Vsync offset is 80% of the vsync period
                        helper.vsyncOffsetNs = (helper.vsyncDurationNs = (long) (1.0E9d / display.getRefreshRate())) * 80L / 100L;
                    } else {
                        Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
                        // Long.MIN_VALUE + 1, the unset time value ExoPlayer uses, marks both
                        // values as unknown.
                        helper.vsyncDurationNs = -9223372036854775807L;
                        helper.vsyncOffsetNs = -9223372036854775807L;
                    }
                    return;
                }
        }
    }
    */

    @Override
    public final void run() {
        // Kind 7 saves the featured item's playback record; any other kind saves the episode
        // through the episode adapter.
        switch (a) {
            case 7:
                {
                    // FeaturedAdapter's row (kind 7): the featured item's playback record is saved, off the main thread.
                    FeaturedAdapter adapter = ((FeaturedAdapter.FeaturedViewHolder) c).outer;
                    adapter.prefs.saveItem(adapter.playbackInfo);
                    return;
                }
            default:
                {
                    // PlayerEpisodesAdapter's row (EpisodeDialogClickListener, kind 12): the episode being opened is
                    // saved to the watch history, off the main thread.
                    app.ads2.PlayerEpisodesAdapter adapter = ((app.ads2.PlayerEpisodesAdapter.EpisodeViewHolder) c).adapter;
                    // Every kind except 7 lands here, so those receivers must be EpisodeViewHolder
                    // instances.
                    adapter.userRepository.saveItem(adapter.adCallback);
                    return;
                }
        }
    }

    /**
     * The target comes first and the kind second, the reverse of the field order.
     */
    public t_2(Object target, int kind) {
        a = kind;
        c = target;
    }

    /* Dropped: datatransport's event-store critical section, an analytics ListenerSet event of
       AppLovin's bundled ExoPlayer, AppLovin's privacy-consent flow and its decoder buffer release (library
       internals; no app code builds them). Kept as text only.
    @Override
    public final Object execute() {
        // Runs inside the SynchronizationGuard critical section.
        return ((EventStore) c).B();
    }

    @Override
    public final void invoke(Object value) {
        // Kind 0 delegates to a_2.Q; every other kind treats the value as an AnalyticsListener.
        switch (a) {
            case 0:
                a_2.Q((b_2.a_2) c, (b_2) value);
                return;
            default:
                ((AnalyticsListener) value).h0();
                return;
        }
    }

    @Override
    public final void onFlowCompleted(c_2.a_2 flowResult) {
        c_2.d((c_2) c, flowResult);
    }

    */

    @Override
    public final void onOverlayDismissed() {
        ((MovieDetailsActivity) c).introOverlay = null;
    }

    /* Dropped with the block above (AppLovin's bundled ExoPlayer decoder). Kept as text only.

    @Override
    public final void releaseOutputBuffer(i_2 outputBuffer) {
        ((com.applovin.exoplayer2.i.d_2) c).releaseOutputBuffer((k_2) outputBuffer);
    }
    */
}
