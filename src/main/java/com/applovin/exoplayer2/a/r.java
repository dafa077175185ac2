package com.applovin.exoplayer2.a;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.ui.dialogs.AddDownloadDialog;
import app.ui.dialogs.FilterViewModel;

import app.ads.ActionClickListener2;
import app.ads.ActionClickListener3;
import app.ads.ActionClickListener4;
import app.ads.AnimeItemSelectedListener;
import app.ads.EmptyAdViewListener;
import app.ads.MainActionClickListener;
import app.ads.ScrollColorListener;

import browse.GenresSpinnerListener;
import browse.SortSelectionListener;
import browse.SortSpinnerListener;

import app.callback.CallbackDispatcher;

import com.applovin.mediation.ads.MaxAdView;
import com.cydelin.R;
import com.cydelin.ui.animes.AnimeDetailsActivity;
import com.cydelin.ui.base.BaseActivity;
import com.cydelin.ui.moviedetails.MovieDetailsActivity;
import com.cydelin.ui.payment.PaymentDetails;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.cydelin.ui.splash.SplashActivity;
import com.cydelin.ui.viewmodels.LoginViewModel;
import com.cydelin.ui.viewmodels.MovieDetailViewModel;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.offline.Downloader;
import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.framework.IntroductoryOverlay;

import common.ClipboardDialog;
import observers.LiveDataConsumer;
import app.databinding.MovieDetailBaseBinding2;
import app.dialogs.ReportDialogs;
import app.favourites.FavouriteListFragment;
import app.favourites.MovieAdapter;
import app.featured.DismissDialogListener;
import app.featured.SerieDismissDialogListener;
import app.player.handlers.ServerSelectionListener;
import entity.Episode;
import app.media.MovieItem;
import app.mvvm.ItemRepository;
import app.network.Resource;
import androidx.paging.PagedList;
import io.reactivex.functions.Consumer;
import app.seasons.SeasonGroup;
import app.prefs.SettingsManager;
import splash.SplashLinks;
import response.WatchlistResponse;
import genres.CastTrack;
import app.ui.ViewUtils2;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class r implements androidx.lifecycle.t_2, IntroductoryOverlay.OnOverlayDismissedListener, Consumer {
    public final int a;
    public final Object c;

    /* Dropped: an analytics ListenerSet event of ExoPlayer (AppLovin's bundled copy, obfuscated
       members; no app code builds kinds 0 or the default). Kept as text only.
    @Override
    public final void invoke(final Object o) {
        switch (a) {
            default: {
                ((AnalyticsListener)o).q0((AnalyticsListener.EventTime)c);
                break;
            }
            case 0: {
                a_2.h((b_2.a_2)c, (b_2)o);
                break;
            }
        }
    }
    */

    @Override
    public final void onOverlayDismissed() {
        ((BaseActivity)c).castOverlay = null;
    }

    @Override
    public final void g(final Object o) {
        switch (a) {
            case 11: {
                final EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer)c;
                final MovieItem movieItem = (MovieItem)o;
                final int initialFlag = EasyPlexMainPlayer.initialFlag;
                Objects.requireNonNull(easyPlexMainPlayer);
                final List<SeasonGroup> seasons = movieItem.getSeasons();
                final Iterator<SeasonGroup> iterator = seasons.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getName().equals("Specials")) {
                        iterator.remove();
                    }
                }
                easyPlexMainPlayer.binding.seasonSpinner.setItem(seasons);
                easyPlexMainPlayer.binding.seasonSpinner.setSelection(easyPlexMainPlayer.playbackStep);
                easyPlexMainPlayer.binding.seasonSpinner.setOnItemSelectedListener(new ServerSelectionListener(easyPlexMainPlayer, movieItem));
                break;
            }
            case 10: {
                final PaymentDetails paymentDetails = (PaymentDetails)c;
                final Resource resource = (Resource)o;
                final int requestCode = PaymentDetails.REQUEST_CODE;
                Objects.requireNonNull(paymentDetails);
                if (resource.status == 1) {
                    final Dialog dialog = new Dialog(paymentDetails);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    dialog.setCancelable(false);
                    final WindowManager.LayoutParams attributes = android.support.v4.media.session.d_2.b(0, dialog.getWindow());
                    androidx.activity.result.d_2.i(dialog, attributes);
                    attributes.width = -2;
                    attributes.height = -2;
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new com.applovin.impl.mediation.debugger.ui.a.n_2(paymentDetails, 6));
                    dialog.show();
                    dialog.getWindow().setAttributes(attributes);
                    break;
                }
                final Dialog dialog2 = new Dialog(paymentDetails);
                dialog2.requestWindowFeature(1);
                dialog2.setContentView(R.layout.dialog_error_payment);
                dialog2.setCancelable(true);
                final WindowManager.LayoutParams attributes2 = android.support.v4.media.session.d_2.b(0, dialog2.getWindow());
                androidx.activity.result.d_2.i(dialog2, attributes2);
                attributes2.width = -2;
                attributes2.height = -2;
                dialog2.findViewById(R.id.bt_getcode).setOnClickListener(new SerieDismissDialogListener(dialog2, 6));
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog2, 5));
                dialog2.show();
                dialog2.getWindow().setAttributes(attributes2);
                break;
            }
            case 9: {
                final FavouriteListFragment favouriteListFragment = (FavouriteListFragment)c;
                final app.auth.UserResponse moviesResponse = (app.auth.UserResponse)o;
                final MovieAdapter adapter = favouriteListFragment.adapter;
                final List<MovieItem> items = moviesResponse.getFavoriteMovies();
                final androidx.fragment.app.FragmentActivity requireActivity = favouriteListFragment.requireActivity();
                adapter.items = items;
                adapter.context = requireActivity;
                adapter.listener = favouriteListFragment;
                adapter.notifyDataSetChanged();
                favouriteListFragment.binding.recyclerView.setAdapter(favouriteListFragment.adapter);
                favouriteListFragment.binding.recyclerView.setEmptyView(favouriteListFragment.binding.listContainer);
                break;
            }
            case 8: {
                final MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity)c;
                final WatchlistResponse watchlistResponse = (WatchlistResponse)o;
                final int noFlag = MovieDetailsActivity.NO_FLAG;
                Objects.requireNonNull(movieDetailsActivity);
                if ("1".equals(watchlistResponse.getStatus())) {
                    movieDetailsActivity.flag = true;
                    movieDetailsActivity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    break;
                }
                movieDetailsActivity.flag = false;
                movieDetailsActivity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                break;
            }
            case 7: {
                final SortSpinnerListener sortSpinnerListener = (SortSpinnerListener)c;
                final PagedList pagedItems = (PagedList)o;
                sortSpinnerListener.fragment.adapter.submitList(pagedItems);
                break;
            }
            case 6: {
                final GenresSpinnerListener genresSpinnerListener = (GenresSpinnerListener)c;
                final PagedList pagedItems = (PagedList)o;
                genresSpinnerListener.fragment.adapter.submitList(pagedItems);
                break;
            }
            case 5: {
                final SortSelectionListener sortSelectionListener = (SortSelectionListener)c;
                final PagedList pagedItems = (PagedList)o;
                sortSelectionListener.fragment.adapter.submitList(pagedItems);
                break;
            }
            case 1: {
                final AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity)c;
                final MovieItem movieItem2 = (MovieItem)o;
                final int none = AnimeDetailsActivity.NONE;
                Objects.requireNonNull(animeDetailsActivity);
                animeDetailsActivity.episode = new Episode(movieItem2.getId(), movieItem2.getId(), movieItem2.getPosterPath(), movieItem2.getName());
                ViewUtils2.loadImage(animeDetailsActivity, animeDetailsActivity.binding.imagePoster, movieItem2.getPosterPath());
                animeDetailsActivity.binding.textName.setText(movieItem2.getName());
                if (movieItem2.getSeasons() != null && !movieItem2.getSeasons().isEmpty()) {
                    final Iterator<SeasonGroup> iterator2 = movieItem2.getSeasons().iterator();
                    while (iterator2.hasNext()) {
                        if (iterator2.next().getName().equals("Specials")) {
                            iterator2.remove();
                        }
                    }
                    animeDetailsActivity.binding.seasonSpinner.setItem(movieItem2.getSeasons());
                    animeDetailsActivity.binding.seasonSpinner.setSelection(0);
                    animeDetailsActivity.binding.seasonSpinner.setOnItemSelectedListener(new AnimeItemSelectedListener(animeDetailsActivity, movieItem2));
                }
                final String releaseDate = movieItem2.getReleaseDate();
                final TextView releaseDateView = animeDetailsActivity.binding.textReleaseDate;
                int defaultValue = ViewUtils2.DEFAULT_VALUE;
                // Only the year of the release date is shown
                if (releaseDate != null && !releaseDate.trim().isEmpty()) {
                    final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    final DateFormat yearFormat = new SimpleDateFormat("yyyy");
                    try {
                        releaseDateView.setText(yearFormat.format(dateFormat.parse(releaseDate)));
                    }
                    catch (ParseException ex) {
                        final Object[] array = { Arrays.toString(ex.getStackTrace()) };
                        timber.log.Timber.d("%s", array);
                    }
                }
                else {
                    releaseDateView.setText("");
                }
                animeDetailsActivity.binding.textOverview.setText(movieItem2.getOverview());
                if (animeDetailsActivity.movie.getNote() != null) {
                    animeDetailsActivity.binding.noteLayout.setVisibility(View.VISIBLE);
                    animeDetailsActivity.binding.noteText.setText(animeDetailsActivity.movie.getNote());
                }
                else {
                    animeDetailsActivity.binding.noteLayout.setVisibility(View.GONE);
                    animeDetailsActivity.binding.noteText.setVisibility(View.GONE);
                }
                final float voteAverage = movieItem2.getVoteAverage();
                animeDetailsActivity.binding.textVoteAverage.setText(String.valueOf(voteAverage));
                animeDetailsActivity.binding.ratingBar.setRating(voteAverage / 2.0f);
                for (final CastTrack castTrack : movieItem2.getCastTracks()) {
                    animeDetailsActivity.binding.textGenre.setText(castTrack.getName());
                    animeDetailsActivity.lastUrl = castTrack.getName();
                }
                animeDetailsActivity.binding.backButton.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.a.m_2(animeDetailsActivity, 1));
                final String views = movieItem2.getViews();
                animeDetailsActivity.binding.textViews.setText(animeDetailsActivity.getString(R.string.views) + ViewUtils2.formatCount(Integer.valueOf(Integer.parseInt(views))));
                animeDetailsActivity.binding.shareButton.setOnClickListener(new ActionClickListener3(animeDetailsActivity, movieItem2, 0));
                if (android.support.v4.media.session.d_2.a(animeDetailsActivity.adConfig) == 1) {
                    animeDetailsActivity.binding.adContainer.setVisibility(View.GONE);
                    animeDetailsActivity.binding.adBanner.setVisibility(View.GONE);
                    animeDetailsActivity.binding.adLayout.setVisibility(View.GONE);
                }
                else if (animeDetailsActivity.appSettings.getSettings().getApplovinBanner() == 1) {
                    final MaxAdView maxAdView = animeDetailsActivity.maxAdView = new MaxAdView(animeDetailsActivity.appSettings.getSettings().getApplovinBannerUnitId(), animeDetailsActivity);
                    animeDetailsActivity.binding.maxAdContainer.addView(maxAdView);
                    animeDetailsActivity.maxAdView.loadAd();
                    animeDetailsActivity.maxAdView.setListener(new EmptyAdViewListener());
                    animeDetailsActivity.maxAdView.setRevenueListener(com.applovin.exoplayer2.a0.k);
                }
                animeDetailsActivity.binding.playButton.setOnClickListener(new ActionClickListener2(animeDetailsActivity, movieItem2, 0));
                // Signed-in users get the favourite state from the server, others from the local store
                if (animeDetailsActivity.appSettings.getSettings().getOnlineFavourites() == 1 && animeDetailsActivity.helper.getToken().getToken() != null) {
                    final LoginViewModel loginViewModel = animeDetailsActivity.loginViewModel;
                    final String id = movieItem2.getId();
                    final vb.a_2 disposables = loginViewModel.disposables;
                    final ub.f single = androidx.appcompat.widget.d_2.e(loginViewModel.authRepository.primary.checkFavorite(id).subscribeOn(lc.a_2.b));
                    final androidx.lifecycle.s_2<WatchlistResponse> favoriteResult = loginViewModel.favoriteResult;
                    Objects.requireNonNull(favoriteResult);
                    final LiveDataConsumer resultConsumer = new LiveDataConsumer(favoriteResult, 1);
                    final s_2 errorConsumer = new s_2(loginViewModel, 17);
                    disposables.b(single.f(resultConsumer, errorConsumer));
                    animeDetailsActivity.loginViewModel.favoriteResult.f(animeDetailsActivity, new CallbackDispatcher(animeDetailsActivity, 1));
                }
                else {
                    final ItemRepository repository = animeDetailsActivity.controller;
                    final int parseInt = Integer.parseInt(movieItem2.getId());
                    if (repository.itemDao.isFavorite(parseInt)) {
                        animeDetailsActivity.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    }
                    else {
                        animeDetailsActivity.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                    }
                }
                final ItemRepository controller = animeDetailsActivity.controller;
                final int parseInt2 = Integer.parseInt(movieItem2.getId());
                controller.tagDao.getLastEpisode(parseInt2, "anime").observe(animeDetailsActivity, new p_2(animeDetailsActivity, movieItem2, 2));
                animeDetailsActivity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollColorListener(animeDetailsActivity, movieItem2));
                final MovieDetailBaseBinding2 detailBinding = animeDetailsActivity.binding;
                ViewUtils2.setupToolbar(animeDetailsActivity, detailBinding.toolbar, detailBinding.appBar);
                animeDetailsActivity.binding.downloadButton.setOnClickListener(new ActionClickListener4(animeDetailsActivity, movieItem2, 0));
                animeDetailsActivity.binding.favoriteButton.setOnClickListener(new MainActionClickListener(animeDetailsActivity, movieItem2, 0));
                // The details are in: the content shows, and its season spinner, once laid out, picks the first season
                animeDetailsActivity.binding.loadingBar.setVisibility(View.GONE);
                animeDetailsActivity.binding.scrollContainer.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                final SplashActivity splashActivity = (SplashActivity)c;
                final SplashLinks splashLinks = (SplashLinks)o;
                final SettingsManager settingsManager = splashActivity.settingsManager;
                settingsManager.editor.putString("link", splashLinks.getLink()).commit();
                settingsManager.editor.putString("clickThroughUrl", splashLinks.getClickThroughUrl()).commit();
                settingsManager.editor.apply();
                break;
            }
        }
    }

    /* Dropped: ExoPlayer's ProgressiveDownloader progress relay (library internals, private field);
       no app code builds it. Kept as text only.
    @Override
    public final void onProgress(final long requestLength, final long bytesCached, final long newBytesCached) {
        final ProgressiveDownloader progressiveDownloader = (ProgressiveDownloader)c;
        final Downloader.ProgressListener listener = progressiveDownloader.b;
        if (listener != null) {
            float percentDownloaded;
            if (requestLength == -1L || requestLength == 0L) {
                percentDownloaded = -1.0f;
            }
            else {
                percentDownloaded = bytesCached * 100.0f / requestLength;
            }
            listener.onProgress(requestLength, bytesCached, percentDownloaded);
        }
    }
    */

    public r(final Object target, final int kind) {
        a = kind;
        c = target;
    }

    @Override
    public final void accept(final Object o) {
        switch (a) {
            case 3:
                final AddDownloadDialog addDownloadDialog = (AddDownloadDialog) c;
                final ClipboardDialog.Result result = (ClipboardDialog.Result) o;
                final int dialogId = AddDownloadDialog.DIALOG_ID;
                Objects.requireNonNull(addDownloadDialog);
                final String tag = result.tag;
                Objects.requireNonNull(tag);
                switch (tag) {
                    case "referer_clipboard_dialog": {
                        final String referer = result.text;
                        if (!TextUtils.isEmpty(referer)) {
                            addDownloadDialog.binding.viewModel.setReferer(referer);
                            break;
                        }
                        break;
                    }
                    case "checksum_clipboard_dialog": {
                        final String checksum = result.text;
                        if (!TextUtils.isEmpty(checksum)) {
                            final FilterViewModel viewModel = addDownloadDialog.binding.viewModel;
                            viewModel.checksum = checksum;
                            viewModel.notifyFieldChanged(1);
                            break;
                        }
                        break;
                    }
                    case "url_clipboard_dialog": {
                        final String url = result.text;
                        if (!TextUtils.isEmpty(url)) {
                            addDownloadDialog.binding.viewModel.setUrl(url);
                            addDownloadDialog.fetchInfo();
                            break;
                        }
                        break;
                    }
                }
                break;
            case 4:
                ((ReportDialogs)c).setReports((List)o);
                break;
            default:
                MovieDetailViewModel.handleError((MovieDetailViewModel)c, (Throwable) o);
                break;
        }
    }
}
