/*
 * Runs the full-screen player for movies, series episodes and anime episodes. Each path is chosen
 * by the provider type string in the PlayerState from getPlayerController(): "0", "1" or "anime".
 * onCreate wires aliases and may load an interstitial, and onPlaybackStart connects the ExoPlayer,
 * views, ads controller and speed control to the PlaybackManager before it dispatches INITIALIZE
 * or resumes the current step. Picking an episode passes the entitlement gates in playEpisode or
 * playEpisodeDirect, builds a MediaIntentFactory and hands it to startPlayback, which swaps the
 * media source, resets the labels and writes a history record through saveWatchProgress. Pausing,
 * releasing and leaving turn the current position into a ProgressReport and schedule a saver task
 * built with this activity. startPlayback and resetPlayback read playbackController.state.player,
 * and in this class only onPlaybackStart assigns that state, so it must run first.
 */
package com.cydelin.ui.player.activities;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.media.session.MembershipUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.s_2;
import androidx.paging.PagedList;

import adapters.AdapterListener;
import app.ads2.EpisodeAdapter;
import app.ads2.PlayerAdsAdapter;
import app.ads2.PlayerEpisodesAdapter;
import app.ads2.SubtitleAdapter;
import app.ads2.SubtitleAdapter2;
import app.prefs.TokenManager;
import app.download2.CallbackDispatcher;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.cydelin.EasyPlexApp;
import com.cydelin.R;
import com.cydelin.ui.viewmodels.PlayerViewModel;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import controller.AdDiagnostics;
import controller.PlayerCallbacks;
import app.databinding.DetailsBinding;
import app.databinding.PlayerControlsBinding;
import app.episodes.Episode;
import model.EpisodeInfo;
import app.player.PlaybackEventHandler;
import app.player.SkipSegmentTracker;
import episodes.Episode2;
import app.http.RequestConfigurer;
import dagger.android.AndroidInjection;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import manager.PlaybackManager;
import media.MediaIntentFactory;
import app.player.model.ProgressReport;
import overlay.FadeOutListener;
import overlay.PlayerOverlayView;
import platform.WebViewSupport;
import app.player.handlers.DialogClickHandler;
import app.player.handlers.DismissClickListener;
import app.player.handlers.DismissDialogClickListener;
import app.player.handlers.DismissThenRunListener;
import app.player.handlers.DubbedRemoveSelectionListener;
import app.player.handlers.DubbedSelectionListener;
import playback.EpisodeProgressSaver;
import playback.MovieProgressSaver;
import app.player.handlers.PlaybackStartRunnable;
import app.player.handlers.PlayerActivity;
import app.player.handlers.ResumePositionObserver;
import app.player.handlers.StartPositionObserver;
import app.player.handlers.SubtitledRemoveSelectionListener;
import app.player.handlers.SubtitledSelectionListener;
import app.player2.PlayerState;
import app.player.host.ControlsProvider;
import androidx.databinding.ObservableInt;
import app.mvvm.ItemRepository;
import home.HomeSections;
import session.AdsController;
import session.PlaybackState;
import settings.PlaybackController;
import settings.TrackSelectionClickListener;
import settings.TrackSelectionDialog;
import sources.StreamSourceFactory;
import sources.TrackingHelper;
import statemachine.PlaybackEvent;
import statemachine.PlaybackStep;
import states.AdPlaybackStep;
import states.WebPlaybackStep;
import app.ui.Dialogs;
import app.ui.ViewUtils2;

/**
 * Implements PlayerCallbacks and AdapterListener because onPlaybackStart hands this activity to
 * the ads controller in both roles. It implements DialogInterface.OnDismissListener because the
 * track selection dialog reports its dismissal to onDismiss. Many public fields are wiring points
 * that onCreate and onPlaybackStart copy into other objects.
 */
public class EasyPlexMainPlayer extends PlayerActivity implements
        PlayerCallbacks,
        AdapterListener,
        DialogInterface.OnDismissListener {
    /** Read (unused) by the next-episode and season observers (j0_2 kind 8, r kind 11). */
    public static final int initialFlag = 0;


    /**
     * Its value 0 is what currentMode below copies, since both are compile-time constants.
     */
    public static final int defaultCode = 0;
    /**
     * Points back at this activity; onBackPressed sets it to null together with the adapters and
     * helpers declared below.
     */
    public EasyPlexMainPlayer selfRef = this;
    /**
     * Drives the playback steps. onPlaybackStart fills its state, media, tracking helper, source
     * factory, request configurer, ads controller and lifecycle. startPlayback and resetPlayback
     * then stop its player, clear currentStep and dispatch INITIALIZE, so they depend on that
     * wiring having run.
     */
    public PlaybackManager playbackController;
    /**
     * Holds the player, player container and trailer web view that onPlaybackStart assigns. It
     * also holds resumePosition, which pausePlayback writes from the live position and which
     * onNewIntent and startPlayback set back to the unset time value.
     */
    public PlaybackState playbackState;
    /**
     * Receives the ad event handler, this activity as callbacks and as adapter listener, the skip
     * tracker and the diagnostics in onPlaybackStart, and is then handed to playbackController;
     * onBackPressed drops the reference.
     */
    public AdsController adsController;
    public PlaybackEventHandler adSource;
    public AdDiagnostics adDiagnostics;
    public PlaybackController speedSettings;
    public SkipSegmentTracker eventListener;
    /**
     * Cancelled and cleared when an episode is picked through playEpisode and again in
     * onBackPressed, so a countdown left running cannot tick or finish after the screen has moved
     * on.
     */
    public CountDownTimer autoHideTimer;
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * If set, onBackPressed cancels it, which closes its window, before dropping the reference.
     */
    public BottomSheetDialog bottomSheetDialog;
    public PlayerState playerState;
    public TokenManager selectionHelper;
    public SubtitleAdapter2 controllerHolder;
    public SubtitleAdapter viewHolder;
    public PlayerEpisodesAdapter sessionHolder2;
    public EpisodeAdapter castHelper;
    public PlayerAdsAdapter adHelper;
    public ItemRepository episodeDao;
    /**
     * The history record that prepareMediaRequest, saveWatchProgress and playEpisodeFromList each
     * rebuild from scratch; every rebuild is followed at once by scheduling a task constructed
     * with this activity. A provider type other than "0", "1" and "anime" leaves the previous
     * record in place.
     */
    public Episode2 mediaRequest;
    /**
     * Filled by pausePlayback just before it schedules MovieProgressSaver or EpisodeProgressSaver.
     * It is keyed by getMediaType() for provider "0" and by captionText() otherwise.
     */
    public ProgressReport progressReport;
    /**
     * The intent extra "from_download", read in onCreate. pausePlayback calls saveWatchProgress
     * only when this is present, non-empty and not "yes", so a missing extra also skips that save.
     */
    public String fromDownload;
    public boolean looping = false;
    /**
     * Every scheduled saver and history task in this class is passed to disposables.b;
     * onBackPressed calls disposables.d() before its own saveWatchProgress.
     */
    public final vb.a_2 disposables = new vb.a_2();
    public TrackingHelper trackingHelper;
    public StreamSourceFactory mediaSourceFactory2;
    public SharedPreferences.Editor prefsEditor;
    public RequestConfigurer videoSurface;
    public MediaIntentFactory currentMedia;
    /**
     * Recomputed on each getOverlayView call as "mediaId is not "1"". onCreate passes its negation
     * to PlayerState.isCompleted, so the value it sees there depends on whether getOverlayView has
     * already run.
     */
    public boolean isSubtitleMode = false;
    public int playbackStep = 0;

    public final s_2<String> errorMessage = new s_2<>();
    /** The list of the server picked last (PlayerSourceObserver). */
    public final app.ui.SingleObservation sourceObservation = new app.ui.SingleObservation();
    /**
     * Pages of 6 items, prefetching once the user is within 6 items of either loaded edge, with
     * null placeholders for rows not yet loaded. The initial load hint is also 6, so the first
     * load asks for one page instead of the builder's default of three pages (18 items).
     */
    public final PagedList.Config trackConfig = new PagedList.Config.Builder().setPageSize(6).setPrefetchDistance(6).setEnablePlaceholders(true).setInitialLoadSizeHint(6).build();
    /** The paging set-up of the player's lists (the same as trackConfig). */
    public final PagedList.Config loadControl = trackConfig;

    /**
     * Returns a new list in which every entry whose language label contains "Recomendado" comes
     * first, and each group keeps its input order. Example: labels [Dublado, Recomendado HD,
     * Legendado] give [Recomendado HD, Dublado, Legendado]. The match is a case-sensitive
     * substring test, a null label throws, and an empty input gives an empty list.
     */
    public static java.util.List sortRecommendedFirst(EasyPlexMainPlayer easyPlexMainPlayer, java.util.List list) {
        // Only the activity argument is null-checked; a null list throws in the loop below
        // instead.
        Objects.requireNonNull(easyPlexMainPlayer);

        ArrayList recommended = new ArrayList();
        ArrayList others = new ArrayList();

        // The raw list is cast to List<EpisodeInfo>, so an element of any other type fails with
        // ClassCastException inside the loop.
        for (EpisodeInfo episodeInfo : (List<EpisodeInfo>) list) {
            if (episodeInfo.getLang().contains("Recomendado")) {
                recommended.add(episodeInfo);
            } else {
                others.add(episodeInfo);
            }
        }

        // Nothing is sorted: the list is only split and joined, and that is what keeps both groups
        // stable.
        recommended.addAll(others);
        return recommended;
    }

    /**
     * Shows the audio choice dialog for episode i of homeSections, with one or two choices
     * depending on which of dubbedVideos and subtitledVideos have entries, plus a checkbox.
     * Nothing is shown once the activity is finishing or destroyed, because a dialog window needs
     * a live activity.
     */
    public static void showAudioSelectionDialog(EasyPlexMainPlayer easyPlexMainPlayer, HomeSections homeSections, int i, java.util.List dubbedVideos, java.util.List subtitledVideos) {
        if (!easyPlexMainPlayer.isFinishing() && !easyPlexMainPlayer.isDestroyed()) {
            androidx.appcompat.app.d_2.a_2 builder = new androidx.appcompat.app.d_2.a_2(easyPlexMainPlayer);
            builder.setTitle("Escolha a opção de áudio");

            CheckBox checkBox = new CheckBox(easyPlexMainPlayer);
            checkBox.setText("Salvar minha preferência");

            // The checkbox sits alone in a vertical LinearLayout that becomes the dialog's custom
            // view, and that same CheckBox instance is given to whichever listener is built below.
            LinearLayout layout = new LinearLayout(easyPlexMainPlayer);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.addView(checkBox);
            builder.setView(layout);

            // True only for provider type "1" and false for "0" and "anime"; a null provider type
            // would throw here. The same flag goes to all four listener kinds.
            boolean equals = ((PlayerState) easyPlexMainPlayer.getPlayerController()).getProviderType().equals("1");

            // With both lists filled, two choices are added, and each Remove listener receives
            // both lists with the other option's list first. With only one list filled, one choice
            // is added and its listener receives only that list. Example: two dubbed and zero
            // subtitled videos take the middle branch and show only DUBLADO.
            if (!dubbedVideos.isEmpty() && !subtitledVideos.isEmpty()) {
                builder.j("DUBLADO", new DubbedRemoveSelectionListener(easyPlexMainPlayer, checkBox, homeSections, i, subtitledVideos, dubbedVideos, equals));
                builder.g("LEGENDADO", new SubtitledRemoveSelectionListener(easyPlexMainPlayer, checkBox, homeSections, i, dubbedVideos, subtitledVideos, equals));
            } else if (!dubbedVideos.isEmpty()) {
                builder.j("DUBLADO", new DubbedSelectionListener(easyPlexMainPlayer, checkBox, dubbedVideos, homeSections, i, equals));
            } else if (!subtitledVideos.isEmpty()) {
                // The subtitled-only case uses builder.j, the same call as the dubbed-only case,
                // rather than builder.g.
                builder.j("LEGENDADO", new SubtitledSelectionListener(easyPlexMainPlayer, checkBox, subtitledVideos, homeSections, i, equals));
            }

            // Reached only when none of the branches above added a choice. The fixed text and an
            // OK entry backed by DismissDialogClickListener go on the builder instead, and the
            // case is logged.
            if (dubbedVideos.isEmpty() && subtitledVideos.isEmpty()) {
                Log.d("AudioSelection", "Nenhuma opção disponível.");
                builder.a.f = "Nenhuma opção de DUBLADO ou LEGENDADO disponível para este episódio.";
                builder.i("OK", DismissDialogClickListener.INSTANCE);
            }

            builder.create().show();
        }
    }


    /**
     * Shows a fixed notice with a single Continuar entry backed by DismissClickListener, under the
     * same finishing/destroyed guard as the other dialogs.
     */
    public static void showNoOptionsWarning(EasyPlexMainPlayer easyPlexMainPlayer) {
        if (!easyPlexMainPlayer.isFinishing() && !easyPlexMainPlayer.isDestroyed()) {

            androidx.appcompat.app.d_2.a_2 builder = new androidx.appcompat.app.d_2.a_2(easyPlexMainPlayer);
            builder.setTitle("Atenção");

            builder.a.f = "Nenhuma opção de DUBLADO ou LEGENDADO está disponível para este episódio.";

            builder.j("Continuar", DismissClickListener.INSTANCE);

            builder.a.m = false;
            builder.m();
        }
    }

    /**
     * Works like showNoOptionsWarning, but the message comes from the caller and the Continuar
     * entry wraps runnable in DismissThenRunListener. When the activity is finishing or destroyed
     * nothing is shown and runnable is never handed to a listener.
     */
    public static void showWarningDialog(EasyPlexMainPlayer easyPlexMainPlayer, String message, Runnable runnable) {
        if (!easyPlexMainPlayer.isFinishing() && !easyPlexMainPlayer.isDestroyed()) {

            androidx.appcompat.app.d_2.a_2 builder = new androidx.appcompat.app.d_2.a_2(easyPlexMainPlayer);
            builder.setTitle("Atenção");

            builder.a.f = message;

            DismissThenRunListener dismissThenRunListener = new DismissThenRunListener(runnable);
            builder.j("Continuar", dismissThenRunListener);

            builder.a.m = false;
            builder.m();
        }
    }

    /**
     * Builds mediaRequest from the current PlayerState by provider type and schedules that
     * provider's task with argument 1, where saveWatchProgress passes 0. Every branch here uses
     * getUpNextText() as the media id and sets no link, vote average or resume fields. A null or
     * unknown provider type matches no branch, so nothing is built or scheduled.
     */
    public final void prepareMediaRequest() {
        String providerType = ((PlayerState) getPlayerController()).getProviderType();
        // Comparing the constant to the value is null-safe, so a null provider type falls through
        // every branch instead of throwing.
        if ("0".equals(providerType)) {
            Episode2 episode2 = new Episode2(((PlayerState) getPlayerController()).getMediaType(), ((PlayerState) getPlayerController()).getMediaType(),
                    ((PlayerState) getPlayerController()).getUpNextText(), ((PlayerState) getPlayerController()).getSubtitleLabelText(),
                    String.valueOf(((PlayerState) getPlayerController()).completed()), null);
            this.mediaRequest = episode2;
            episode2.setType("0");
            episode2.setMediaId(((PlayerState) getPlayerController()).getUpNextText());
            this.mediaRequest.autoplayEnabled = ((PlayerState) getPlayerController()).autoplayEnabled();
            this.mediaRequest.setBufferedCount(((PlayerState) getPlayerController()).getBufferedCount());
            disposables.b(ub.a_2.a(new PlaybackStartRunnable(this, 1)).h(lc.a_2.b).c());

        } else if ("1".equals(providerType)) {
            // For provider "1", the constructor's second argument is captionText() as a string and
            // its last is the image URI, where the "0" branch passes the media type and null.
            Episode2 episode2 = new Episode2(((PlayerState) getPlayerController()).getMediaType(), String.valueOf(((PlayerState) getPlayerController()).captionText()),
                    String.valueOf(((PlayerState) getPlayerController()).completed()), ((PlayerState) getPlayerController()).getSubtitleLabelText(), String.valueOf(((PlayerState) getPlayerController()).completed()),
                    String.valueOf(((PlayerState) getPlayerController()).getImageUri()));
            this.mediaRequest = episode2;
            episode2.episodeNumber = ((PlayerState) getPlayerController()).getVideoQuality();
            this.mediaRequest.setSubtitle(((PlayerState) getPlayerController()).getRemainingTimeText());
            this.mediaRequest.index = ((PlayerState) getPlayerController()).currentSeasonId.c;
            episode2 = this.mediaRequest;
            episode2.setType("1");
            episode2.setMediaId(((PlayerState) getPlayerController()).getUpNextText());
            this.mediaRequest.episodeId = ((PlayerState) getPlayerController()).captionText();
            this.mediaRequest.episodeName = ((PlayerState) getPlayerController()).getEpisodeName();
            this.mediaRequest.serieId = ((PlayerState) getPlayerController()).captionText();
            this.mediaRequest.mediaName = ((PlayerState) getPlayerController()).getMediaType();
            this.mediaRequest.position = ((PlayerState) getPlayerController()).getSeasonId();
            this.mediaRequest.setSubtitle(((PlayerState) getPlayerController()).getSubtitleText());
            this.mediaRequest.duration = ((PlayerState) getPlayerController()).getRemainingTimeText();
            this.mediaRequest.setAutoplayEnabled(((PlayerState) getPlayerController()).autoplayEnabled());
            this.mediaRequest.serieName = ((PlayerState) getPlayerController()).countdownText();
            this.mediaRequest.setBufferedCount(((PlayerState) getPlayerController()).getBufferedCount());
            this.mediaRequest.seasonNumber = ((PlayerState) getPlayerController()).getSubtitleText();
            this.mediaRequest.seasonId = ((PlayerState) getPlayerController()).getContentId();
            disposables.b(ub.a_2.a(new ResumePositionObserver(this, 1)).h(lc.a_2.b).c());

        } else if ("anime".equals(providerType)) {
            Episode2 episode2 = new Episode2(((PlayerState) getPlayerController()).getMediaType(), String.valueOf(((PlayerState) getPlayerController()).captionText()),
                    String.valueOf(((PlayerState) getPlayerController()).completed()), ((PlayerState) getPlayerController()).getSubtitleLabelText(), String.valueOf(((PlayerState) getPlayerController()).completed()),
                    String.valueOf(((PlayerState) getPlayerController()).getImageUri()));
            this.mediaRequest = episode2;
            episode2.episodeNumber = ((PlayerState) getPlayerController()).getVideoQuality();
            this.mediaRequest.setSubtitle(((PlayerState) getPlayerController()).getRemainingTimeText());
            this.mediaRequest.index = ((PlayerState) getPlayerController()).currentSeasonId.c;
            episode2 = this.mediaRequest;
            episode2.setType("anime");
            episode2.setMediaId(((PlayerState) getPlayerController()).getUpNextText());
            this.mediaRequest.episodeId = ((PlayerState) getPlayerController()).captionText();
            this.mediaRequest.episodeName = ((PlayerState) getPlayerController()).getEpisodeName();
            this.mediaRequest.animeId = String.valueOf(((PlayerState) getPlayerController()).captionText());
            this.mediaRequest.mediaName = ((PlayerState) getPlayerController()).getMediaType();
            this.mediaRequest.position = ((PlayerState) getPlayerController()).getSeasonId();
            this.mediaRequest.setSubtitle(((PlayerState) getPlayerController()).getSubtitleText());
            this.mediaRequest.serieName = ((PlayerState) getPlayerController()).countdownText();
            this.mediaRequest.duration = ((PlayerState) getPlayerController()).getRemainingTimeText();
            this.mediaRequest.setAutoplayEnabled(((PlayerState) getPlayerController()).autoplayEnabled());
            this.mediaRequest.setBufferedCount(((PlayerState) getPlayerController()).getBufferedCount());
            this.mediaRequest.seasonNumber = ((PlayerState) getPlayerController()).getSubtitleText();
            this.mediaRequest.total = ((PlayerState) getPlayerController()).getBufferedCount();
            disposables.b(ub.a_2.a(new StartPositionObserver(this, 1)).h(lc.a_2.b).c());
        }
    }

    /**
     * Gate for playing episode i of a series list. Let B be getBufferedCount(), M the membership
     * status and W getWatchAdsToUnlock(). The episode plays when B=1 and M=1, or W=1 and B≠1 and
     * M=0, or W=0 and B=0, or M=1 and B=0; every other case shows the premium dialog. Example: B=1
     * with M=0 matches no branch and shows the premium dialog, while B=0, M=0, W=1 plays through
     * the second branch.
     */
    public final void playEpisode(final HomeSections homeSections, final int i, EpisodeInfo episodeInfo) {
        // A null or empty video list is ruled out first, so playEpisodeFromList's reads of
        // getVideos().get(0) always find a video. An index i outside the episode list throws here.
        if (((Episode) homeSections.getEpisodes().get(i)).getVideos() == null || ((Episode) homeSections.getEpisodes().get(i)).getVideos().isEmpty()) {
            if (!EasyPlexMainPlayer.this.isFinishing()) {
                Dialogs.showNoStreamsDialog(EasyPlexMainPlayer.this);
            }
        } else if (((PlayerState) getPlayerController()).getBufferedCount().intValue() == 1 && MembershipUtils.getStatus(sessionHolder) == 1) {
            settingsManager.getSettings();
            playEpisodeFromList(homeSections, i);
        } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 1 && ((PlayerState) getPlayerController()).getBufferedCount().intValue() != 1 && MembershipUtils.getStatus(sessionHolder) == 0) {
            playEpisodeFromList(homeSections, i);
        } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 0 && ((PlayerState) getPlayerController()).getBufferedCount().intValue() == 0) {
            playEpisodeFromList(homeSections, i);
        } else if (MembershipUtils.getStatus(sessionHolder) == 1 && ((PlayerState) getPlayerController()).getBufferedCount().intValue() == 0) {
            playEpisodeFromList(homeSections, i);
        } else if (!EasyPlexMainPlayer.this.isFinishing()) {
            Dialogs.showPremiumDialog(EasyPlexMainPlayer.this);
        }
        // Runs after every outcome above, including both dialogs, so the countdown stops even when
        // nothing plays.
        if (autoHideTimer != null) {
            autoHideTimer.cancel();
            autoHideTimer = null;
        }
    }


    /**
     * Same gates and dialogs as playEpisode, but the anime path playAnimeEpisode runs, and
     * autoHideTimer is left running.
     */
    public final void playEpisodeDirect(final HomeSections homeSections, final int i, EpisodeInfo episodeInfo) {
        if (((Episode) homeSections.getEpisodes().get(i)).getVideos() == null || ((Episode) homeSections.getEpisodes().get(i)).getVideos().isEmpty()) {
            if (!EasyPlexMainPlayer.this.isFinishing()) {
                Dialogs.showNoStreamsDialog(EasyPlexMainPlayer.this);
            }
        } else if (((PlayerState) getPlayerController()).getBufferedCount().intValue() == 1 && MembershipUtils.getStatus(sessionHolder) == 1) {
            settingsManager.getSettings();
            playAnimeEpisode(homeSections, i);
        } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 1 && ((PlayerState) getPlayerController()).getBufferedCount().intValue() != 1 && MembershipUtils.getStatus(sessionHolder) == 0) {
            playAnimeEpisode(homeSections, i);
        } else if (settingsManager.getSettings().getWatchAdsToUnlock() == 0 && ((PlayerState) getPlayerController()).getBufferedCount().intValue() == 0) {
            playAnimeEpisode(homeSections, i);
        } else if (MembershipUtils.getStatus(sessionHolder) == 1 && ((PlayerState) getPlayerController()).getBufferedCount().intValue() == 0) {
            playAnimeEpisode(homeSections, i);
        } else if (!EasyPlexMainPlayer.this.isFinishing()) {
            Dialogs.showPremiumDialog(EasyPlexMainPlayer.this);
        }
    }

    /**
     * Lists two external cast players found by package name. Each appears as a launch entry when
     * installed (the first is checked with isAppInstalledWithVersion and a version string) or as
     * an install entry otherwise, so the dialog always holds exactly two items. The title asks to
     * install when neither is present and to choose a player otherwise.
     */
    public final void showCastOptions() {
        ArrayList<String> opcoesDispositivo = new ArrayList<>();
        boolean isWebVideoCastInstalled = ViewUtils2.isAppInstalledWithVersion("com.instantbits.cast.webvideo", getPackageManager(), "5.11.0");
        boolean isVLCInstalled = ViewUtils2.isAppInstalled("org.videolan.vlc", getPackageManager());
        if (isWebVideoCastInstalled) {
            opcoesDispositivo.add("Web Video Cast");
        } else {
            opcoesDispositivo.add("Instalar Web Video Cast");
        }
        if (isVLCInstalled) {
            opcoesDispositivo.add("VLC Cast");
        } else {
            opcoesDispositivo.add("Instalar VLC");
        }
        // items copies the labels in list order, so index n in the dialog and in opcoesDispositivo
        // name the same entry; DialogClickHandler receives that same list.
        String[] items = new String[opcoesDispositivo.size()];
        for (int i = 0; i < opcoesDispositivo.size(); i++) {
            items[i] = String.valueOf(opcoesDispositivo.get(i));
        }
        androidx.appcompat.app.d_2.a_2 dialogBuilder = new androidx.appcompat.app.d_2.a_2(EasyPlexMainPlayer.this, R.style.MyAlertDialogTheme);
        if (!isWebVideoCastInstalled && !isVLCInstalled) {
            dialogBuilder.setTitle(getString(R.string.install_cast_player));
        } else {
            dialogBuilder.setTitle(getString(R.string.choose_your_launch_player));
        }
        dialogBuilder.a.m = true;
        DialogInterface.OnClickListener listenerDevice = new DialogClickHandler(this, opcoesDispositivo, 0);
        dialogBuilder.d(items, listenerDevice);
        dialogBuilder.m();
    }

    /**
     * Rebuilds mediaRequest for the watch history and schedules the provider's task with argument
     * 0. Unlike prepareMediaRequest, it uses completed() as the media id and records the series
     * type, stream link and vote average. It runs from startPlayback, from onBackPressed and from
     * pausePlayback when fromDownload allows; a null or unknown provider type does nothing.
     */
    public final void saveWatchProgress() {
        String providerType = ((PlayerState) getPlayerController()).getProviderType();
        if ("0".equals(providerType)) {
            Episode2 episode2 = new Episode2(((PlayerState) getPlayerController()).getMediaType(), ((PlayerState) getPlayerController()).getMediaType(), String.valueOf(((PlayerState) getPlayerController()).completed()),
                    ((PlayerState) getPlayerController()).getSubtitleLabelText(), String.valueOf(((PlayerState) getPlayerController()).completed()), "");
            this.mediaRequest = episode2;
            episode2.setSeriesType(((PlayerState) getPlayerController()).getMediaType());
            this.mediaRequest.setType("0");
            this.mediaRequest.setMediaId(String.valueOf(((PlayerState) getPlayerController()).completed()));
            this.mediaRequest.autoplayEnabled = ((PlayerState) getPlayerController()).autoplayEnabled();
            this.mediaRequest.setBufferedCount(((PlayerState) getPlayerController()).getBufferedCount());
            // Only the "0" branch copies the resume flag and resume seconds, so series and anime
            // records get no resume data here.
            this.mediaRequest.setResumeEnabled(((PlayerState) getPlayerController()).resumeEnabled.c);
            this.mediaRequest.setResumeSeconds(((PlayerState) getPlayerController()).resumeSeconds.c);
            this.mediaRequest.setLink(((PlayerState) getPlayerController()).getStreamUrl());
            this.mediaRequest.setVoteAverage(((PlayerState) getPlayerController()).voteAverage.c);
            this.mediaRequest.setLink(((PlayerState) getPlayerController()).getStreamUrl());
            disposables.b(ub.a_2.a(new PlaybackStartRunnable(this, 0)).h(lc.a_2.b).c());

        } else if ("1".equals(providerType)) {
            Episode2 episode2 = new Episode2(((PlayerState) getPlayerController()).getMediaType(), ((PlayerState) getPlayerController()).getMediaType(), String.valueOf(((PlayerState) getPlayerController()).completed()),
                    ((PlayerState) getPlayerController()).getSubtitleLabelText(), String.valueOf(((PlayerState) getPlayerController()).completed()), String.valueOf(((PlayerState) getPlayerController()).getImageUri()));
            this.mediaRequest = episode2;
            episode2.serieName = ((PlayerState) getPlayerController()).countdownText();
            this.mediaRequest.episodeNumber = ((PlayerState) getPlayerController()).getVideoQuality();
            this.mediaRequest.setSubtitle(((PlayerState) getPlayerController()).getRemainingTimeText());
            this.mediaRequest.index = ((PlayerState) getPlayerController()).currentSeasonId.c;
            episode2 = this.mediaRequest;
            episode2.setType("1");
            episode2.setSeriesType(((PlayerState) getPlayerController()).getMediaType());
            this.mediaRequest.setMediaId(String.valueOf(((PlayerState) getPlayerController()).completed()));
            this.mediaRequest.episodeId = ((PlayerState) getPlayerController()).captionText();
            this.mediaRequest.serieId = ((PlayerState) getPlayerController()).captionText();
            this.mediaRequest.episodeName = ((PlayerState) getPlayerController()).getEpisodeName();
            this.mediaRequest.mediaName = ((PlayerState) getPlayerController()).getMediaType();
            this.mediaRequest.position = ((PlayerState) getPlayerController()).getSeasonId();
            this.mediaRequest.setSubtitle(((PlayerState) getPlayerController()).getSubtitleText());
            this.mediaRequest.duration = ((PlayerState) getPlayerController()).getRemainingTimeText();
            this.mediaRequest.setAutoplayEnabled(((PlayerState) getPlayerController()).autoplayEnabled());
            this.mediaRequest.setBufferedCount(((PlayerState) getPlayerController()).getBufferedCount());
            this.mediaRequest.seasonNumber = ((PlayerState) getPlayerController()).getSubtitleText();
            this.mediaRequest.seasonId = ((PlayerState) getPlayerController()).getContentId();
            this.mediaRequest.setLink(((PlayerState) getPlayerController()).getStreamUrl());
            this.mediaRequest.setVoteAverage(((PlayerState) getPlayerController()).voteAverage.c);
            disposables.b(ub.a_2.a(new ResumePositionObserver(this, 0)).h(lc.a_2.b).c());

        } else if ("anime".equals(providerType)) {
            Episode2 episode2 = new Episode2(((PlayerState) getPlayerController()).getMediaType(), String.valueOf(((PlayerState) getPlayerController()).captionText()),
                    String.valueOf(((PlayerState) getPlayerController()).completed()), ((PlayerState) getPlayerController()).getSubtitleLabelText(), String.valueOf(((PlayerState) getPlayerController()).completed()),
                    String.valueOf(((PlayerState) getPlayerController()).getImageUri()));
            this.mediaRequest = episode2;
            episode2.serieName = ((PlayerState) getPlayerController()).countdownText();
            this.mediaRequest.episodeNumber = ((PlayerState) getPlayerController()).getVideoQuality();
            this.mediaRequest.setSubtitle(((PlayerState) getPlayerController()).getRemainingTimeText());
            this.mediaRequest.index = ((PlayerState) getPlayerController()).currentSeasonId.c;
            episode2 = this.mediaRequest;
            episode2.setType("anime");
            episode2.setSeriesType(((PlayerState) getPlayerController()).getMediaType());
            this.mediaRequest.setMediaId(String.valueOf(((PlayerState) getPlayerController()).completed()));
            // Only the anime branch also copies getVideoQuality() into videoQuality, alongside
            // episodeNumber.
            this.mediaRequest.videoQuality = ((PlayerState) getPlayerController()).getVideoQuality();
            this.mediaRequest.animeId = ((PlayerState) getPlayerController()).captionText();
            this.mediaRequest.episodeName = ((PlayerState) getPlayerController()).getEpisodeName();
            this.mediaRequest.episodeId = ((PlayerState) getPlayerController()).captionText();
            this.mediaRequest.mediaName = ((PlayerState) getPlayerController()).getMediaType();
            this.mediaRequest.position = ((PlayerState) getPlayerController()).getSeasonId();
            this.mediaRequest.setSubtitle(((PlayerState) getPlayerController()).getSubtitleText());
            this.mediaRequest.duration = ((PlayerState) getPlayerController()).getRemainingTimeText();
            this.mediaRequest.setAutoplayEnabled(((PlayerState) getPlayerController()).autoplayEnabled());
            this.mediaRequest.setBufferedCount(((PlayerState) getPlayerController()).getBufferedCount());
            this.mediaRequest.seasonNumber = ((PlayerState) getPlayerController()).getSubtitleText();
            this.mediaRequest.total = ((PlayerState) getPlayerController()).getBufferedCount();
            this.mediaRequest.setLink(((PlayerState) getPlayerController()).getStreamUrl());
            this.mediaRequest.setVoteAverage(((PlayerState) getPlayerController()).voteAverage.c);
            disposables.b(ub.a_2.a(new StartPositionObserver(this, 0)).h(lc.a_2.b).c());
        }
    }

    /**
     * Seeks to the PlayerState's resume seconds and then clears the pending-resume flag.
     * java.time.Duration needs API 26, so older devices multiply by hand; both give the same
     * result, for example 95 s becomes 95,000 ms. If the provider type or media type is null,
     * nothing happens and the flag stays set.
     */
    public final void seekToResumePosition() {
        if (((PlayerState) getPlayerController()).getProviderType() != null && ((PlayerState) getPlayerController()).getMediaType() != null) {
            if (Build.VERSION.SDK_INT >= 26) {
                ExoPlayer player = exoPlayer;
                long startMillis = Duration.ofSeconds(((PlayerState) getPlayerController()).resumeSeconds.c).toMillis();
                ((BasePlayer) player).seekTo(startMillis);
            } else {
                ExoPlayer player = exoPlayer;
                // The long literal makes the multiplication 64-bit, so large second counts do not
                // wrap as an int product would.
                long startMillis = ((PlayerState) getPlayerController()).resumeSeconds.c * 1000L;
                ((BasePlayer) player).seekTo(startMillis);
            }
            ((PlayerState) getPlayerController()).setResumePending(false);
        }
    }

    /**
     * Opens the track selection dialog with one tab per renderer that
     * TrackSelectionDialog.isSupportedRenderer accepts. The first pass only asks whether any such
     * renderer exists; without mapped track info, or with none accepted, the method returns
     * without showing anything. Each tab starts from the selector's current parameters: the
     * renderer's disabled flag and at most one selection override for its track groups.
     */
    public final void showTrackSelectionDialog() {
        DefaultTrackSelector trackSelector2 = this.trackSelector;
        int dialogStyle = TrackSelectionDialog.defaultStyle;
        MappingTrackSelector.MappedTrackInfo currentMappedTrackInfo = trackSelector2.getCurrentMappedTrackInfo();
        boolean hasMappedTracks = currentMappedTrackInfo != null;
        boolean isEnabled = false;

        if (hasMappedTracks) {
            // Stops at the first accepted renderer, because only the yes/no answer is used.
            for (int i = 0; i < currentMappedTrackInfo.getRendererCount(); ++i) {
                if (TrackSelectionDialog.isSupportedRenderer(currentMappedTrackInfo, i)) {
                    isEnabled = true;
                    break;
                }
            }
        }

        if (isEnabled) {
            DefaultTrackSelector selector = this.trackSelector;
            MappingTrackSelector.MappedTrackInfo trackInfo = selector.getCurrentMappedTrackInfo();
            Objects.requireNonNull(trackInfo);
            TrackSelectionDialog dialog = new TrackSelectionDialog();
            DefaultTrackSelector.Parameters parameters = selector.getParameters();
            TrackSelectionClickListener trackSelectionListener = new TrackSelectionClickListener(parameters, trackInfo, dialog, selector);
            dialog.titleId = R.string.track_selection_title;
            dialog.onClickListener = trackSelectionListener;
            // Dismissal is reported to this activity's onDismiss.
            dialog.onDismissListener = this;

            for (int i = 0; i < trackInfo.getRendererCount(); ++i) {
                if (TrackSelectionDialog.isSupportedRenderer(trackInfo, i)) {
                    int trackType = trackInfo.getRendererType(i);
                    TrackGroupArray trackGroups = trackInfo.getTrackGroups(i);
                    TrackSelectionDialog.RendererTab rendererState = new TrackSelectionDialog.RendererTab();
                    boolean isDisabledBySettings = parameters.getRendererDisabled(i);
                    DefaultTrackSelector.SelectionOverride override = null;
                    // The map has exactly one key, this renderer's track groups, so the lookup
                    // below returns whatever getSelectionOverride gave, which may be null.
                    Map<TrackGroupArray, DefaultTrackSelector.SelectionOverride> overrides = Collections.singletonMap(trackGroups, parameters.getSelectionOverride(i, trackGroups));
                    if (overrides != null) {
                        override = overrides.get(trackGroups);
                    }

                    rendererState.mappedTrackInfo = trackInfo;
                    rendererState.rendererIndex = i;
                    rendererState.isDisabled = isDisabledBySettings;
                    // No override gives an empty list and one override gives a one-element list,
                    // in line with allowMultipleOverrides being false.
                    rendererState.overrides = override == null ? Collections.emptyList() : Collections.singletonList(override);
                    rendererState.allowAdaptiveSelections = true;
                    rendererState.allowMultipleOverrides = false;
                    // Tabs are keyed by renderer index, and tabTrackTypes grows in the same loop
                    // order. For accepted renderers 0, 1 and 3, the keys are 0, 1, 3 and the list
                    // holds their three track types in that order, so a skipped renderer leaves a
                    // gap in the keys but not in the list.
                    dialog.tabFragments.put(i, rendererState);
                    dialog.tabTrackTypes.add(Integer.valueOf(trackType));
                }
            }

            dialog.show(getSupportFragmentManager(), null);
        }

    }

    /**
     * Switches to new media from a fresh start. The source is built into the given object first,
     * because setMediaSource reads media.mediaSource. The player is stopped and paused,
     * currentStep is cleared, resumePosition is unset, the source is set with its position reset,
     * and INITIALIZE is dispatched. Then the labels return to muted, normal speed and the subtitle
     * label, the provider observer is attached, resume pending follows resumeEnabled, and
     * saveWatchProgress records the item.
     */
    public final void startPlayback(final MediaIntentFactory mediaIntentFactory) {
        binding.playerView.setMediaModel(mediaIntentFactory);
        updateSubtitleState(mediaIntentFactory);
        PlaybackManager playbackController = this.playbackController;
        playbackController.media = mediaIntentFactory;
        playbackController.state.player.stop();
        playbackController.state.player.setPlayWhenReady(false);
        playbackController.currentStep = null;
        // C.TIME_UNSET
        playbackController.state.resumePosition = -9223372036854775807L;
        // Passing true resets to the default start position; resetPlayback passes false at this
        // point instead.
        playbackController.state.player.setMediaSource(playbackController.media.mediaSource, true);
        playbackController.state.player.prepare();
        playbackController.dispatch(PlaybackEvent.INITIALIZE);

        ((PlayerState) getPlayerController()).mutedState.set(Boolean.TRUE);
        String speedLabel = EasyPlexApp.appContext.getString(R.string.speed_normal);
        ((PlayerState) getPlayerController()).speedLabel.set(speedLabel);
        // When the subtitle flag is off, the subtitle label keeps whatever text it already had.
        if (((PlayerState) getPlayerController()).hasSubtitles.c.booleanValue()) {
            String subtitleLanguageText = getString(R.string.player_substitles);
            ((PlayerState) getPlayerController()).subtitleLabel.set(subtitleLanguageText);
        }

        // Each call passes a new observer instance, and onPlaybackStart makes the same call for
        // the same provider.
        String providerType = ((PlayerState) getPlayerController()).getProviderType();
        if ("0".equals(providerType)) {
            observeTvSeries();
        } else if ("1".equals(providerType)) {
            observeEpisodeList();
        } else if ("anime".equals(providerType)) {
            observeAnimeEpisodes();
        }

        ((PlayerState) getPlayerController()).setResumePending(((PlayerState) getPlayerController()).resumeEnabled.c == 1);
        // This replaces mediaRequest; when called from playEpisodeFromList, that method overwrites
        // it again right after this returns.
        saveWatchProgress();
    }

    /**
     * Stores lang under "default_lang". apply writes to disk in the background, but readers in
     * this process see the new value at once.
     */
    public final void saveDefaultLanguage(String lang) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("default_lang", lang);
        editor.apply();
    }

    /**
     * Reloads media while keeping the player's position. Unlike startPlayback, it passes false to
     * setMediaSource, leaves resumePosition alone, and skips the label reset, the observer setup
     * and the history save; onResume uses it when PlayerState asks for a reload.
     */
    public final void resetPlayback(final MediaIntentFactory mediaIntentFactory) {
        binding.playerView.setMediaModel(mediaIntentFactory);
        updateSubtitleState(mediaIntentFactory);
        PlaybackManager playbackController = this.playbackController;
        playbackController.media = mediaIntentFactory;
        playbackController.state.player.stop();
        playbackController.state.player.setPlayWhenReady(false);
        playbackController.currentStep = null;
        playbackController.state.player.setMediaSource(playbackController.media.mediaSource, false);
        playbackController.state.player.prepare();
        playbackController.dispatch(PlaybackEvent.INITIALIZE);
    }


    /**
     * Builds the controls overlay bound to the PlayerState, or returns null when there is none. It
     * also sets isSubtitleMode as a side effect, so mediaId must be non-null here. When
     * hideOverlay is on, the fade view runs a 500 ms alpha animation from fully opaque to fully
     * transparent, with FadeOutListener attached.
     */
    @Override
    public final View getOverlayView() {
        isSubtitleMode = !mediaId.equals("1");
        PlayerOverlayView overlayFrameLayout = new PlayerOverlayView(this);
        PlayerState playerViewModel = (PlayerState) getPlayerController();
        if (playerViewModel == null) {
            // The overlay constructed above is discarded in this case.
            overlayFrameLayout = null;
        } else {
            overlayFrameLayout.playerController = playerViewModel;
            PlayerControlsBinding playerControlsBinding = overlayFrameLayout.controlsBinding;
            if (playerControlsBinding != null) {
                playerControlsBinding.setViewModel(playerViewModel);
                if (playerViewModel.hideOverlay.c.booleanValue()) {
                    Animation animation = new AlphaAnimation(1.0F, 0.0F);
                    animation.setDuration(500L);
                    overlayFrameLayout.controlsBinding.fadeView.startAnimation(animation);
                    animation.setAnimationListener(new FadeOutListener());
                }
            }
        }
        return overlayFrameLayout;
    }

    /**
     * Once the base class has built the player, playerController becomes an alias of it,
     * mediaData's source is rebuilt, and resume pending is set from resumeEnabled as startPlayback
     * does.
     */
    @Override
    public final void initializePlayer() {
        super.initializePlayer();
        playerController = exoPlayer;
        updateSubtitleState(mediaData);
        ((PlayerState) getPlayerController()).setResumePending(((PlayerState) getPlayerController()).resumeEnabled.c == 1);
    }

    @Override
    public final void onBackPressed() {
        // The base back handling runs first and references are dropped. Progress is saved after the
        // pending tasks are cleared, so that its write is not cancelled with them; getPlayerController()
        // is not among the fields cleared below, so saveWatchProgress can still read from it.
        super.onBackPressed();
        playerState = null;
        adsController = null;
        viewHolder = null;
        controllerHolder = null;
        sessionHolder2 = null;
        castHelper = null;
        adHelper = null;
        selfRef = null;
        bottomSheetBehavior = null;
        // Cancelling closes the sheet's window rather than only dropping the reference.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.cancel();
            bottomSheetDialog = null;
        }
        disposables.d();
        saveWatchProgress();
        // Clears the history of binding.webView; the check below uses the separate
        // binding.trailerWebView.
        binding.webView.clearHistory();
        if (adsLoader != null) {
            adsLoader.release();
            adsLoader = null;
        }
        if (autoHideTimer != null) {
            autoHideTimer.cancel();
            autoHideTimer = null;
        }
        if (this.adsLoader != null) {
            this.adsLoader.release();
            this.adsLoader = null;
        }
        // Applies only while a WebPlaybackStep is current and the trailer web view has a previous
        // page. If that page is about:blank, the base back handling runs a second time and the
        // method returns before the player views are removed; otherwise the web view goes back one
        // page.
        if (this.playbackController != null && this.playbackController.currentStep instanceof WebPlaybackStep
                && binding.trailerWebView.canGoBack()) {
            WebView trailerWebView = binding.trailerWebView;
            boolean previousIsBlank = false;
            if (trailerWebView != null) {
                WebBackForwardList backForwardList = trailerWebView.copyBackForwardList();
                if (backForwardList != null) {
                    // canGoBack() was true, so the current index is at least 1 and the index just
                    // before it is an existing entry.
                    WebHistoryItem previousItem = backForwardList.getItemAtIndex(backForwardList.getCurrentIndex() - 1);
                    if (previousItem != null) {
                        String url = previousItem.getUrl();
                        if (url != null && url.equalsIgnoreCase("about:blank")) {
                            previousIsBlank = true;
                        }
                    }
                }
            }

            if (previousIsBlank) {
                super.onBackPressed();
                return;
            }

            binding.trailerWebView.goBack();
        }

        // Reached when no web step applies, or after goBack; either way the player view's children
        // are removed.
        binding.playerView.removeAllViews();
        binding.playerView.removeAllViewsInLayout();
        if (this.adsLoader != null) {
            this.adsLoader.release();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Each alias copies the reference once, so a later reassignment of the source field does
        // not show up in the alias.
        mediaRepository = episodeDao;
        speedController = speedSettings;
        appConfig = settingsManager;
        playerBinding = binding.playerView;
        ((PlayerState) getPlayerController()).hasPrevious.set(settingsManager.getSettings().getHasPrevious() == 1);
        bottomSheetBehavior = BottomSheetBehavior.from(binding.headerFrame);
        ((PlayerState) getPlayerController()).isCompleted.m(!isSubtitleMode);
        ((PlayerState) getPlayerController()).controlsLocked.set(mediaLoaded);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(PlayerViewModel.class);
        playerViewModel = viewModel;
        fromDownload = getIntent().getStringExtra("from_download");
        // An interstitial is created and loaded only when a non-empty unit id is configured; a
        // null or empty id skips it.
        if (settingsManager.getSettings().getApplovinInterstitialUnitId() != null && !settingsManager.getSettings().getApplovinInterstitialUnitId().isEmpty()) {
            MaxInterstitialAd interstitialAd = new MaxInterstitialAd(settingsManager.getSettings().getApplovinInterstitialUnitId(), this);
            interstitialAd.loadAd();
        }
    }

    /**
     * Sets the stored resume position back to the unset time value, so a position saved for the
     * earlier intent is no longer held; a null playbackState is skipped.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PlaybackState state = playbackState;
        if (state != null) {
            state.resumePosition = -9223372036854775807L;
        }
    }

    @Override
    public final void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * When PlayerState flags needsReload, rebuilds mediaData from the values PlayerState holds and
     * plays it through resetPlayback, which keeps the current position. Provider "0" fills only
     * movie-level arguments and passes null for the episode ones, while "1" and "anime" also pass
     * episode number, ids, names and season values. Other provider types do nothing.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (((PlayerState) getPlayerController()).needsReload.c.booleanValue()) {
            if (((PlayerState) getPlayerController()).getProviderType().equals("0")) {
                String itemId = ((PlayerState) getPlayerController()).getMediaType();
                String playbackTitle = ((PlayerState) getPlayerController()).getPlaybackTitle();
                String providerType = ((PlayerState) getPlayerController()).getProviderType();
                String playerLang = ((PlayerState) getPlayerController()).getPlayerLanguage();
                String completed = String.valueOf(((PlayerState) getPlayerController()).completed());
                mediaData = MediaIntentFactory.create(itemId, playbackTitle, playerLang, providerType, ((PlayerState) getPlayerController()).getSubtitleLabelText(),
                        String.valueOf(((PlayerState) getPlayerController()).getImageUri()), completed,
                        String.valueOf(((PlayerState) getPlayerController()).videoUri.c), null, null, null, null, null, null, null, null,
                        ((PlayerState) getPlayerController()).getBufferedCount(), ((PlayerState) getPlayerController()).streamType.c, null,
                        ((PlayerState) getPlayerController()).autoplayEnabled(), ((PlayerState) getPlayerController()).getUpNextText(),
                        ((PlayerState) getPlayerController()).resumeEnabled.c, ((PlayerState) getPlayerController()).resumeSeconds.c,
                        ((PlayerState) getPlayerController()).getStreamUrl(), null, ((PlayerState) getPlayerController()).voteAverage.c,
                        ((PlayerState) getPlayerController()).getSubtitleUrl(), ((PlayerState) getPlayerController()).getEmbedId(),
                        ((PlayerState) getPlayerController()).autoplay.c);
                resetPlayback(mediaData);
            } else if (((PlayerState) getPlayerController()).getProviderType().equals("1") || ((PlayerState) getPlayerController()).getProviderType().equals("anime")) {
                String itemId = ((PlayerState) getPlayerController()).getMediaType();
                String autoplayStatus = ((PlayerState) getPlayerController()).autoplayEnabled();
                String providerType = ((PlayerState) getPlayerController()).getProviderType();
                String playerLang = ((PlayerState) getPlayerController()).getPlayerLanguage();
                String completed = String.valueOf(((PlayerState) getPlayerController()).completed());
                // Integer.parseInt on getVideoQuality() throws NumberFormatException unless the
                // value is a plain integer string such as "3".
                resetPlayback(mediaData = MediaIntentFactory.create(itemId, autoplayStatus, playerLang, providerType, ((PlayerState) getPlayerController()).getSubtitleLabelText(),
                        String.valueOf(((PlayerState) getPlayerController()).getImageUri()), completed,
                        String.valueOf(((PlayerState) getPlayerController()).videoUri.c), Integer.parseInt(((PlayerState) getPlayerController()).getVideoQuality()), null,
                        ((PlayerState) getPlayerController()).captionText(), ((PlayerState) getPlayerController()).getSubtitleText(),
                        ((PlayerState) getPlayerController()).getEpisodeName(), ((PlayerState) getPlayerController()).getSubtitleText(),
                        ((PlayerState) getPlayerController()).currentSeasonId.c, ((PlayerState) getPlayerController()).captionText(),
                        ((PlayerState) getPlayerController()).getBufferedCount(), ((PlayerState) getPlayerController()).streamType.c, null,
                        ((PlayerState) getPlayerController()).autoplayEnabled(), ((PlayerState) getPlayerController()).getUpNextText(),
                        ((PlayerState) getPlayerController()).resumeEnabled.c, ((PlayerState) getPlayerController()).resumeSeconds.c,
                        ((PlayerState) getPlayerController()).getStreamUrl(), ((PlayerState) getPlayerController()).countdownText(),
                        ((PlayerState) getPlayerController()).voteAverage.c, ((PlayerState) getPlayerController()).getSubtitleUrl(),
                        ((PlayerState) getPlayerController()).getEmbedId(), ((PlayerState) getPlayerController()).autoplay.c));
            }
        }
    }

    /**
     * Connects everything the playback steps use, then resumes or starts. The state gets the
     * player, no secondary player, the container and the trailer web view, and the manager gets
     * that state, mediaData and the source helpers. The ads controller gets its handler, this
     * activity, the skip tracker and diagnostics, and is handed to the manager with the lifecycle.
     * A resumed manager resumes its current step, if any, and hides the system UI; otherwise
     * INITIALIZE is dispatched.
     */
    @Override
    public final void onPlaybackStart() {
        PlaybackState playbackstate = playbackState;
        playbackstate.player = exoPlayer;
        playbackstate.secondaryPlayer = null;
        DetailsBinding activityBinding = binding;
        playbackstate.playerContainer = activityBinding.playerView;
        playbackstate.webView = activityBinding.trailerWebView;
        PlaybackManager playbackcontroller = playbackController;
        playbackcontroller.state = playbackstate;
        MediaIntentFactory mediadata = mediaData;
        playbackcontroller.media = mediadata;
        playbackcontroller.trackingHelper = trackingHelper;
        playbackcontroller.sourceFactory = mediaSourceFactory2;
        playbackcontroller.requestConfigurer = videoSurface;
        // mediaData must be set before this point, because its title is read here.
        activityBinding.titleText.setText(mediadata.title);
        AdsController adscontroller = adsController;
        adscontroller.eventHandler = adSource;
        adscontroller.playerCallbacks = this;
        adscontroller.adapterListener = this;
        adscontroller.skipTracker = eventListener;
        adscontroller.diagnostics = adDiagnostics;

        PlaybackManager playbackcontroller2 = playbackController;
        playbackcontroller2.adsController = adscontroller;
        playbackcontroller2.lifecycle = getLifecycle();
        // The speed control receives the player and this activity as both its context and its
        // activity.
        PlaybackController speedsettings = speedSettings;
        speedsettings.player = exoPlayer;
        speedsettings.context = this;
        speedsettings.activity = this;
        ArrayList speedItems = new ArrayList<>();
        speedsettings.context.getString(R.string.playback_setting_speed_title);
        speedItems.add(new PlaybackController.SpeedItem());
        PlaybackManager playbackcontroller3 = playbackController;
        if (playbackcontroller3.isResumed) {
            PlaybackStep step = playbackcontroller3.currentStep;
            if (step != null) {
                step.resume(playbackcontroller3);
            }
            ViewUtils2.hideSystemUi(this, true, 5000);
        } else {
            playbackcontroller3.dispatch(PlaybackEvent.INITIALIZE);
        }

        String providerType = ((PlayerState) getPlayerController()).getProviderType();
        if ("0".equals(providerType)) {
            observeTvSeries();
        } else if ("1".equals(providerType)) {
            observeEpisodeList();
        } else if ("anime".equals(providerType)) {
            observeAnimeEpisodes();
        }
    }

    /**
     * After the base release, the trailer web view is loaded with about:blank and its history
     * cleared, but only when WebView support is available. Then pausePlayback captures progress.
     */
    @Override
    public final void releasePlayer() {
        super.releasePlayer();
        if (!WebViewSupport.isUnavailable()) {
            binding.trailerWebView.loadUrl("about:blank");
            binding.trailerWebView.clearHistory();
        }
        pausePlayback();
    }

    /**
     * Records where playback stopped. Unless progress is disabled, a non-idle player's position
     * goes to playbackState.resumePosition, and for a non-empty media and provider type a
     * ProgressReport is built and a saver task scheduled. Separately, saveWatchProgress runs when
     * fromDownload is set, non-empty and not "yes".
     */
    @Override
    public final void pausePlayback() {

        if (!((PlayerState) getPlayerController()).progressDisabled.c) {
            Player player = exoPlayer;
            long timeUnset = -9223372036854775807L;
            // State 1 is Player.STATE_IDLE, so nothing is captured from an idle player. An
            // unseekable item stores the unset time value, and a seekable one stores a position
            // clamped to at least 0.
            if (player != null && playbackState != null && player.getPlaybackState() != 1) {
                exoPlayer.getCurrentMediaItemIndex();
                long resumePosition = exoPlayer.isCurrentMediaItemSeekable() ? Math.max(0L, exoPlayer.getCurrentPosition()) : -9223372036854775807L;
                playbackState.resumePosition = resumePosition;
            }

            boolean isAdStep = playbackController.currentStep instanceof AdPlaybackStep;
            if (!((PlayerState) getPlayerController()).getMediaType().isEmpty() && !((PlayerState) getPlayerController()).getProviderType().isEmpty()) {
                Player currentPlayer = exoPlayer;
                // States 1 and 4 are STATE_IDLE and STATE_ENDED, so a finished item writes no
                // report. Example: paused at 754,321 ms of a 2,700,000 ms item gives position
                // 754321 and duration 2700000.
                if (currentPlayer != null && playbackState != null && currentPlayer.getPlaybackState() != 1 && exoPlayer.getPlaybackState() != 4) {
                    int itemIndex = exoPlayer.getCurrentMediaItemIndex();
                    int duration = (int) exoPlayer.getDuration();
                    int currentPosition = (int) (exoPlayer.isCurrentMediaItemSeekable() ? Math.max(0L, exoPlayer.getCurrentPosition()) : timeUnset);
                    // Provider "0" keys the report by getMediaType() and uses MovieProgressSaver;
                    // every other provider type keys it by captionText() and uses
                    // EpisodeProgressSaver.
                    if (((PlayerState) getPlayerController()).getProviderType().equals("0")) {
                        this.progressReport = new ProgressReport(((PlayerState) getPlayerController()).getMediaType());
                        this.progressReport.setMediaId(((PlayerState) getPlayerController()).getMediaType());
                        this.progressReport.setDeviceId(ViewUtils2.getDeviceId(getBaseContext()));
                        this.progressReport.setDuration(duration);
                        this.progressReport.setPosition(currentPosition);
                        // sessionHolder.getUser() must be non-null here, or building the report
                        // throws.
                        this.progressReport.setUserId(sessionHolder.getUser().getId());
                        this.progressReport.setItemIndex(itemIndex);
                        disposables.b(ub.a_2.a(new MovieProgressSaver(this)).h(lc.a_2.b).c());

                    } else {
                        this.progressReport = new ProgressReport(((PlayerState) getPlayerController()).captionText());
                        this.progressReport.setMediaId(((PlayerState) getPlayerController()).captionText());
                        this.progressReport.setDeviceId(ViewUtils2.getDeviceId(getBaseContext()));
                        this.progressReport.setDuration(duration);
                        this.progressReport.setPosition(currentPosition);
                        this.progressReport.setUserId(sessionHolder.getUser().getId());
                        this.progressReport.setItemIndex(itemIndex);
                        disposables.b(ub.a_2.a(new EpisodeProgressSaver(this)).h(lc.a_2.b).c());
                    }
                }
            }
        }

        // The local copy shadows the field, but the "yes" comparison reads the field, which holds
        // the same value.
        String fromDownload = this.fromDownload;
        if (fromDownload != null && !fromDownload.isEmpty() && !this.fromDownload.equals("yes")) {
            saveWatchProgress();
        }
    }

    /**
     * Only builds the media source with buildMediaSource and stores it in the given object;
     * callers do this before handing mediaSource to the player.
     */
    public final void updateSubtitleState(MediaIntentFactory mediaIntentFactory) {
        mediaIntentFactory.mediaSource = buildMediaSource(mediaIntentFactory);
    }

    /**
     * Plays episode i of an anime list from its first video. pausePlayback runs first so the
     * outgoing item's progress is captured before the media changes, and the watchlist overlay is
     * hidden. The title joins getSubtitleText() with the episode fields: "1", episode number "4"
     * and name "Arrival" give "S01E4 : Arrival". The item is started with provider "anime" and
     * kept in currentMedia.
     */
    @SuppressLint("StaticFieldLeak")
    public final void playAnimeEpisode(final HomeSections homeSections, final int i) {
        pausePlayback();
        if (binding.watchlistFrame.getVisibility() == View.VISIBLE) {
            binding.watchlistFrame.setVisibility(View.GONE);
        }
        String stillPath = ((Episode) homeSections.getEpisodes().get(i)).getStillPath();
        String lang = ((EpisodeInfo) ((Episode) homeSections.getEpisodes().get(i)).getVideos().get(0)).getLang();
        String episodeTitle = "S0" + ((PlayerState) getPlayerController()).getSubtitleText() + "E" + ((Episode) homeSections.getEpisodes().get(i)).getEpisodeNumber()
                + " : " + ((Episode) homeSections.getEpisodes().get(i)).getName();
        String link = ((EpisodeInfo) ((Episode) homeSections.getEpisodes().get(i)).getVideos().get(0)).getLink();
        int streamType = ((EpisodeInfo) ((Episode) homeSections.getEpisodes().get(i)).getVideos().get(0)).getStreamType();
        // parseInt throws NumberFormatException for a non-numeric episode number, before any
        // change other than the pause above.
        Integer episodeNumber = Integer.parseInt(((Episode) homeSections.getEpisodes().get(i)).getEpisodeNumber());
        int resumeFlag = ((Episode) homeSections.getEpisodes().get(i)).getResumeFlag();
        int resumeSeconds = ((Episode) homeSections.getEpisodes().get(i)).getResumeSeconds();
        int autoplay = ((EpisodeInfo) ((Episode) homeSections.getEpisodes().get(i)).getVideos().get(0)).getAutoplay();
        String contentId = ((EpisodeInfo) ((Episode) homeSections.getEpisodes().get(i)).getVideos().get(0)).getContentId();
        String embedId = ((EpisodeInfo) ((Episode) homeSections.getEpisodes().get(i)).getVideos().get(0)).getEmbedId();
        startPlayback(currentMedia = MediaIntentFactory.create(((PlayerState) getPlayerController()).getMediaType(), null, lang, "anime", episodeTitle, link, stillPath, null, episodeNumber,
                ((PlayerState) getPlayerController()).getSubtitleText(), String.valueOf(((Episode) homeSections.getEpisodes().get(i)).getId()), ((Episode) homeSections.getEpisodes().get(i)).getSubtitle(),
                ((Episode) homeSections.getEpisodes().get(i)).getName(), ((PlayerState) getPlayerController()).getSubtitleText(),
                i, String.valueOf(((Episode) homeSections.getEpisodes().get(i)).getId()), ((PlayerState) getPlayerController()).getBufferedCount(), streamType, null,
                ((PlayerState) getPlayerController()).autoplayEnabled(), ((PlayerState) getPlayerController()).getUpNextText(), resumeFlag, resumeSeconds,
                ((PlayerState) getPlayerController()).getStreamUrl(), ((PlayerState) getPlayerController()).countdownText(),
                Float.parseFloat(((Episode) homeSections.getEpisodes().get(i)).getVoteAverage()), contentId, embedId, autoplay));
    }

    /**
     * Plays episode i of a series list from its first video, then writes its own history record.
     * For an episode with a still path it first fills the image base URL, and it sets the vote
     * average to "0" when that is null and the vote count is empty, so Float.parseFloat below gets
     * a number. After startPlayback, mediaRequest is replaced and PlaybackStartRunnable is
     * scheduled with argument 2.
     */
    @SuppressLint("StaticFieldLeak")
    public final void playEpisodeFromList(HomeSections homeSections, int i) {
        pausePlayback();
        if (binding.watchlistFrame.getVisibility() == View.VISIBLE) {
            binding.watchlistFrame.setVisibility(View.GONE);
        }
        if (((Episode) homeSections.getEpisodes().get(i)).getStillPath() != null && !((Episode) homeSections.getEpisodes().get(i)).getStillPath().isEmpty()) {
            ((Episode) homeSections.getEpisodes().get(i)).setImageBaseUrl(settingsManager.getSettings().getImageBaseUrl());
        }
        if (((Episode) homeSections.getEpisodes().get(i)).getVoteAverage() == null && ((Episode) homeSections.getEpisodes().get(i)).getVoteCount().isEmpty()) {
            ((Episode) homeSections.getEpisodes().get(i)).setVoteAverage(String.valueOf(0));
        }
        String subtitle = ((Episode) homeSections.getEpisodes().get(i)).getSubtitle();
        String lang = ((EpisodeInfo) ((Episode) homeSections.getEpisodes().get(i)).getVideos().get(0)).getLang();
        String episodeTitle = "S0" + ((PlayerState) getPlayerController()).getSubtitleText() + "E" + ((Episode) homeSections.getEpisodes().get(i)).getEpisodeNumber()
                + " : " + ((Episode) homeSections.getEpisodes().get(i)).getName();
        String link = ((EpisodeInfo) ((Episode) homeSections.getEpisodes().get(i)).getVideos().get(0)).getLink();
        String episodeId = String.valueOf(((Episode) homeSections.getEpisodes().get(i)).getId());
        int streamType = ((EpisodeInfo) ((Episode) homeSections.getEpisodes().get(i)).getVideos().get(0)).getStreamType();
        Integer episodeNumber = Integer.parseInt(((Episode) homeSections.getEpisodes().get(i)).getEpisodeNumber());
        int resumeFlag = ((Episode) homeSections.getEpisodes().get(i)).getResumeFlag();
        int resumeSeconds = ((Episode) homeSections.getEpisodes().get(i)).getResumeSeconds();
        int autoplay = ((EpisodeInfo) ((Episode) homeSections.getEpisodes().get(i)).getVideos().get(0)).getAutoplay();
        String contentId = ((EpisodeInfo) ((Episode) homeSections.getEpisodes().get(i)).getVideos().get(0)).getContentId();
        String embedId = ((EpisodeInfo) ((Episode) homeSections.getEpisodes().get(i)).getVideos().get(0)).getEmbedId();
        startPlayback(currentMedia = MediaIntentFactory.create(((PlayerState) getPlayerController()).getMediaType(), null, lang, "1", episodeTitle, link,
                ((Episode) homeSections.getEpisodes().get(i)).getStillPath(), null, episodeNumber,
                ((PlayerState) getPlayerController()).getSubtitleText(), String.valueOf(((Episode) homeSections.getEpisodes().get(i)).getId()), subtitle,
                ((Episode) homeSections.getEpisodes().get(i)).getName(), ((PlayerState) getPlayerController()).getSubtitleText(),
                i, String.valueOf(((Episode) homeSections.getEpisodes().get(i)).getId()), ((PlayerState) getPlayerController()).getBufferedCount(), streamType, null,
                ((PlayerState) getPlayerController()).autoplayEnabled(), ((PlayerState) getPlayerController()).getUpNextText(), resumeFlag, resumeSeconds,
                ((PlayerState) getPlayerController()).getStreamUrl(), ((PlayerState) getPlayerController()).countdownText(),
                Float.parseFloat(((Episode) homeSections.getEpisodes().get(i)).getVoteAverage()), contentId, embedId, autoplay));
        // This record uses the episode's own title, still path, number, id, name and list index
        // rather than PlayerState's values, so it describes the episode just started.
        mediaRequest = new Episode2(((PlayerState) getPlayerController()).getMediaType(), ((PlayerState) getPlayerController()).getMediaType(),
                ((Episode) homeSections.getEpisodes().get(i)).getStillPath(), episodeTitle, "", "");
        this.mediaRequest.setVoteAverage(Float.parseFloat(((Episode) homeSections.getEpisodes().get(i)).getVoteAverage()));
        this.mediaRequest.serieName = ((PlayerState) getPlayerController()).countdownText();
        this.mediaRequest.setMediaId(((PlayerState) getPlayerController()).getUpNextText());
        this.mediaRequest.setTitle(episodeTitle);
        this.mediaRequest.setStillPath(((Episode) homeSections.getEpisodes().get(i)).getStillPath());
        this.mediaRequest.episodeNumber = String.valueOf(episodeNumber);
        this.mediaRequest.setSubtitle(subtitle);
        this.mediaRequest.setType("1");
        this.mediaRequest.setSeriesType(((PlayerState) getPlayerController()).getMediaType());
        this.mediaRequest.index = i;
        this.mediaRequest.episodeId = episodeId;
        this.mediaRequest.episodeName = ((Episode) homeSections.getEpisodes().get(i)).getName();
        this.mediaRequest.serieId = episodeId;
        this.mediaRequest.mediaName = ((PlayerState) getPlayerController()).getMediaType();
        this.mediaRequest.position = ((PlayerState) getPlayerController()).currentSeasonId.c;
        this.mediaRequest.duration = ((PlayerState) getPlayerController()).getSubtitleText();
        this.mediaRequest.setAutoplayEnabled(((PlayerState) getPlayerController()).autoplayEnabled());
        this.mediaRequest.setBufferedCount(((PlayerState) getPlayerController()).getBufferedCount());
        this.mediaRequest.seasonNumber = ((PlayerState) getPlayerController()).getSubtitleText();
        disposables.b(new bc.a_2(new PlaybackStartRunnable(this, 2)).h(lc.a_2.b).c());
    }

    /**
     * Attaches a ResumePositionObserver with argument 2, tied to this activity's lifecycle, to the
     * repository status for the id parsed from captionText(). A non-numeric id throws
     * NumberFormatException.
     */
    public final void observeAnimeEpisodes() {
        episodeDao.observeStatus(Integer.parseInt(((PlayerState) getPlayerController()).captionText())).observe(this, new ResumePositionObserver(this, 2));
    }

    /**
     * Same for provider "0", but keyed by getMediaType() and observed by a StartPositionObserver
     * with argument 2.
     */
    public final void observeTvSeries() {
        episodeDao.observeStatus(Integer.parseInt(((PlayerState) getPlayerController()).getMediaType())).observe(this, new StartPositionObserver(this, 2));
    }

    /**
     * Same for provider "1", keyed by captionText() and observed by a CallbackDispatcher with
     * argument 8.
     */
    public final void observeEpisodeList() {
        episodeDao.observeStatus(Integer.parseInt(((PlayerState) getPlayerController()).captionText())).observe(this, new CallbackDispatcher(this, 8));
    }

    /**
     * GONE also removes the frame from layout, so it takes no space.
     */
    public final void hideLoadingView() {
        binding.castFrame.setVisibility(View.GONE);
    }

    /**
     * Does nothing, and the same holds for initializeViews, onAdLoadError, onAdsFinished and
     * onAdClicked below.
     */
    @Override
    public final void onAdPlaybackStateUpdated(AdPlaybackState adPlaybackState) {
    }

    @Override
    public final void initializeViews() {
    }

    @Override
    public final void onAdLoadError(AdsMediaSource.AdLoadException error, DataSpec dataSpec) {
    }

    @Override
    public final void onAdsFinished() {
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Called for the track selection dialog, whose onDismissListener is this activity.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
    }

    // ---------------------------------------------------------------------------------------
    // Second names the player's state (PlayerState) and its listeners use for members above.

    /** The repository of the player's lists and details (the same as episodeDao). */
    public ItemRepository mediaRepository;

    /** The playback-speed control (the same as speedSettings). */
    public PlaybackController speedController;

    /** The player (the same as exoPlayer once it is built). */
    public ExoPlayer playerController;

    /** The media a reload plays (PlayerState builds it again after a live-window error). */
    public MediaIntentFactory mediaModel;

    /** A reload starts from the default position (for a live stream: the live edge). */
    public boolean playerConfig = true;

    /** The player's mode code as the player's listeners read it (defaultCode). */
    public static final int currentMode = defaultCode;

    /** The settings manager (the same as settingsManager). */
    public app.prefs.SettingsManager appConfig;

    /** The player view, whose overlayView holds the controls. */
    public com.cydelin.ui.player.views.EasyPlexPlayerView playerBinding;

    /** The player's view model (the same as viewModel). */
    public PlayerViewModel playerViewModel;

    /** Set once the end of a media has loaded its one interstitial. */
    public boolean pendingPlayback;

    /** Playback on a cast device; idle (1) while nothing is cast. */
    public final RemoteState remoteState = new RemoteState();

    /** The state of the playback on a cast device. */
    public static final class RemoteState {
        /**
         * Being an ObservableInt lets data-bound views update when the value changes.
         */
        public final ObservableInt playbackState = new ObservableInt(1);
    }

    /** The state behind the player's controls (a PlayerState). */
    public final ControlsProvider getControlsProvider() {
        // Returns the same object as getPlayerState, the one the rest of this class casts to
        // PlayerState.
        return getPlayerController();
    }

    public final ControlsProvider getPlayerState() {
        return getPlayerController();
    }

    /**
     * Bound controls follow the change to controlsVisible.
     */
    public final void hideControls() {
        ((PlayerState) getPlayerController()).controlsVisible.set(Boolean.FALSE);
    }

    /**
     * Only clears play-when-ready, so the player stays prepared at its position; a null player is
     * ignored.
     */
    public final void pausePlayer() {
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(false);
        }
    }

    /** The next episode of a series or anime, in the preferred language. */
    public final void loadNext() {
        ((PlayerState) getPlayerController()).loadPreferredLanguage();
    }

    /** The next episode of a series (the same as playEpisode). */
    public final void playNextEpisode(HomeSections homeSections, int i, EpisodeInfo episodeInfo) {
        // Passes all three arguments on unchanged, so next-episode requests go through the same
        // premium and no-streams gates.
        playEpisode(homeSections, i, episodeInfo);
    }

    /** The next episode of an anime (the same as playEpisodeDirect). */
    public final void playNextAnimeEpisode(HomeSections homeSections, int i, EpisodeInfo episodeInfo) {
        // Same forwarding, through the anime gates.
        playEpisodeDirect(homeSections, i, episodeInfo);
    }

    /** The same as showWarningDialog. */
    public static void showLanguageNotice(EasyPlexMainPlayer player, String message, Runnable runnable) {
        showWarningDialog(player, message, runnable);
    }

    /** The same as showAudioSelectionDialog. */
    public static void showLanguageOptions(EasyPlexMainPlayer player, HomeSections homeSections, int i, java.util.List dubbedVideos, java.util.List subtitledVideos) {
        showAudioSelectionDialog(player, homeSections, i, dubbedVideos, subtitledVideos);
    }

    /** The same as showNoOptionsWarning. */
    public static void showNoStreamsAvailable(EasyPlexMainPlayer player) {
        showNoOptionsWarning(player);
    }

    /** The adapter of the player's media list (binding.mediaRecycler), replaced on every delivery of the list. */
    public androidx.recyclerview.widget.RecyclerView.Adapter<?> mediaAdapter;

    /** The player itself, as the media list's adapter holds it. */
    public final EasyPlexMainPlayer mainPlayer = this;

    /** Plays mediaModel in the current player again. */
    public final void reloadPlayer(boolean resetPosition) {
        // Unlike startPlayback, this bypasses playbackController: there is no stop, no step reset
        // and no INITIALIZE, only a new source on exoPlayer. mediaModel must be set. A
        // resetPosition of true starts from the default position and false keeps the current one.
        mediaData = mediaModel;
        updateSubtitleState(mediaData);
        exoPlayer.setMediaSource(mediaData.mediaSource, resetPosition);
        exoPlayer.prepare();
    }
}
