/*
 * Data arrives through Rx requests that are all delivered on the main thread and added to the view
 * model's disposables. The stream request starts in onCreate; its result binds the page, then
 * starts the favourite lookup and the related-streams request. Play taps go through listeners in
 * other classes and come back to startStreaming, which either asks for a source or takes the first
 * one and hands it to playSource. castSession is kept current by CastSessionListener, registered
 * from onResume to onPause, and is read by playSource and the options menu.
 */
package com.cydelin.ui.streaming;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.applovin.exoplayer2.a.u_2;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bumptech.glide.Glide;
import com.cydelin.R;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.cydelin.ui.player.activities.EmbedActivity;
import com.cydelin.ui.player.cast.queue.ui.QueueListViewActivity;
import com.cydelin.ui.player.cast.settings.CastPreference;
import com.cydelin.ui.viewmodels.StreamingDetailViewModel;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.onesignal.e2_2;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import app.ads.ActionClickListener4;
import app.ads.MainActionClickListener;
import app.callback.CallbackDispatcher;
import app.castqueue.PopupQueueHelper;
import app.databinding.MovieDetailBinding;
import app.db.StatusDao;
import app.download2.QueueMenuListener;
import app.featured.AdOrPlayerClickListener;
import app.featured.DetailsClickListener;
import app.featured.DismissDialogListener;
import app.media.MovieItem;
import app.mvvm.ConfigHolder;
import app.player.handlers.DialogClickHandler;
import app.prefs.AuthManager;
import app.prefs.SettingsManager;
import app.streaming.StreamingShowAdapter;
import app.streams.StreamSource;
import app.ui.AppConfig;
import app.ui.Dialogs;
import app.ui.ViewUtils2;
import app.ui.actions.DialogActionListener;
import app.ui.fragments.DialogClickListener;
import dagger.android.AndroidInjection;
import entities.WatchlistRequest;
import genres.CastTrack;
import home.HomeSections;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import media.MediaIntentFactory;
import response.WatchlistResponse;

import java.util.List;

/**
 * The details screen of one live stream (TV channel). It loads the stream by the "movie" extra's id
 * (or a deep link's last path segment), shows its poster, name, genres, premium badge, views and
 * overview with the related streams, and offers play, favourite, share and report. Play passes the
 * premium / watch-ads gate (MainActionClickListener), then plays the chosen source in an embed page,
 * on a connected cast device, in an external player or in the built-in player. Like the other
 * details screens it closes the task when the VPN, sniffer or root checks trip.
 */
public class StreamingetailsActivity extends AppCompatActivity {

    /** Read by the shared listeners of this screen; no value of them is used. */
    public static final int launchMode = 0;
    public static final int DEFAULT_MODE = 0;
    public static final int NO_FLAG = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int initialFlag = 0;

    // Injected (AppComponent). The shared listeners reach the one settings manager under four
    // names, so all four hold the same instance.
    public ViewModelProvider.Factory viewModelFactory;
    public SettingsManager settingsManager;
    public SettingsManager appSettingsManager;
    public SettingsManager appSettings;
    public SettingsManager adSettingsHolder;
    public AuthManager authManager;
    /**
     * Injected with the other fields in onCreate; none of the code shown here reads it.
     */
    public SharedPreferences preferences;
    /** Its primary ApiService holds the online streaming favourites. */
    public ConfigHolder mediaRepository;
    /** The local streaming favourites (table "streaming"). */
    public StatusDao watchlistStore;
    /**
     * When the VPN check setting is 1, a true value here finishes the whole task, both in onCreate
     * and on every resume.
     */
    public boolean vpnDetected;
    /**
     * A non-null value finishes the task on every resume, whatever the settings say.
     */
    public ApplicationInfo snifferApp;
    /**
     * Finishes the task on resume only when the root detection setting is 1.
     */
    public ApplicationInfo rootApp;

    public MovieDetailBinding binding;
    public StreamingDetailViewModel viewModel;

    /** The stream as the server returned it (with its sources); media and streamData are the same item. */
    public MovieItem media;
    public MovieItem streamData;
    /** The source that the last player sheet was opened for. */
    public StreamSource streamExtras;
    /** The local favourites row of this stream. */
    public WatchlistRequest watchlistRequest;
    /** Whether the stream is in the user's online favourites. */
    public boolean isMovieFav;
    /** The server's answer to "is this stream a favourite". */
    public final MutableLiveData<WatchlistResponse> favoriteStatus = new MutableLiveData<>();
    /**
     * The launching intent's data. When present, its last path segment is used as the stream id
     * instead of the "movie" extra.
     */
    public Uri dataUri;
    /**
     * Replaced by a new adapter each time related streams load successfully.
     */
    public StreamingShowAdapter relatedAdapter;

    /**
     * Created and loaded only when the ad network setting matches the applovin string.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Holds at most one loaded ad. It is cleared when shown, so the same ad is never shown twice.
     */
    public RewardedAd rewardedAd;
    /**
     * Created only when the AppLovin banner setting is 1, and destroyed in onDestroy.
     */
    public MaxAdView maxAdView;

    /**
     * Stays null unless the check in onCreate passes. Every use in this class checks it for null
     * first.
     */
    public CastContext castContext;
    /**
     * Set by the session listener and, on resume, from the session manager. A null or disconnected
     * session keeps playback off the cast path.
     */
    public CastSession castSession;
    public CastStateListener castStateListener;
    /**
     * Kept so that an earlier overlay is removed before a new one is built.
     */
    public IntroductoryOverlay introductoryOverlay;
    /**
     * Null when there is no cast context, because the cast button is then never set up.
     */
    public MenuItem mediaRouteMenuItem;
    public MenuItem queueMenuItem;
    /** One instance, so onPause removes the listener that onResume added. */
    public final CastSessionListener sessionListener = new CastSessionListener();

    /**
     * The stream and settings the player sheet's MX Player row (app.ads.DialogClickListener's
     * default kind) plays with, under the names it reads; set with the sheet.
     */
    public MovieItem screenWidth;
    public SettingsManager playerView;

    /** What the premium path (MainActionClickListener) prepares before playing. */
    public final PlaybackPreparer mediaHelper = new PlaybackPreparer();

    /** As the other screens' premium paths do, reads the settings before playback starts. */
    public final class PlaybackPreparer {
        public void prepare() {
            settingsManager.getSettings();
        }
    }

    /**
     * A volume key the cast context consumes never reaches super. Without a cast context, every
     * key goes straight to super.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A cast device gets the volume keys first.
        return (castContext != null && castContext.onDispatchVolumeKeyEventBeforeJellyBean(event))
                || super.dispatchKeyEvent(event);
    }

    /**
     * After onCreate the stream id, not the intent, drives loading. Without an id the page keeps
     * showing its progress bar.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The injected fields are read below, so injection runs first.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ViewUtils2.setupWindow(this);
        ViewUtils2.hideSystemUi(this, true, 0);
        binding = DataBindingUtil.setContentView(this, R.layout.item_stream_detail);

        // finishAffinity does not end onCreate, so the rest of setup still runs while the task is
        // finishing.
        if (settingsManager.getSettings().getVpnCheck() == 1 && vpnDetected) {
            ViewUtils2.showToast(getApplicationContext(), getString(R.string.vpn_message));
            finishAffinity();
        }

        // Premium users see no ads; the others get the ads the unlock dialog can show.
        if (android.support.v4.media.session.d_2.a(authManager) != 1) {
            loadAds();
        } else {
            hideAdContainers();
        }

        if (e2_2.b(this)) {
            // Any state other than NO_DEVICES_AVAILABLE tries the overlay. showIntroductoryOverlay
            // itself does nothing while the cast menu item is missing or hidden.
            castStateListener = newState -> {
                if (newState != CastState.NO_DEVICES_AVAILABLE) {
                    showIntroductoryOverlay();
                }
            };
            // Set only when the check above passes; otherwise both castContext and
            // castStateListener stay null.
            castContext = CastContext.getSharedInstance(this);
        }

        // Null when the screen is opened from a deep link without the extra.
        MovieItem movie = getIntent().getParcelableExtra("movie");
        dataUri = getIntent().getData();
        viewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingDetailViewModel.class);

        // The progress bar replaces the content until onStreamLoaded swaps them back. A failed
        // load goes to handleError, and this class then leaves the progress bar showing.
        binding.customListProgressbar.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);
        binding.videosRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.videosRecyclerView.setHasFixedSize(true);
        binding.artworkImageView.setOnClickListener(new browse.ActionClickListener(this, 5));

        // A deep link (".../streaming/7") names the stream by its last path segment.
        String streamId = dataUri != null ? dataUri.getLastPathSegment() : movie != null ? movie.getId() : null;
        // With neither a URI nor a movie extra, nothing is requested.
        if (streamId != null) {
            loadStream(streamId);
        }

        // The AdGuard check only shows a dialog; unlike the VPN, sniffer and root checks, it does
        // not close the screen.
        if (isAdGuardDnsActive()) {
            Dialogs.showSnifferDialog(this);
        }
    }

    /** Fetches the stream with its sources (GET stream/show/{id}/{code}) and binds it. */
    public final void loadStream(String streamId) {
        // The request runs on the io scheduler and is delivered on the main thread, where binding
        // is touched. Errors go to the view model's handler.
        viewModel.disposables.add(viewModel.repository.fetchFavorites(streamId, settingsManager.getSettings().key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onStreamLoaded, throwable -> StreamingDetailViewModel.handleError(viewModel, throwable)));
    }

    public final void onStreamLoaded(MovieItem stream) {
        // binding is null after onDestroy, so a reply that arrives late is ignored.
        if (binding == null) {
            return;
        }
        // Both fields point to the same item here. playWithExternalPlayer later reassigns
        // streamData to whatever item its sheet is opened for.
        media = stream;
        streamData = stream;
        // Built from the stream's id, TMDB id, poster and name. It is the local favourites row for
        // this stream.
        watchlistRequest = new WatchlistRequest(stream.getId(), stream.getTmdbId(), stream.getPosterPath(), stream.getName());

        ViewUtils2.loadImage(this, binding.itemPoster, stream.getPosterPath());
        binding.seriesTitle.setText(stream.getName());
        // The genre line shows the last genre, as the stream rows do.
        List<CastTrack> genres = stream.getCastTracks();
        // Each pass overwrites the text. For genres "News", "Sports" the line reads "Sports"; a
        // null or empty list leaves the text the layout set.
        if (genres != null) {
            for (CastTrack genre : genres) {
                binding.episodeMeta.setText(genre.getName());
            }
        }
        // The premium badge is visible only when premium is exactly 1.
        binding.episodeTitle.setVisibility(stream.getPremium() == 1 ? View.VISIBLE : View.GONE);
        // The pattern allows only 1 to 9 digits, so Integer.valueOf cannot overflow: 999999999 is
        // below Integer.MAX_VALUE. Anything else, such as "1.2k" or a 10-digit count, hides the
        // row.
        if (stream.getViews() != null && stream.getViews().matches("\\d{1,9}")) {
            binding.videoTitle.setText(getString(R.string.views) + ViewUtils2.formatCount(Integer.valueOf(stream.getViews())));
        } else {
            binding.videoTitle.setVisibility(View.GONE);
        }
        binding.tvLive.setText(stream.getOverview());

        // Each listener is given the loaded stream, so the buttons act on this item.
        binding.actionButton.setOnClickListener(new MainActionClickListener(this, stream, 3));
        binding.bottomSheetEndIcon.setOnClickListener(new ActionClickListener4(this, stream, 7));
        binding.playbackQuality.setOnClickListener(new DialogActionListener(this, stream.getName(), stream.getId(), 4));
        binding.closeButton.setOnClickListener(new app.featured.ActionClickListener(this, stream, 9));

        // The favourite lookup and the related-streams request start only after the page is bound.
        loadFavoriteState(stream);
        loadRelateds(stream.getId());

        binding.customListProgressbar.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Signed-in users with online favourites ask the server (the answer reaches the icon through
     * favoriteStatus); everyone else looks in the local streaming table. The same test picks the
     * store when the icon is tapped (ActionClickListener4).
     */
    public final void loadFavoriteState(MovieItem stream) {
        // Both conditions are needed for the server path: online favourites set to 1 and a user
        // with an id. Otherwise the local table is checked, and there the stream id must parse as
        // an int.
        if (settingsManager.getSettings().getOnlineFavourites() == 1 && authManager.getUser().getId() != null) {
            // What t_2's default branch does with the answer: only status "1" is a favourite.
            favoriteStatus.observe(this, response -> {
                // Only status "1" counts as a favourite; any other status, including null, shows
                // the add icon.
                isMovieFav = "1".equals(response.getStatus());
                binding.bottomSheetEndIcon.setImageResource(isMovieFav ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
            });
            // The server's answer is pushed into favoriteStatus with setValue on the main thread,
            // which triggers the observer above.
            viewModel.disposables.add(mediaRepository.primary.isStreamingFavorite(stream.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(favoriteStatus::setValue, throwable -> StreamingDetailViewModel.handleError(viewModel, throwable)));
        } else if (watchlistStore.contains(Integer.parseInt(stream.getId()))) {
            binding.bottomSheetEndIcon.setImageResource(R.drawable.ic_in_favorite);
        } else {
            binding.bottomSheetEndIcon.setImageResource(R.drawable.add_from_queue);
        }
    }

    /** The related streams (GET streaming/relateds/{id}/{code}); opening one replaces this screen. */
    public final void loadRelateds(String streamId) {
        // The token is read once, when the request is built, and sent as "Bearer <token>". The
        // stream id must parse as an int.
        String token = viewModel.repository.tokenStore.getToken().getToken();
        viewModel.disposables.add(viewModel.repository.serviceApi
                .getStreamingRelateds(Integer.parseInt(streamId), settingsManager.getSettings().key, "Bearer " + token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showRelateds, throwable -> {
                    // After an error, showRelateds(null) still runs, so the empty-state message
                    // takes the place of the list.
                    StreamingDetailViewModel.handleError(viewModel, throwable);
                    showRelateds(null);
                }));
    }

    public final void showRelateds(HomeSections sections) {
        if (binding == null) {
            return;
        }
        List<MovieItem> relateds = sections != null ? sections.getRelateds() : null;
        // A null response, a null list and an empty list all hide the list and show the message.
        if (relateds == null || relateds.isEmpty()) {
            binding.videosRecyclerView.setVisibility(View.GONE);
            binding.playbackErrorMsg.setVisibility(View.VISIBLE);
            return;
        }
        // A new adapter is made on every successful load and given this activity as its context.
        relatedAdapter = new StreamingShowAdapter();
        relatedAdapter.context = this;
        relatedAdapter.items = relateds;
        binding.videosRecyclerView.setAdapter(relatedAdapter);
        binding.videosRecyclerView.setVisibility(View.VISIBLE);
        binding.playbackErrorMsg.setVisibility(View.GONE);
    }

    // ---------------------------------------------------------------- play

    /**
     * Plays the stream once the gates are passed. With the quality setting on, the user picks the
     * source (DialogClickHandler); otherwise the first source plays.
     */
    public final void startStreaming(MovieItem movie) {
        // Without sources a dialog is shown and nothing plays.
        if (movie.getStreams() == null || movie.getStreams().isEmpty()) {
            Dialogs.showNoStreamDialog(this);
            return;
        }
        // With quality mode 1 the dialog lists one label per source in list order, so item i of
        // the dialog stands for source i. DialogClickHandler receives the tap.
        if (settingsManager.getSettings().getQualityMode() == 1) {
            String[] labels = new String[movie.getStreams().size()];
            for (int i = 0; i < movie.getStreams().size(); i++) {
                labels[i] = String.valueOf(movie.getStreams().get(i).getLabel());
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogTheme);
            builder.setTitle(getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(labels, new DialogClickHandler(this, movie, 2));
            builder.show();
            return;
        }
        // With any other quality mode, the first source plays without asking.
        playSource(movie, 0);
    }

    /** The built-in player for the source at index; the url is the one to play. */
    public final void startStreaming(MovieItem movie, String url, int index) {
        // An index outside the list, or a stream without sources, gives a null source. playStream
        // then uses position 0 and no label, HLS or DRM values.
        StreamSource source = movie.getStreams() != null && index >= 0 && index < movie.getStreams().size()
                ? movie.getStreams().get(index) : null;
        playStream(movie, url, source);
    }

    /**
     * Same order as the source picker (DialogClickHandler): an embed source opens as a page; the
     * others go to a connected cast device, to the external players when that is the player
     * setting, or to the built-in player.
     */
    public final void playSource(MovieItem movie, int index) {
        StreamSource source = movie.getStreams().get(index);
        // sessionId and appName go into the shared AppConfig only when non-empty. A source without
        // them keeps the values an earlier source set.
        if (source.getSessionId() != null && !source.getSessionId().isEmpty()) {
            AppConfig.sessionId = source.getSessionId();
        }
        if (source.getAppName() != null && !source.getAppName().isEmpty()) {
            AppConfig.appName = source.getAppName();
        }
        // The order decides the route. A type-1 source always opens as an embed page, even while
        // casting; a null type falls through to the checks below. Player choice 1 opens the player
        // sheet only when no cast session is connected.
        if (source.getType() != null && source.getType() == 1) {
            openEmbedLink(source.getUrl());
        } else if (castSession != null && castSession.isConnected()) {
            castStream(movie, source.getUrl());
        } else if (appSettingsManager.getSettings().getPlayerChoice() == 1) {
            playWithExternalPlayer(movie, source.getUrl(), source);
        } else {
            playStream(movie, source.getUrl(), source);
        }
    }

    /**
     * The url is passed under the "link" extra.
     */
    public final void openEmbedLink(String url) {
        Intent intent = new Intent(this, EmbedActivity.class);
        intent.putExtra("link", url);
        startActivity(intent);
    }

    /**
     * The built-in player: the stream as a "streaming" media (the argument order of
     * MediaIntentFactory.create), with the chosen source's label, position, HLS and DRM fields.
     */
    public final void playStream(MovieItem movie, String url, StreamSource source) {
        // indexOf returns -1 for a source that is not in the list, and Math.max turns that into 0.
        // A null source also gives 0.
        int index = source != null && movie.getStreams() != null ? Math.max(0, movie.getStreams().indexOf(source)) : 0;
        String genre = null;
        // As on the genre line, the last genre wins, and that is the one passed to the player.
        if (movie.getCastTracks() != null) {
            for (CastTrack castTrack : movie.getCastTracks()) {
                genre = castTrack.getName();
            }
        }
        Intent intent = new Intent(this, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", MediaIntentFactory.create(
                movie.getId(), null, source != null ? source.getLabel() : null, "streaming", movie.getName(),
                url, movie.getPosterPath(), null, null, null,
                null, null, null, null, index,
                null, movie.getPremium(), source != null ? source.getHls() : null, movie.getImdbId(), movie.getTmdbId(),
                movie.getBackdropPath(), null, null, genre, movie.getName(),
                movie.getVoteAverage(), source != null ? source.getDrmUuid() : null,
                source != null ? source.getDrmLicenseUri() : null, source != null ? source.getDrm() : null));
        // The whole stream also goes along under "movie", next to the media built above.
        intent.putExtra("movie", movie);
        startActivity(intent);
    }

    /**
     * The player sheet: the built-in player always, VLC, MX Player and Web Video Caster when
     * installed (or a row that opens the store page of VLC / Web Video Caster).
     */
    public final void playWithExternalPlayer(MovieItem movie, String url, StreamSource source) {
        // These fields are set before the sheet is built so that the row listeners, which read
        // them, see this stream and source.
        streamData = movie;
        streamExtras = source;
        screenWidth = movie;
        playerView = appSettingsManager;
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        // Back presses and outside taps do not dismiss the sheet; only the close button or a row
        // does.
        dialog.setCancelable(false);
        // The params returned here are overlaid with the window's current attributes by copyFrom,
        // then set to bottom gravity and full size.
        WindowManager.LayoutParams params = android.support.v4.media.session.d_2.b(NO_FLAG, dialog.getWindow());
        params.copyFrom(dialog.getWindow().getAttributes());
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        LinearLayout vlc = dialog.findViewById(R.id.vlc);
        LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
        LinearLayout webCast = dialog.findViewById(R.id.webCast);
        LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
        LinearLayout installVlc = dialog.findViewById(R.id.installVLC);
        LinearLayout installWebCast = dialog.findViewById(R.id.installWebVCast);

        // VLC and Web Video Caster each show either their play row or an install row. MX Player
        // has no install row, so when it is missing it simply does not appear.
        if (ViewUtils2.isPackageInstalled("org.videolan.vlc", getPackageManager())) {
            vlc.setVisibility(View.VISIBLE);
            vlc.setOnClickListener(new AdOrPlayerClickListener(this, url, source, dialog));
        } else {
            installVlc.setVisibility(View.VISIBLE);
            installVlc.setOnClickListener(v -> openStorePage("org.videolan.vlc", dialog));
        }
        if (ViewUtils2.isPackageInstalled("com.mxtech.videoplayer.ad", getPackageManager())) {
            mxPlayer.setVisibility(View.VISIBLE);
            mxPlayer.setOnClickListener(new app.ads.DialogClickListener(this, url, movie, dialog, 2));
        }
        if (ViewUtils2.isPackageInstalled("com.instantbits.cast.webvideo", getPackageManager())) {
            webCast.setVisibility(View.VISIBLE);
            webCast.setOnClickListener(new DialogActionListener(this, url, dialog, 5));
        } else {
            installWebCast.setVisibility(View.VISIBLE);
            installWebCast.setOnClickListener(v -> openStorePage("com.instantbits.cast.webvideo", dialog));
        }
        // The built-in player row is always active.
        easyplexPlayer.setOnClickListener(new app.ui.actions.ActionClickListener(this, movie, url, source, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 4));
        dialog.show();
        // The prepared params take effect only when set on the window, and here that happens once
        // the dialog is showing.
        dialog.getWindow().setAttributes(params);
    }

    public final void openStorePage(String packageName, Dialog dialog) {
        // The store page is opened as a web URL with ACTION_VIEW, so the system picks the store
        // app or a browser. The sheet is then dismissed.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        dialog.dismiss();
    }

    /**
     * Sends the live stream to the cast device through the queue menu (QueueMenuListener): play
     * now, play next or add to the queue.
     */
    public final void castStream(MovieItem movie, String url) {
        // Each genre overwrites the subtitle, so the last one is sent. The poster is added as the
        // only image when present.
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, movie.getName());
        if (movie.getCastTracks() != null) {
            for (CastTrack genre : movie.getCastTracks()) {
                metadata.putString(MediaMetadata.KEY_SUBTITLE, genre.getName());
            }
        }
        if (movie.getPosterPath() != null) {
            metadata.addImage(new WebImage(Uri.parse(movie.getPosterPath())));
        }
        // STREAM_TYPE_LIVE marks the media as live for the receiver.
        MediaInfo mediaInfo = new MediaInfo.Builder(url)
                .setStreamType(MediaInfo.STREAM_TYPE_LIVE)
                .setMetadata(metadata)
                .build();
        // Without a remote media client, the call only logs, and no queue menu appears.
        RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            timber.log.Timber.tag("StreamingetailsActivity").e("castStream(): null RemoteMediaClient");
            return;
        }
        PopupQueueHelper queueHelper = PopupQueueHelper.getInstance(this);
        PopupMenu popupMenu = new PopupMenu(this, binding.actionButton);
        // The detached menu is used when the helper is detached or its count is 0; otherwise the
        // full queue menu is used.
        popupMenu.getMenuInflater().inflate(queueHelper.detached || queueHelper.getCount() == 0
                ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue, popupMenu.getMenu());
        // The menu is anchored on the action button, and QueueMenuListener receives the MediaInfo
        // and the client for the chosen action.
        popupMenu.setOnMenuItemClickListener(new QueueMenuListener(this, mediaInfo, remoteMediaClient)::onMenuItemClick);
        popupMenu.show();
    }

    // ---------------------------------------------------------------- ads

    /** Loads what the unlock dialog shows: the AppLovin interstitial and the AdMob rewarded ad. */
    public final void loadAds() {
        // The network setting is compared with the applovin string resource for AppLovin, and with
        // the literal "Ironsource" for IronSource. The rewarded ad is tried whatever the network
        // setting is.
        if (getString(R.string.applovin).equals(settingsManager.getSettings().getAdNetwork())) {
            interstitialAd = new MaxInterstitialAd(settingsManager.getSettings().getApplovinInterstitialUnitId(), this);
            interstitialAd.loadAd();
        }
        if ("Ironsource".equals(settingsManager.getSettings().getAdNetwork())
                && settingsManager.getSettings().getIronsourceAppKey() != null) {
            // IronSource is initialised only when that network is selected and its app key is
            // present.
            IronSource.init(this, settingsManager.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
        }
        loadAdmobRewardedAd();
        if (settingsManager.getSettings().getApplovinBanner() == 1) {
            // The banner is added to binding.center and loads at once.
            maxAdView = new MaxAdView(settingsManager.getSettings().getApplovinBannerUnitId(), this);
            binding.center.addView(maxAdView);
            maxAdView.loadAd();
        }
    }

    public final void loadAdmobRewardedAd() {
        // Nothing loads when no rewarded id is set or an ad is already held.
        if (settingsManager.getSettings().getAdmobRewardedId() == null || rewardedAd != null) {
            return;
        }
        RewardedAd.load(this, settingsManager.getSettings().getAdmobRewardedId(), new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        rewardedAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError error) {
                        // A failed load leaves no ad, so the next call to showAdmobAd starts a new
                        // load.
                        rewardedAd = null;
                    }
                });
    }

    /**
     * For premium users, every view these ads would occupy is hidden.
     */
    public final void hideAdContainers() {
        binding.seekBar.setVisibility(View.GONE);
        binding.bottomSheetTitle.setVisibility(View.GONE);
        binding.center.setVisibility(View.GONE);
        binding.bgImage.setVisibility(View.GONE);
        binding.bottomSheetEndLayout.setVisibility(View.GONE);
        binding.banner.setVisibility(View.GONE);
        binding.bottomSheetBackground.setVisibility(View.GONE);
        binding.lowerSection.setVisibility(View.GONE);
    }

    /**
     * The watch-ads-to-unlock dialog of a free stream for a non-premium user: watching the ad of the
     * configured network plays it (app.ui.fragments.DialogClickListener), going pro opens the
     * settings (DetailsClickListener), close dismisses.
     */
    public final void loadRewardedAd(MovieItem movie) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.watch_to_unlock);
        // The dialog closes only through its own buttons.
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = android.support.v4.media.session.d_2.b(NO_FLAG, dialog.getWindow());
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new DialogClickListener(this, movie, dialog, 3));
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new DetailsClickListener(this, dialog, 5));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 4));
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /** The AdMob rewarded ad; the stream plays on the reward (u_2). */
    public final void showAdmobAd(MovieItem movie) {
        // If no ad is ready, a toast is shown and a new load starts; the user has to tap again
        // once it has loaded.
        if (rewardedAd == null) {
            Toast.makeText(this, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            loadAdmobRewardedAd();
            return;
        }
        // The field is cleared before showing, so the same ad is never shown twice, and the load
        // right after is not skipped by the held-ad check.
        RewardedAd ad = rewardedAd;
        rewardedAd = null;
        ad.show(this, new u_2(this, movie, 2));
        loadAdmobRewardedAd();
    }

    /** A Vungle ad; the stream plays when it ends. A failed load or play starts nothing. */
    public final void showVungleAd(MovieItem movie) {
        String placementId = adSettingsHolder.getSettings().getVunglePlacementId();
        // The ad is played as soon as it loads. A load error or a play error ends the flow without
        // playing the stream.
        Vungle.loadAd(placementId, new LoadAdCallback() {
            @Override
            public void onAdLoad(String id) {
                Vungle.playAd(id, new AdConfig(), new PlayAdCallback() {
                    @Override
                    public void creativeId(String creativeId) {
                    }

                    @Override
                    public void onAdStart(String id) {
                    }

                    @Override
                    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
                        // Only this overload of onAdEnd starts the stream. It plays whether or not
                        // the ad was completed or clicked.
                        startStreaming(movie);
                    }

                    @Override
                    public void onAdEnd(String id) {
                    }

                    @Override
                    public void onAdClick(String id) {
                    }

                    @Override
                    public void onAdRewarded(String id) {
                    }

                    @Override
                    public void onAdLeftApplication(String id) {
                    }

                    @Override
                    public void onError(String id, VungleException exception) {
                    }

                    @Override
                    public void onAdViewed(String id) {
                    }
                });
            }

            @Override
            public void onError(String id, VungleException exception) {
            }
        });
    }

    /** An IronSource interstitial, shown once ready; the stream plays when it is closed. */
    public final void showIronSourceAd(MovieItem movie) {
        // The listener is set before loadInterstitial so that the ready callback is not missed. A
        // failed load or show starts nothing.
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                // The ad is shown with the placement name from the settings as soon as it is
                // ready.
                IronSource.showInterstitial(adSettingsHolder.getSettings().getIronSourcePlacementName());
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {
            }

            @Override
            public void onInterstitialAdOpened() {
            }

            @Override
            public void onInterstitialAdClosed() {
                // The stream plays only after the interstitial is closed.
                startStreaming(movie);
            }

            @Override
            public void onInterstitialAdShowSucceeded() {
            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError error) {
            }

            @Override
            public void onInterstitialAdClicked() {
            }
        });
        IronSource.loadInterstitial();
    }

    /** An Audience Network interstitial, shown once loaded; the stream plays when it is dismissed. */
    public final void showFacebookAd(MovieItem movie) {
        // The ad is built with the Audience Network interstitial id from the settings. An error
        // callback ends the flow without playing the stream.
        InterstitialAd facebookAd = new InterstitialAd(this, adSettingsHolder.getSettings().getFacebookInterstitialId());
        facebookAd.loadAd(facebookAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The ad is shown as soon as it loads.
                facebookAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                startStreaming(movie);
            }
        }).build());
    }

    // ---------------------------------------------------------------- cast menu, checks, lifecycle

    public final void showIntroductoryOverlay() {
        // Any earlier overlay is removed first, so at most one is built at a time.
        if (introductoryOverlay != null) {
            introductoryOverlay.remove();
        }
        // Nothing is shown while the cast item is missing or hidden.
        if (mediaRouteMenuItem != null && mediaRouteMenuItem.isVisible()) {
            // Posting to the main looper builds the overlay after the current work, such as menu
            // inflation, has finished.
            new Handler(Looper.getMainLooper()).post(() -> {
                // setSingleTime makes the overlay show only once; later calls do not show it
                // again.
                introductoryOverlay = new IntroductoryOverlay.Builder(this, mediaRouteMenuItem)
                        .setTitleText("Toque para transmitir para a sua TV")
                        .setSingleTime()
                        .setOnOverlayDismissedListener(new CallbackDispatcher(this, 3))
                        .build();
                introductoryOverlay.show();
            });
        }
    }

    /** A private DNS server of AdGuard on a connected network (API 28 and later). */
    public final boolean isAdGuardDnsActive() {
        // Below API 28 the version check fails for every network, so the result is false.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        for (Network network : connectivityManager.getAllNetworks()) {
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
            if (networkInfo != null && networkInfo.isConnected() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                LinkProperties linkProperties = connectivityManager.getLinkProperties(network);
                if (linkProperties != null && linkProperties.isPrivateDnsActive()) {
                    String name = linkProperties.getPrivateDnsServerName();
                    // A name matches either exactly (ignoring case) or by containing "adguard".
                    // For example, "dns-family.adguard.com" matches through the second test.
                    if (name != null && !name.isEmpty()
                            && (name.equalsIgnoreCase("dns.adguard.com") || name.contains("adguard"))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu, menu);
        // The cast button is set up only when there is a cast context. The queue item is looked up
        // in every case, and the overlay is tried once the menu exists.
        if (castContext != null) {
            mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item);
        }
        queueMenuItem = menu.findItem(R.id.action_show_queue);
        showIntroductoryOverlay();
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The queue and cast-settings items appear only with a connected session.
        // invalidateOptionsMenu from the session listener runs this again.
        boolean connected = castSession != null && castSession.isConnected();
        menu.findItem(R.id.action_show_queue).setVisible(connected);
        menu.findItem(R.id.action_settings).setVisible(connected);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item returns true, including items this method does not handle.
        if (item.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, CastPreference.class));
        } else if (item.getItemId() == R.id.action_show_queue) {
            startActivity(new Intent(this, QueueListViewActivity.class));
        }
        // Returning true marks the selection as handled here.
        return true;
    }

    @Override
    public void onResume() {
        // FLAG_SECURE is set on every resume, which keeps the screen's content out of screenshots
        // and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The listeners are registered only while the screen is resumed, and onPause removes the
        // same instances.
        if (castContext != null) {
            castContext.addCastStateListener(castStateListener);
            castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
            // Picks up a session that started while this screen was not listening.
            if (castSession == null) {
                castSession = castContext.getSessionManager().getCurrentCastSession();
            }
        }
        // The queue item follows the session as it stands on resume.
        if (queueMenuItem != null) {
            queueMenuItem.setVisible(castSession != null && castSession.isConnected());
        }
        // The three checks run again on every resume. Any one that trips finishes the whole task,
        // and the rest of onResume still runs.
        if (settingsManager.getSettings().getVpnCheck() == 1 && vpnDetected) {
            ViewUtils2.showToast(getApplicationContext(), getString(R.string.vpn_message));
            finishAffinity();
        }
        if (snifferApp != null) {
            ViewUtils2.showToast(getApplicationContext(), getString(R.string.sniffer_message));
            finishAffinity();
        }
        if (settingsManager.getSettings().getRootDetection() == 1 && rootApp != null) {
            ViewUtils2.showToast(getApplicationContext(), getString(R.string.root_warning));
            finishAffinity();
        }
        // super.onResume runs after the checks, followed by IronSource's resume call.
        super.onResume();
        IronSource.onResume(this);
    }

    @Override
    public void onPause() {
        // This removes exactly the listeners onResume added. Without a cast context, nothing was
        // added.
        if (castContext != null) {
            castContext.removeCastStateListener(castStateListener);
            castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
        }
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The system UI is hidden again whenever focus returns, for example after a dialog closes.
        if (hasFocus) {
            ViewUtils2.hideSystemUi(this, true, 0);
        }
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed here, the held rewarded ad is dropped and Glide's memory cache
        // is cleared.
        if (maxAdView != null) {
            maxAdView.destroy();
            maxAdView = null;
        }
        rewardedAd = null;
        Glide.get(this).clearMemory();
        // Replies that arrive after this point are ignored, because binding is now null.
        binding = null;
        super.onDestroy();
    }

    /** Keeps castSession in step with the session manager and the menu with it. */
    public final class CastSessionListener implements SessionManagerListener<CastSession> {

        @Override
        public void onSessionStarting(@NonNull CastSession session) {
        }

        @Override
        public void onSessionStarted(@NonNull CastSession session, @NonNull String sessionId) {
            // A started session becomes the tracked one, and the menu is rebuilt so the queue and
            // settings items appear.
            castSession = session;
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionStartFailed(@NonNull CastSession session, int error) {
            // A failed start only shows a toast; the tracked session stays as it was.
            ViewUtils2.showToast(getApplicationContext(), getString(R.string.unable_cast));
        }

        @Override
        public void onSessionEnding(@NonNull CastSession session) {
        }

        @Override
        public void onSessionEnded(@NonNull CastSession session, int error) {
            // Only the tracked session is dropped, so a late end of an older one keeps a newer one.
            if (session == castSession) {
                // The menu is rebuilt in both cases below, so the items follow the current state.
                castSession = null;
            }
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionResuming(@NonNull CastSession session, @NonNull String sessionId) {
        }

        @Override
        public void onSessionResumed(@NonNull CastSession session, boolean wasSuspended) {
            // A resumed session is tracked the same way as a newly started one.
            castSession = session;
            invalidateOptionsMenu();
        }

        @Override
        public void onSessionResumeFailed(@NonNull CastSession session, int error) {
        }

        @Override
        public void onSessionSuspended(@NonNull CastSession session, int reason) {
        }
    }

    /** The favourite state as a.t_2's default kind (a WatchlistResponse observer) records it. */
    public boolean isFavorite;
}
