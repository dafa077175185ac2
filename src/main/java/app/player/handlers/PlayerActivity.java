/*
 * Base activity for video playback. It takes the media to play from the launching intent and
 * builds an ExoPlayer joined to an optional IMA ads loader and the player view. Building and
 * releasing that player follow the lifecycle: on API levels above 23 the player is built in
 * onStart and released in onStop, and on 23 and below in onResume and onPause. Subclasses supply
 * the overlay view, the view setup and the start and pause hooks that resumePlayback and
 * releasePlayer call. It can also load an AppLovin interstitial and show it when the activity is
 * destroyed.
 */
package app.player.handlers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.callback.CallbackDispatcher;
import app.prefs.AuthManager;
import app.prefs.SettingsManager;
import app.databinding.DetailsBinding;
import app.network.UserAgentProvider;
import app.player.host.ControlsProvider;
import app.player.host.PlayerHost;
import media.MediaIntentFactory;
import com.google.android.exoplayer2.util.EventLogger;
import app.player2.PlayerState;
import app.ui.NetworkUtils;
import app.ui.ViewUtils2;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.cydelin.R;
import com.cydelin.ui.player.views.EasyPlexPlayerView;
import com.cydelin.ui.viewmodels.PlayerViewModel;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

public abstract class PlayerActivity extends BaseActivity2 implements PlayerHost, AdsLoader.EventListener {

    public static final int DEFAULT_CODE = 0;

    /** The player's mode flag; the player's listeners read it (and keep nothing of it). */
    public static int currentMode = DEFAULT_CODE;

    // ViewModel
    public PlayerViewModel viewModel;

    public ViewModelProvider.Factory viewModelFactory;
    public MediaIntentFactory mediaData;

    public String mediaId;

    /**
     * Set to true after each onStart and onResume, and to false after each onPause and onStop.
     */
    public boolean resumed;
    /**
     * Set once resumePlayback has built the player and views, and cleared by every releasePlayer
     * call.
     */
    public boolean playerStarted;
    /**
     * Optional. When set, initializePlayer hands it the new player, and releasePlayer releases it
     * and detaches the player.
     */
    public ImaAdsLoader adsLoader;

    public SharedPreferences preferences;

    /**
     * resumePlayback finishes the whole task when the value stored under wifiCheckKey is missing
     * or equals defaultValue, unless the Wi-Fi card branch was taken first.
     */
    public String defaultValue;
    public String wifiCheckKey;

    /**
     * Supplies the ad tag URL for every media item that buildMediaSource creates.
     */
    public SettingsManager adSettings;

    // Track selector and media source factory
    public DefaultTrackSelector trackSelector;
    /**
     * Null until initializePlayer runs, and buildMediaSource dereferences it, so the player must
     * be built first.
     */
    public DefaultMediaSourceFactory mediaSourceFactory;

    // Data source factory
    public DefaultDataSource.Factory dataSourceFactory;

    //Ad Manager
    public SettingsManager configStore;
    /**
     * Created in onCreate only when the ad network setting is AppLovin and an interstitial unit id
     * is set. Otherwise it stays null and onDestroy skips it.
     */
    public MaxInterstitialAd interstitialAd;

    // Binding and video player
    public DetailsBinding binding;
    public ExoPlayer exoPlayer;

    public AuthManager sessionHolder;

    /**
     * resumePlayback builds the player only when this is true and otherwise finishes the task, so
     * it must be set before the first resume.
     */
    public boolean mediaLoaded;

    {
        resumed = false;
        playerStarted = false;
    }

    /**
     * Wraps the intent's video URL in a MediaItem whose ads configuration carries the configured
     * ad tag. The media source factory's ads loader provider then handles the ads for it.
     */
    @SuppressLint("WrongConstant")
    public final MediaSource buildMediaSource(final MediaIntentFactory mediaIntent) {
        //Config Media Player
        final MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
        final MediaItem.AdsConfiguration.Builder adsConfigurationBuilder = new MediaItem.AdsConfiguration.Builder(Uri.parse(adSettings.getSettings().getAdTagUrl()));
        mediaItemBuilder.setAdsConfiguration(adsConfigurationBuilder.build());
        mediaItemBuilder.setUri(mediaIntent.getVideoUrl());
        final MediaItem media = mediaItemBuilder.build();
        return mediaSourceFactory.createMediaSource(media);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The old player is released before the intent is swapped. The onResume that follows finds
        // exoPlayer null and builds a new player for the new media.
        if (exoPlayer != null) {
            releasePlayer();
        }
        setIntent(intent);
        if (intent.getExtras() != null) {
            MediaIntentFactory newMedia = (MediaIntentFactory) intent.getExtras().getSerializable("easyplex_media_key");
            // A missing or null extra keeps the previous mediaData, so the next build uses the old
            // media.
            if (newMedia != null) {
                this.mediaData = newMedia;
            }
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ViewUtils2.showControls(this, true, 5000);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Above API 23 the player is built here so it also runs while the activity is visible but
        // not focused. On older levels onResume builds it.
        if (Util.SDK_INT > 23) {
            resumePlayback();
        }
        resumed = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On newer APIs this also builds the player when none exists, for example after
        // onNewIntent released it. In the usual start path onStart has already built it, so no
        // second player is made.
        if (Util.SDK_INT <= 23 || exoPlayer == null) {
            resumePlayback();
        }
        resumed = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String noMediaMessage = getResources().getString(R.string.no_media_error_message);
        // Without extras holding the media under the media key, checkState fails with the no-media
        // message and creation stops.
        Assertions.checkState(
                getIntent() != null && getIntent().getExtras() != null, noMediaMessage);
        this.mediaData = (MediaIntentFactory) getIntent().getExtras().getSerializable("easyplex_media_key");
        Assertions.checkState(this.mediaData != null, noMediaMessage);


        ViewUtils2.showControls(this, true, 5000);

        DefaultDataSource.Factory factory;
        // The HTTP factory is read while holding the lock on UserAgentProvider's class, so this
        // read does not interleave with other code that locks the same class.
        synchronized (UserAgentProvider.class) {
            Context applicationContext = getApplicationContext();
            factory = new DefaultDataSource.Factory(applicationContext, UserAgentProvider.getHttpDataSourceFactory());
        }
        dataSourceFactory = factory;
        // FLAG_SECURE blocks screenshots and keeps the window out of screen recording and
        // non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_easyplex_player);

        binding.playerView.requestFocus();

        // Put the overlay view in place of the controller placeholder
        EasyPlexPlayerView playerView = binding.playerView;
        View overlayView = getOverlayView();
        // A subclass overlay takes the placeholder's index in its parent, which keeps the layout
        // order. If the layout has no placeholder, overlayView is set to null and the overlay is
        // not shown.
        if (overlayView != null) {
            View placeholder = playerView.findViewById(R.id.exo_controller_placeholder);
            if (placeholder != null) {
                playerView.overlayView = overlayView;
                ViewGroup parent = (ViewGroup) placeholder.getParent();
                int index = parent.indexOfChild(placeholder);
                parent.removeView(placeholder);
                parent.addView(playerView.overlayView, index);
            } else {
                playerView.overlayView = null;
            }
        }

        //Ad Manager
        String adNetwork = configStore.getSettings().getAdNetwork();

        if (getString(R.string.applovin).equals(adNetwork) && configStore.getSettings().getApplovinInterstitialUnitId() != null && !configStore.getSettings().getApplovinInterstitialUnitId().isEmpty()) {
            interstitialAd = new MaxInterstitialAd(configStore.getSettings().getApplovinInterstitialUnitId(), this);
            interstitialAd.loadAd();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Releasing mirrors building: here in onStop above API 23, and in onPause on 23 and below.
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
        resumed = false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
        // pausePlayback runs on every pause. On API 23 and below, releasePlayer has already called
        // it once just above.
        pausePlayback();
        resumed = false;
    }

    public final void resumePlayback() {
        // When the wifi_check preference is on and the device is not on Wi-Fi, the card is shown
        // and the cover image gets a click handler. Playback setup below still runs in this case.
        if (preferences.getBoolean("wifi_check", false) && NetworkUtils.isNotWifi(PlayerActivity.this)) {
            binding.cardView.setVisibility(View.VISIBLE);
            binding.coverImage.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.a.m_2(this, 5));
        } else if (preferences.getString(wifiCheckKey, defaultValue).equals(defaultValue)) {
            finishAffinity();
        }
        // Without mediaLoaded nothing is built and the whole task finishes.
        if (mediaLoaded) {
            initializePlayer();
            initializeViews();
            if (binding.playerView.getControlView() != null) {
                ((PlayerState) binding.playerView.getPlayerController()).setSubtitlesVisible(true);
            }
            playerStarted = true;
            // Subtitles are made visible again after the subclass hook runs, so onPlaybackStart
            // cannot leave them hidden.
            this.onPlaybackStart();
            ((PlayerState) binding.playerView.getPlayerController()).setSubtitlesVisible(true);
        } else {
            finishAffinity();
        }
    }

    public abstract void onPlaybackStart();

    public abstract void initializeViews();

    /**
     * Does nothing while a player exists, so repeated resumes reuse it. Only releasePlayer clears
     * exoPlayer and allows a rebuild.
     */
    public void initializePlayer() {
        if (exoPlayer == null) {
            DefaultMediaSourceFactory factory = new DefaultMediaSourceFactory(dataSourceFactory, new DefaultExtractorsFactory());
            // The ads loader provider and the ad view provider let ads from a MediaItem's ads
            // configuration play and render over the player view.
            factory.setAdsLoaderProvider(new CallbackDispatcher(this, 8));
            factory.setAdViewProvider(binding.playerView);
            mediaSourceFactory = factory;

            trackSelector = new DefaultTrackSelector(this);

            DefaultRenderersFactory rendererFactory = new DefaultRenderersFactory(getApplicationContext());
            // Extension renderers are off and decoder fallback is disabled, so only built-in
            // renderers are used and a decoder that fails to initialize is not replaced by a
            // lower-priority one.
            rendererFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF);
            rendererFactory.setEnableDecoderFallback(false);

            ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
            builder.setRenderersFactory(rendererFactory);
            builder.setMediaSourceFactory(mediaSourceFactory);
            builder.setTrackSelector(trackSelector);

            exoPlayer = builder.build();

            // Passing true makes the player handle audio focus itself.
            exoPlayer.setAudioAttributes(AudioAttributes.DEFAULT, true);
            exoPlayer.addAnalyticsListener(new EventLogger(trackSelector));

            // Set the ExoPlayer to be controlled by the IMA SDK
            if (adsLoader != null) {
                // Set the ExoPlayer to be controlled by the IMA SDK
                adsLoader.setPlayer(exoPlayer);
            }

            // The view is attached to the player and given the media model only when a new player
            // is built.
            binding.playerView.attachPlayer(exoPlayer, this);

            binding.playerView.setMediaModel(mediaData);
        }
    }

    public abstract void pausePlayback();

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The interstitial is shown on destroy only when adsMode is 1, the call on sessionHolder
        // returns 0, the backup ad network is AppLovin and onCreate created the interstitial.
        if (configStore.getSettings().getAdsMode() == 1) {
            if (android.support.v4.media.session.d_2.a(sessionHolder) == 0) {
                String backupAdNetwork = configStore.getSettings().getBackupAdNetwork();
                if (getString(R.string.applovin).equals(backupAdNetwork) && interstitialAd != null) {
                    ViewUtils2.showInterstitialAd(configStore.getSettings().getInterstitialId(), configStore.getSettings().getBackupInterstitialId(), interstitialAd.isReady(), interstitialAd);
                }
            }
        }
    }

    @Override
    public final void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            ViewUtils2.showControls(this, true, 0);
        }
    }

    /**
     * Returns the player view's controller, which may be null. Callers in this package cast it to
     * PlayerState.
     */
    public final ControlsProvider getPlayerController() {
        return (binding.playerView.getPlayerController() != null
                ? binding.playerView.getPlayerController()
                : null);
    }

    /** The controls' state (PlayerState) under the names the player's helpers use. */
    public ControlsProvider getControlsProvider() {
        return getPlayerController();
    }

    public ControlsProvider getPlayerState() {
        return getPlayerController();
    }

    /**
     * Once exoPlayer is null, repeat calls leave the player alone, but a set ads loader is
     * released again on each call. pausePlayback runs while the player still exists, before it is
     * released.
     */
    public void releasePlayer() {
        if (exoPlayer != null) {
            pausePlayback();
            exoPlayer.release();
            exoPlayer = null;
            trackSelector = null;
        }
        playerStarted = false;
        if (adsLoader != null) {
            adsLoader.release();
            adsLoader.setPlayer(null);
        }
    }

    public abstract View getOverlayView();

    /**
     * The AdsLoader event callbacks ignore every event.
     */
    @Override
    public void onAdTapped() {

    }

    @Override
    public void onAdPlaybackState(AdPlaybackState adPlaybackState) {

    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdLoadError(AdsMediaSource.AdLoadException adLoadException, DataSpec dataSpec) {

    }
}
