/*
 * Holds the observable values the player screen's controls bind to, and keeps them current from
 * ExoPlayer and seek-bar events while also driving the hosting player screen. Player callbacks for
 * timeline, position and state changes store the playback state and call updatePlaybackProgress.
 * That method copies position, duration and buffered position into the observables unless a
 * seek-bar drag is in progress, dispatches ad events at cue positions and reschedules itself once
 * a second on the main thread. The public host, exoPlayer, playerView and mediaIntentFactory
 * fields are assigned from outside and must be in place before events arrive, because many methods
 * cast host to the concrete player screen and use it without a null check. Several fields and
 * getters are second names for the same observable, so a write through one name is seen through
 * all of them.
 */
package app.player2;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.c1_2;
import androidx.appcompat.widget.d_2;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.s_2;

import adflow.AdEvent;
import adflow.AdState;

import adstates.AdCuePoint;
import adstates.AdLoadingState;

import app.ads.ActionDispatcher;
import app.ads.ActionDispatcher2;
import app.featured.SourceSelectListener;
import app.player.SkipSegmentTracker;
import app.player.aspect.AspectMode;
import app.player.handlers.ControlClickListener;
import app.player.handlers.GenreListObserver;
import app.player.handlers.PlayerActivity;
import app.player.handlers.PlayerClickListener2;
import app.player.handlers.PlayerEpisodeObserver;
import app.player.handlers.StreamSelectionCallback;
import app.ui.AnimatorListener;
import app.ui.ViewUtils2;
import app.ui.dialogs.NavigationClickHandler;

import callbacks.SubjectObserver;
import callbacks.SuccessHandler;

import com.applovin.exoplayer2.a.j0_2;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.cydelin.EasyPlexApp;
import com.cydelin.R;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.cydelin.ui.player.views.EasyPlexPlayerView;
import com.cydelin.ui.viewmodels.PlayerViewModel;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import app.player.host.ControlsProvider;
import app.player.host.PlayerHost;

import helpers.PlayerHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Observable;

import media.MediaIntentFactory;

import app.media.MovieItem;
import observers.LiveDataConsumer;

import settings.PlaybackController;

import related.RelatedClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import io.reactivex.schedulers.Schedulers;


import home.HomeSections;

import speeds.PlaybackSpeed;

/**
 * One instance plays three roles: the host reads it as its ControlsProvider, the ExoPlayer calls
 * it as a Player.Listener, and the seek bar reports drags to it. Of the player callbacks, only
 * timeline change, position discontinuity, the two-argument state change, error and video size do
 * any work; the rest have empty bodies.
 */
public final class PlayerState extends Observable implements ControlsProvider, Player.Listener, SeekBar.OnSeekBarChangeListener {
    public static final int DEFAULT_MODE = 0;

    /**
     * Width-to-height ratio of the decoded video, corrected by the pixel aspect ratio.
     * onVideoSizeChanged sets it and toggleFullscreen applies it when leaving fill mode; it stays
     * at the float default 0 until the first size report.
     */
    public float videoAspectRatio;

    /**
     * Must be set before showUnlockButton runs, which throws on a null helper only after it has
     * already set unlockVisible and looked up the button.
     */
    public PlayerHelper adsHelper;

    /**
     * May be null: the progress, seek and play methods check it and treat a missing player as idle
     * at position 0, while a present player is asked afresh for every value instead of the values
     * being cached.
     */
    public ExoPlayer exoPlayer;

    /**
     * While the host is active, seekBy, setPlaying, updatePlaybackProgress and onStopTrackingTouch
     * throw AssertionError if this is null; the getters that read media details from it return
     * null when it is missing.
     */
    public MediaIntentFactory mediaIntentFactory;

    /**
     * Cast both to PlayerActivity, for its isActive flag, and to the concrete player screen, for
     * its bindings, view model and repository. The panel, language, error and end-of-playback
     * paths use it without a null check, so it must be assigned before those can run.
     */
    public PlayerHost host;

    /**
     * Dereferenced without a check by toggleControls, showUnlockButton and, while not seeking,
     * updatePlaybackProgress; setAspectRatio and setSubtitlesVisible skip their work when it is
     * null.
     */
    public EasyPlexPlayerView playerView;

    public SharedPreferences preferences;

    /**
     * True from onStartTrackingTouch until onStopTrackingTouch. While it is set,
     * updatePlaybackProgress leaves the time fields untouched so the periodic refresh does not
     * overwrite them during a drag.
     */
    public boolean isSeeking;

    /**
     * Flipped by toggleControls and starts false; hiding clears unlockVisible together with it.
     */
    public final ObservableField<Boolean> controlsVisible;

    public final ObservableField<Boolean> unlockVisible;

    /**
     * Passed as the final argument when onPlayerError rebuilds the media; the autoplay field is
     * the same object.
     */
    public final StateInt adGroupCount;

    public final ObservableField<String> currentTitle;

    public final ObservableField<String> nextTitle;

    /**
     * Passed to MediaIntentFactory.create when onPlayerError rebuilds the media; streamType is the
     * same object.
     */
    public final ObservableInt bufferedState;

    /**
     * Starts at 1, the Player idle state, and then mirrors ExoPlayer's state; the refresh loop
     * only reschedules while it is neither 1 nor 4.
     */
    public final ObservableInt playbackState;

    /**
     * Mirrors playWhenReady: set by onPlayerStateChanged, and by setPlaying only when a player
     * exists.
     */
    public final ObservableBoolean playingState;

    public final ObservableBoolean loadingState;

    public final ObservableField<String> speedLabel;

    /**
     * Set by every onPlayerError; nothing in this class clears it.
     */
    public final ObservableBoolean errorState;

    public final ObservableFloat aspectRatio;

    /**
     * Id sent with the settings key to the tag and detail fetches that load the next-episode data,
     * both in loadPreferredLanguage and at the end of playback.
     */
    public final ObservableField<String> contentId;

    /**
     * Returned as the on-screen title by getSubtitleLabelText and bound through videoUrlField;
     * also passed to create on an error rebuild.
     */
    public final ObservableField<String> videoUrl;

    public final ObservableField<String> bufferingState;

    public final ObservableField<String> streamUrl;

    public final ObservableField<String> seriesTitle;

    public final ObservableField<String> upNextText;

    public final ObservableField<String> mediaTitle;

    /**
     * Id for the media details fetch and the error rebuild, and the resume id getMediaId falls
     * back to when no episode id applies.
     */
    public final ObservableField<String> mediaType;

    public final ObservableInt progressValue;

    /**
     * Passed to create through String.valueOf, so a null uri is sent as the text "null".
     */
    public final ObservableField<Uri> imageUri;

    public final ObservableField<String> subtitlesLabel;

    public final ObservableField<String> addToListLabel;

    /**
     * Passed to create as its subtitle-label argument; onTracksChangedField is the same object.
     */
    public final ObservableField<String> selectSubsLabel;

    /**
     * Must not be null, since callers call isEmpty on it directly. Non-empty is required before
     * the autoplay flag is cleared and before quality "0" autoplays, and "0" makes getMediaId use
     * mediaType.
     */
    public final ObservableField<String> providerType;

    public final ObservableField<String> episodeTitle;

    public final ObservableField<String> mediaName;

    public final ObservableField<String> subtitleText;

    /**
     * Episode id; getMediaId uses it unless providerType is "0" or it is null or empty.
     */
    public final ObservableField<String> captionText;

    public final ObservableField<Boolean> autoplayEnabled;

    public final ObservableField<String> displayTitle;

    /**
     * Selects the path in several methods: "0" opens the related list, while "1" and "anime" load
     * episode data through different repository calls. It starts empty, and must stay non-null
     * because callers call equals and isEmpty on it directly.
     */
    public final ObservableField<String> quality;

    public final ObservableField<Uri> artworkUri;

    /**
     * Milliseconds from the player, written together with currentPositionMs and bufferedPositionMs
     * only while no drag is in progress.
     */
    public final ObservableField<Long> durationMs;

    public final ObservableField<Long> currentPositionMs;

    public final ObservableField<Long> bufferedPositionMs;

    /**
     * Formatted duration minus position; videoSizeField is the same object.
     */
    public final ObservableField<String> remainingDisplay;

    public final ObservableField<String> positionText;

    public final ObservableField<Boolean> nextVisible;

    public final ObservableField<Boolean> castActive;

    /**
     * Parsed into a Uri on each getSourceUri call, and read as the media image by completed() and
     * trackSelectionField.
     */
    public final ObservableField<String> sourceUrl;

    public final ObservableField<Boolean> hasNext;

    public final ObservableField<Boolean> hasPrevious;

    public final ObservableField<Boolean> fullscreen;

    public final ObservableField<String> aspectRatioText;

    public final ObservableField<String> languageText;

    public final ObservableField<String> remainingTimeText;

    /**
     * Passed to create on an error rebuild and returned by getBufferedCount as well as
     * getSpeedIndex.
     */
    public final ObservableInt speedIndex;

    public final ObservableField<Boolean> subtitlesVisible;

    public final ObservableField<Boolean> isLoadingVisible;

    public final ObservableField<Boolean> mutedState;

    public final ObservableField<String> upNextLabel;

    public final ObservableInt seekStep;

    /**
     * End-of-playback handling in onPlayerStateChanged runs only while this is false, for both
     * this instance and the host's controls provider.
     */
    public final ObservableField<Boolean> completed;

    /**
     * Written through setAutoplayFlag; updatePlaybackProgress clears it once the position passes
     * bufferedCount seconds.
     */
    public final ObservableField<Boolean> autoplayPending;

    /**
     * Recomputed on each active refresh: true when the preference stored under the host's
     * wifiCheckKey differs from the host's default value, false when it is missing or equal.
     */
    public final ObservableField<Boolean> wifiCheckPending;

    public final ObservableField<Boolean> overlayShown;

    /**
     * The up-next label string followed by the formatted remaining time, rebuilt on each refresh.
     */
    public final ObservableField<String> countdownText;

    public final ObservableField<String> playerLanguage;

    public final ObservableInt volumeLevel;

    /**
     * Counted in seconds; see the autoplay check in updatePlaybackProgress.
     */
    public final ObservableInt bufferedCount;

    public final ObservableField<Boolean> errorVisible;

    public final ObservableField<Boolean> lockedFlag;

    public final ObservableField<Boolean> controlsLocked;

    /**
     * Bound to the main looper, so the rescheduled refresh runs on the UI thread where the
     * observables and views are touched.
     */
    public final Handler mainHandler;

    /**
     * Posted by updatePlaybackProgress one second after each active refresh; it is removed before
     * each post, so at most one copy is queued.
     */
    public final c1_2 progressRunnable;

    /**
     * Strings start empty, flags false and times 0, so the getters and isEmpty checks work before
     * any media is set; the Uri and title fields start null.
     */
    public PlayerState() {
        Boolean bool = false;
        this.controlsVisible = new ObservableField<>(bool);
        this.unlockVisible = new ObservableField<>(bool);
        this.adGroupCount = new StateInt();
        this.currentTitle = new ObservableField<>();
        this.nextTitle = new ObservableField<>();
        this.bufferedState = new StateInt();
        this.playbackState = new ObservableInt(1);
        this.playingState = new ObservableBoolean(false);
        this.loadingState = new ObservableBoolean(false);
        // The labels come from string resources, so the application context must already be
        // available when this object is built.
        this.speedLabel = new ObservableField<>(EasyPlexApp.appContext.getString(R.string.speed_normal));
        this.errorState = new ObservableBoolean(false);
        this.aspectRatio = new ObservableFloat(0.0f);
        this.contentId = new ObservableField<>("");
        this.videoUrl = new ObservableField<>("");
        this.bufferingState = new ObservableField<>("");
        this.streamUrl = new ObservableField<>("");
        this.seriesTitle = new ObservableField<>("");
        this.upNextText = new ObservableField<>("");
        this.mediaTitle = new ObservableField<>("");
        this.mediaType = new ObservableField<>("");
        this.progressValue = new ObservableInt();
        this.imageUri = new ObservableField<>();
        this.subtitlesLabel = new ObservableField<>(EasyPlexApp.appContext.getString(R.string.player_substitles));
        this.addToListLabel = new ObservableField<>(EasyPlexApp.appContext.getString(R.string.add_to_my_list_player));
        this.selectSubsLabel = new ObservableField<>(EasyPlexApp.appContext.getString(R.string.select_subs_player));
        this.providerType = new ObservableField<>("");
        this.episodeTitle = new ObservableField<>("");
        this.mediaName = new ObservableField<>("");
        this.subtitleText = new ObservableField<>("");
        this.captionText = new ObservableField<>("");
        this.autoplayEnabled = new ObservableField<>(bool);
        this.displayTitle = new ObservableField<>("");
        this.quality = new ObservableField<>("");
        this.artworkUri = new ObservableField<>();
        Long zero = 0L;
        this.durationMs = new ObservableField<>(zero);
        this.currentPositionMs = new ObservableField<>(zero);
        this.bufferedPositionMs = new ObservableField<>(zero);
        this.remainingDisplay = new ObservableField<>("");
        this.positionText = new ObservableField<>("");
        this.nextVisible = new ObservableField<>(bool);
        this.castActive = new ObservableField<>(bool);
        this.sourceUrl = new ObservableField<>("");
        this.hasNext = new ObservableField<>(bool);
        this.hasPrevious = new ObservableField<>(bool);
        this.fullscreen = new ObservableField<>(bool);
        this.aspectRatioText = new ObservableField<>("4:3");
        this.languageText = new ObservableField<>("");
        this.remainingTimeText = new ObservableField<>("");
        this.speedIndex = new ObservableInt();
        this.subtitlesVisible = new ObservableField<>(bool);
        this.isLoadingVisible = new ObservableField<>(bool);
        this.mutedState = new ObservableField<>(bool);
        this.upNextLabel = new ObservableField<>("");
        this.seekStep = new ObservableInt(0);
        this.completed = new ObservableField<>(bool);
        this.autoplayPending = new ObservableField<>(bool);
        this.wifiCheckPending = new ObservableField<>(bool);
        this.overlayShown = new ObservableField<>(bool);
        this.countdownText = new ObservableField<>("");
        this.playerLanguage = new ObservableField<>("");
        this.volumeLevel = new ObservableInt();
        this.bufferedCount = new ObservableInt(0);
        this.errorVisible = new ObservableField<>(bool);
        this.lockedFlag = new ObservableField<>(bool);
        this.controlsLocked = new ObservableField<>(bool);
        this.mainHandler = new Handler(Looper.getMainLooper());
        // The runnable updatePlaybackProgress posts and removes on mainHandler.
        this.progressRunnable = new c1_2(this, 21);
        // Second names of the fields above, as the screens and the controls binding read them.
        this.subtitleLabel = this.subtitlesLabel;
        this.streamType = (StateInt) this.bufferedState;
        this.autoplay = (StateInt) this.adGroupCount;
        this.castState = this.autoplayEnabled;
        this.trackSelectionField = this.sourceUrl;
        this.videoUrlField = this.videoUrl;
        this.seekTextField = this.positionText;
        this.videoSizeField = this.remainingDisplay;
        this.onTracksChangedField = this.selectSubsLabel;
        this.headerText = this.mediaTitle;
    }

    /**
     * Boxes the int, so the result is never null.
     */
    public final Integer getSpeedIndex() {
        return this.speedIndex.get();
    }

    /**
     * Pauses and hides the controls first. Only for quality "0" does it then wire the panel's
     * buttons, show the panel and load its list on an IO thread, with the result delivered on the
     * main thread; any other quality leaves the player paused with no panel shown.
     */
    public final void showRelatedContent() {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.host;
        player.hideControls();
        player.pausePlayer();
        String type = ((PlayerState) player.getControlsProvider()).getQuality();
        if ("0".equals(type)) {
            player.binding.relatedButton.setOnClickListener(new NavigationClickHandler(player, 6));
            player.binding.relatedLayout.setVisibility(0);
            player.binding.closeRelatedButton.setOnClickListener(new RelatedClickListener(player, 3));
            player.mediaRepository.fetchStatus().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new GenreListObserver(player));
        } else if (!"1".equals(type)) {
            "anime".equals(type);
        }
    }

    /**
     * Builds parallel label and speed lists, preselects the option matching the current speed and
     * shows a single-choice dialog whose pick goes to SourceSelectListener with the same lists.
     * Without a host it returns before building anything.
     */
    public final void showSpeedDialog() {
        PlayerHost playerHost = this.host;
        if (playerHost == null) {
            return;
        }
        PlaybackController controller = ((EasyPlexMainPlayer) playerHost).speedController;
        Objects.requireNonNull(controller);
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Float> speeds = new ArrayList<>();
        // Each label is the speed's string resource formatted with its value, so labels, speeds
        // and PlaybackSpeed.all() share indices.
        for (PlaybackSpeed speed : PlaybackSpeed.all()) {
            labels.add(controller.activity.getString(speed.labelRes, speed.value));
            speeds.add(Float.valueOf(speed.value));
        }
        String[] items = labels.toArray(new String[0]);
        Float current = controller.speedSource.getCurrent().speed;
        // Find the option matching the current speed, or none
        Iterator<PlaybackSpeed> iterator = PlaybackSpeed.all().iterator();
        PlaybackSpeed selected;
        do {
            if (!iterator.hasNext()) {
                selected = null;
                break;
            }
            selected = iterator.next();
        } while (!(Math.abs(selected.value - current.floatValue()) < 0.01F));
        // indexOf(null) yields -1, which leaves no item checked in the dialog.
        int indexOf = PlaybackSpeed.all().indexOf(selected);
        AlertDialog.Builder builder = new AlertDialog.Builder(controller.activity);
        builder.setSingleChoiceItems(items, indexOf, new SourceSelectListener(controller, speeds, labels, 1));
        Dialog dialog = builder.create();
        // Feature 1 is the no-title feature, and it has to be requested before the dialog is
        // shown.
        dialog.requestWindowFeature(1);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        if (attributes != null) {
            // 81 is Gravity.BOTTOM combined with Gravity.CENTER_HORIZONTAL, placing the dialog at
            // the bottom centre.
            attributes.gravity = 81;
        }
        // Show without focus so the immersive system UI flags are kept
        dialog.getWindow().setFlags(8, 8);
        dialog.show();
        // Copies the activity's current system UI visibility onto the dialog's decor after show,
        // while the dialog is still unfocusable.
        dialog.getWindow().getDecorView()
                .setSystemUiVisibility(controller.activity.getWindow().getDecorView().getSystemUiVisibility());
        // Restores focusability only after the visibility has been copied, so the list items can
        // still be picked.
        dialog.getWindow().clearFlags(8);
    }

    /**
     * Reads the language preference (with its default) and hands it to the result observer. For
     * quality "1" it fetches tags and for "anime" it fetches details, both keyed by contentId and
     * the settings key; any other quality does nothing.
     */
    public final void loadPreferredLanguage() {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.host;
        String string = player.preferences.getString("default_lang", "Dublado");
        Log.d("SettingsActivity", "Preferência atual de idioma: " + string);
        if (((PlayerState) player.getControlsProvider()).getQuality().equals("1")) {
            d_2.e(player.mediaRepository.fetchTags(((PlayerState) player.getControlsProvider()).getContentId(),
                    player.configStore.getSettings().key).subscribeOn(Schedulers.io()))
                    .subscribe(new StreamSelectionCallback(player, string));
        } else if (((PlayerState) player.getControlsProvider()).getQuality().equals("anime")) {
            d_2.e(player.mediaRepository.fetchDetails(((PlayerState) player.getControlsProvider()).getContentId(),
                    player.configStore.getSettings().key).subscribeOn(Schedulers.io()))
                    .subscribe(new PlayerEpisodeObserver(player, string));
        }
    }

    /**
     * A missing player is reported as state 1 before the refresh.
     */
    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
        Player player = this.exoPlayer;
        int state = player == null ? 1 : player.getPlaybackState();
        this.playbackState.set(state);
        updatePlaybackProgress();
    }

    public final String getContentId() {
        return this.contentId.get();
    }

    /**
     * Pauses the player and shows the details panel with its overlay and episode containers. It
     * then loads the item whose id is mediaType: quality "1" uses fetchItem, and any other quality
     * uses fetchItemList with the settings key. Each subscription goes into the view model's
     * disposables and publishes into mediaDetail.
     */
    public final void showMediaDetails() {
        EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.host;
        player.hideControls();
        player.pausePlayer();
        player.binding.mediaDetailsButton.setOnClickListener(new ControlClickListener(player, 0));
        player.binding.mediaDetailsLayout.setVisibility(0);
        // Its Close and a pick in its episode list hide the panel's containers.
        player.binding.overlayLayout.setVisibility(0);
        player.binding.episodesLayout.setVisibility(0);
        player.binding.closeMediaDetailsButton.setOnClickListener(new PlayerClickListener2(player, 0));
        if (((PlayerState) player.getControlsProvider()).getQuality().equals("1")) {
            PlayerViewModel viewModel = player.viewModel;
            String id = ((PlayerState) player.getControlsProvider()).getMediaType();
            CompositeDisposable disposable = viewModel.disposables;
            io.reactivex.Observable<MovieItem> single = d_2.e(viewModel.repository.fetchItem(id).subscribeOn(Schedulers.io()));
            s_2<MovieItem> detail = viewModel.mediaDetail;
            Objects.requireNonNull(detail);
            // Errors from the fetch go to PlayerViewModel.handleError instead of mediaDetail.
            disposable.add(single.subscribe(new SubjectObserver(detail, 1), t -> PlayerViewModel.handleError(viewModel, t)));
            player.viewModel.mediaDetail.f(player, new com.applovin.exoplayer2.a.s_2(player, 11));
        } else {
            PlayerViewModel viewModel = player.viewModel;
            String id = ((PlayerState) player.getControlsProvider()).getMediaType();
            CompositeDisposable disposable = viewModel.disposables;
            // Unlike the "1" branch, this fetch also sends the settings key.
            io.reactivex.Observable<MovieItem> single = d_2.e(viewModel.repository.fetchItemList(id, player.configStore.getSettings().key).subscribeOn(Schedulers.io()));
            s_2<MovieItem> detail = viewModel.mediaDetail;
            Objects.requireNonNull(detail);
            disposable.add(single.subscribe(new SuccessHandler(detail, 0), new ActionDispatcher2(viewModel, 18)));
            player.viewModel.mediaDetail.f(player, new com.applovin.exoplayer2.a.r(player, 11));
        }
    }

    public final String getMediaTitle() {
        return this.mediaTitle.get();
    }

    /**
     * Seeks through the screen's playerController to 0 ms rather than through exoPlayer, and needs
     * a host.
     */
    public final void restartPlayback() {
        ((EasyPlexMainPlayer) this.host).playerController.seekTo(0L);
    }

    public final String getMediaType() {
        return this.mediaType.get();
    }

    /**
     * Clamps the target to the range from 0 to the duration within the current media item. At 5000
     * ms with a delta of -10000 the target is 0; at 95000 of a 100000 ms media with +10000 it is
     * 100000.
     */
    public final void seekBy(long deltaMs) {
        Player player = this.exoPlayer;
        if (player == null) {
            return;
        }
        long currentPosition = player.getCurrentPosition() + deltaMs;
        long min = Math.min(currentPosition < 0L ? 0L : currentPosition, this.exoPlayer.getDuration());
        PlayerHost playerHost = this.host;
        // While the host is active, a missing mediaIntentFactory throws AssertionError before the
        // seek happens.
        if (playerHost != null && ((PlayerActivity) playerHost).isActive) {
            MediaIntentFactory mediaIntentFactory = this.mediaIntentFactory;
            Objects.requireNonNull((EasyPlexMainPlayer) playerHost);
            if (mediaIntentFactory == null) {
                throw new AssertionError();
            }
        }
        Player player2 = this.exoPlayer;
        if (player2 != null) {
            player2.seekTo(player2.getCurrentMediaItemIndex(), min);
        }
    }

    /**
     * Does nothing without a player view; toggleFullscreen passes 0 for fill mode and the video
     * ratio otherwise.
     */
    public final void setAspectRatio(float aspectRatio) {
        EasyPlexPlayerView easyPlexPlayerView = this.playerView;
        if (easyPlexPlayerView != null) {
            easyPlexPlayerView.setAspectRatio(aspectRatio);
        }
    }

    /**
     * playingState changes only when a player exists, so without one the flag keeps its old value.
     */
    public final void setPlaying(boolean isPlaying) {
        Player player = this.exoPlayer;
        if (player != null) {
            player.setPlayWhenReady(isPlaying);
            this.playingState.set(isPlaying);
        }
        PlayerHost playerHost = this.host;
        if (playerHost != null && ((PlayerActivity) playerHost).isActive) {
            MediaIntentFactory mediaIntentFactory = this.mediaIntentFactory;
            Objects.requireNonNull((EasyPlexMainPlayer) playerHost);
            if (mediaIntentFactory == null) {
                throw new AssertionError();
            }
        }
    }

    public final String getLanguageText() {
        return this.languageText.get();
    }

    /**
     * Hiding the controls also hides the unlock button. Showing them leaves unlock visibility
     * unchanged; the second unlock button (unlock_btn_second) is hidden either way.
     */
    public final void toggleControls() {
        if (this.controlsVisible.get().booleanValue()) {
            ObservableField<Boolean> unlockVisible = this.unlockVisible;
            Boolean hidden = Boolean.FALSE;
            unlockVisible.set(hidden);
            this.controlsVisible.set(hidden);
        } else {
            this.controlsVisible.set(Boolean.TRUE);
        }
        // The bars go and come with the controls; the show-controls button waits to be asked for again.
        View controls = this.playerView.getControlView();
        // Read after the flip: a true flag gives GONE to both bars, a false flag VISIBLE.
        int bars = this.controlsVisible.get() ? View.GONE : View.VISIBLE;
        controls.findViewById(R.id.player_top_lm).setVisibility(bars);
        controls.findViewById(R.id.player_bottom_lm).setVisibility(bars);
        controls.findViewById(R.id.unlock_btn_second).setVisibility(View.GONE);
    }

    /**
     * Marks unlockVisible, then slides the second unlock button up from one view height below
     * while fading it in over 200 ms.
     */
    public final void showUnlockButton() {
        this.unlockVisible.set(Boolean.TRUE);
        PlayerHelper helper = this.adsHelper;
        View view = this.playerView.getControlView().findViewById(R.id.unlock_btn_second);
        Objects.requireNonNull(helper);
        int flags = ViewUtils2.defaultFlags;
        view.setVisibility(0);
        view.setAlpha(0.0F);
        view.setTranslationY(view.getHeight());
        view.animate().setDuration(200L).translationY(0.0F).setListener(new AnimatorListener()).alpha(1.0F).start();
    }

    public final String getRemainingTimeText() {
        return this.remainingTimeText.get();
    }

    /**
     * Without a view it returns early, so the flag is recorded only when a view exists.
     */
    public final void setSubtitlesVisible(boolean visible) {
        EasyPlexPlayerView easyPlexPlayerView = this.playerView;
        if (easyPlexPlayerView == null) {
            return;
        }
        // 4 is INVISIBLE rather than GONE, so the subtitle view keeps its layout space while
        // hidden.
        easyPlexPlayerView.getSubtitleView().setVisibility(visible ? 0 : 4);
        PlayerHost playerHost = this.host;
        if (playerHost != null && ((PlayerActivity) playerHost).isActive) {
            Objects.requireNonNull(playerHost);
        }
        this.subtitlesVisible.set(visible);
    }

    /**
     * Refreshes the time fields. Only while the host is active does it then run the per-second
     * checks and schedule the next refresh; with an inactive or missing host the loop stops until
     * a player callback calls it again.
     */
    public final void updatePlaybackProgress() {
        Player player = this.exoPlayer;
        // Each value falls back to 0 when the player is missing.
        long bufferedPosition = 0L;
        long currentPosition;
        if (player == null) {
            currentPosition = 0L;
        } else {
            currentPosition = player.getCurrentPosition();
        }
        Player player1 = this.exoPlayer;
        long duration;
        if (player1 == null) {
            duration = 0L;
        } else {
            duration = player1.getDuration();
        }
        Player player2 = this.exoPlayer;
        if (player2 != null) {
            bufferedPosition = player2.getBufferedPosition();
        }
        if (!this.isSeeking) {
            this.currentPositionMs.set(currentPosition);
            this.durationMs.set(duration);
            this.bufferedPositionMs.set(bufferedPosition);
            ObservableField<String> remaining = this.remainingDisplay;
            // Example: a duration of 120000 and a position of 45000 give 75000 ms remaining, shown
            // both alone and after the up-next label.
            long remainingMs = duration - currentPosition;
            remaining.set(ViewUtils2.formatTime(remainingMs, true));
            // playerView must be set whenever this path runs, that is whenever no drag is in
            // progress.
            this.countdownText.set(this.playerView.getContext().getString(R.string.up_next)
                    + ViewUtils2.formatTime(remainingMs, true));
            this.positionText.set(ViewUtils2.formatTime(currentPosition, false));
            this.durationField.set(ViewUtils2.formatTime(duration, false));
        }
        Objects.toString(this.currentPositionMs.get());
        PlayerHost playerHost = this.host;
        if (playerHost != null && ((PlayerActivity) playerHost).isActive) {
            MediaIntentFactory mediaIntentFactory = this.mediaIntentFactory;
            EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) playerHost;
            if (mediaIntentFactory == null) {
                throw new AssertionError();
            }
            // Fire ad events when playback reaches the configured cue positions
            SkipSegmentTracker skipSegmentTracker = easyPlexMainPlayer.eventListener;
            // No cue handling while an ad is loading or waiting at a cue point.
            AdState state = skipSegmentTracker.adController.currentState;
            if (!(state instanceof AdLoadingState) && !(state instanceof AdCuePoint)) {
                // Each trigger fires once when isWithin reports the position at one of its
                // positions and re-arms only after the position leaves them, so later
                // once-a-second refreshes do not fire it again at the same cue.
                if (skipSegmentTracker.isWithin(skipSegmentTracker.preloadPositions, currentPosition)
                        && skipSegmentTracker.preloadArmed) {
                    skipSegmentTracker.preloadArmed = false;
                    // A negative nextAdIndex means no ad is queued: the trigger is still disarmed,
                    // but no ad call is made.
                    int index = skipSegmentTracker.nextAdIndex;
                    if (index >= 0) {
                        long cuePosition = skipSegmentTracker.adPositions[index];
                        Objects.requireNonNull(skipSegmentTracker.adController);
                        skipSegmentTracker.adController.dispatch(AdEvent.MAKE_AD_CALL);
                    }
                } else if (!skipSegmentTracker.isWithin(skipSegmentTracker.preloadPositions, currentPosition)) {
                    skipSegmentTracker.preloadArmed = true;
                }
                // Same arming rule for showing the ad at the ad positions.
                if (skipSegmentTracker.isWithin(skipSegmentTracker.adPositions, currentPosition)
                        && skipSegmentTracker.showArmed) {
                    skipSegmentTracker.showArmed = false;
                    skipSegmentTracker.adController.dispatch(AdEvent.SHOW_ADS);
                } else if (!skipSegmentTracker.isWithin(skipSegmentTracker.adPositions, currentPosition)) {
                    skipSegmentTracker.showArmed = true;
                }
            }
            // bufferedCount is in seconds, hence the multiplication by 1000 before comparing with
            // the millisecond position: a value of 30 clears the flag from 30001 ms on.
            if (!((PlayerState) easyPlexMainPlayer.getControlsProvider()).getProviderType().isEmpty()
                    && !((PlayerState) easyPlexMainPlayer.getControlsProvider()).getQuality().isEmpty()
                    && ((PlayerState) easyPlexMainPlayer.getControlsProvider()).bufferedCount.get() * 1000L < currentPosition) {
                ((PlayerState) easyPlexMainPlayer.getControlsProvider()).setAutoplayFlag(false);
            }
            // Once the position passes 6500 ms the intro overlay fades out over half a second;
            // later refreshes set the same target values again.
            if (6500L < currentPosition) {
                easyPlexMainPlayer.binding.introOverlay.animate()
                        .translationZ(easyPlexMainPlayer.binding.introOverlay.getHeight()).alpha(0.0f).setDuration(500L);
            }
            ControlsProvider controlsProvider = easyPlexMainPlayer.getControlsProvider();
            boolean changed = !easyPlexMainPlayer.preferences
                    .getString(easyPlexMainPlayer.wifiCheckKey, easyPlexMainPlayer.defaultValue)
                    .equals(easyPlexMainPlayer.defaultValue);
            ((PlayerState) controlsProvider).wifiCheckPending.set(changed);
            // Removing first keeps a single pending refresh even when several callbacks arrive
            // within one second.
            this.mainHandler.removeCallbacks(this.progressRunnable);
            int stateValue = this.playbackState.get();
            // Keep refreshing once a second while not idle or ended
            if (stateValue != 1 && stateValue != 4 && ((PlayerActivity) this.host).isActive) {
                Player player4 = this.exoPlayer;
                // While paused the loop stops, and the next state or discontinuity callback starts
                // it again.
                if (player4 != null && !player4.getPlayWhenReady()) {
                    return;
                }
                this.mainHandler.postDelayed(this.progressRunnable, 1000L);
            }
            return;
        }
    }

    /**
     * Every error sets errorState, but only code 1002 leads to a rebuild.
     */
    @Override
    public final void onPlayerError(PlaybackException e) {
        this.errorState.set(true);
        // Playback fell behind the live window: rebuild the media and reload
        if (e.errorCode == 1002) {
            EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.host;
            String id = ((PlayerState) player.getControlsProvider()).getMediaType();
            String type = ((PlayerState) player.getControlsProvider()).getQuality();
            String subsLabel = ((PlayerState) player.getControlsProvider()).getSelectSubsLabel();
            // getSourceUri parses sourceUrl anew, and String.valueOf turns the result into the
            // text passed to create.
            String source = String.valueOf(((PlayerState) player.getControlsProvider()).getSourceUri());
            // Rebuilds the media model from this state's own values (ids, labels, urls,
            // speedIndex, bufferedState, titles and adGroupCount), leaving the remaining arguments
            // null or zero, and then reloads with the screen's player config.
            player.mediaModel = MediaIntentFactory.create(id, null, subsLabel, type,
                    ((PlayerState) player.getControlsProvider()).getVideoUrl(),
                    String.valueOf(((PlayerState) player.getControlsProvider()).getImageUri()), source,
                    null, null, null, null, null, null, null, null, null,
                    ((PlayerState) player.getControlsProvider()).getSpeedIndex(),
                    ((PlayerState) player.getControlsProvider()).bufferedState.get(), null, null, null, 0, 0, null, null,
                    0.0F, ((PlayerState) player.getControlsProvider()).getCurrentTitle(),
                    ((PlayerState) player.getControlsProvider()).getNextTitle(),
                    ((PlayerState) player.getControlsProvider()).adGroupCount.get());
            player.reloadPlayer(player.playerConfig);
        }
    }

    public final String getVideoUrl() {
        return this.videoUrl.get();
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int state) {
        this.playbackState.set(state);
        this.playingState.set(playWhenReady);
        updatePlaybackProgress();
        // End handling runs only when playback has ended (state 4), neither this state nor the
        // host's provider is marked completed, and the screen's remote state is not also ended.
        if (!isCompleted() && state == 4) {
            EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.host;
            if (player.remoteState.playbackState.get() != 4 && !((PlayerState) player.getControlsProvider()).isCompleted()) {
                // Because && binds tighter than ||, the autoplay preference and the providerType
                // check apply only to quality "0". Quality "1" or "anime" always enters this
                // branch.
                if (player.preferences.getBoolean("autoplay_check", true)
                        && !((PlayerState) player.getControlsProvider()).getProviderType().isEmpty()
                        && !((PlayerState) player.getControlsProvider()).getQuality().isEmpty()
                        && ((PlayerState) player.getControlsProvider()).getQuality().equals("0")
                        || ((PlayerState) player.getControlsProvider()).getQuality().equals("1")
                        || ((PlayerState) player.getControlsProvider()).getQuality().equals("anime")) {
                    // Hides whichever side panels are visible before the up-next view is shown
                    // over the player.
                    if (player.binding.episodesPanel.getVisibility() == 0) {
                        player.binding.episodesPanel.setVisibility(8);
                    }
                    if (player.binding.mediaDetailsLayout.getVisibility() == 0) {
                        player.binding.mediaDetailsLayout.setVisibility(8);
                    }
                    if (player.binding.relatedLayout.getVisibility() == 0) {
                        player.binding.relatedLayout.setVisibility(8);
                    }
                    if (player.binding.mediaDetailsLayout.getVisibility() == 0) {
                        player.binding.mediaDetailsLayout.setVisibility(8);
                    }
                    if (player.binding.streamsPanel.getVisibility() == 0) {
                        player.binding.streamsPanel.setVisibility(8);
                    }
                    if (player.binding.subtitlesPanel.getVisibility() == 0) {
                        player.binding.subtitlesPanel.setVisibility(8);
                    }
                    if (player.binding.audioPanel.getVisibility() == 0) {
                        player.binding.audioPanel.setVisibility(8);
                    }
                    // Only an ending that finds pendingPlayback false requests an interstitial,
                    // and only when the configured ad network matches; it then sets the flag.
                    if (!player.pendingPlayback) {
                        if ("AppLovin".equals(player.configStore.getSettings().getAdNetwork())) {
                            new MaxInterstitialAd(player.configStore.getSettings().getApplovinInterstitialUnitId(), player).loadAd();
                        }
                        player.pendingPlayback = true;
                    }
                    // The "1" and "anime" branches differ only in the click handler, the
                    // repository call (fetchTags versus fetchDetails) and the result consumers.
                    // Both fade in the next-episode layout over 500 ms, show the countdown and
                    // hide the controls and bottom bar.
                    if (((PlayerState) player.getControlsProvider()).getQuality().equals("1")) {
                        player.binding.nextEpisodeLayout.setVisibility(0);
                        Animation anim = new AlphaAnimation(0.0f, 1.0f);
                        anim.setDuration(500L);
                        player.binding.nextEpisodeLayout.startAnimation(anim);

                        player.binding.nextEpisodeButton.setOnClickListener(new com.applovin.impl.adview.activity.b.h_2(player, 7));

                        player.binding.upNextCountdown.setVisibility(View.VISIBLE);
                        player.binding.controlsLayout.setVisibility(View.GONE);
                        player.binding.bottomBar.setVisibility(View.GONE);

                        String defaultLang = player.preferences.getString("default_lang", "Dublado");
                        Log.d("SettingsActivity", "Preferência atual de idioma: " + defaultLang);

                        PlayerViewModel viewModel = player.viewModel;
                        String id = ((PlayerState) player.getControlsProvider()).getContentId();
                        String token = player.configStore.getSettings().key;
                        CompositeDisposable disposable = viewModel.disposables;
                        io.reactivex.Observable<HomeSections> single = d_2.e(viewModel.repository.fetchTags(id, token).subscribeOn(Schedulers.io()));
                        MutableLiveData<HomeSections> seasons = viewModel.seasons;
                        Objects.requireNonNull(seasons);
                        SubjectObserver onSuccess = new SubjectObserver(seasons, 2);
                        io.reactivex.functions.Consumer<Throwable> onError = t -> PlayerViewModel.handleError(viewModel, t);
                        // Subscribed through a LambdaObserver that is added to the view model's
                        // disposables, so disposing them also cancels this fetch.
                        LambdaObserver observer = new LambdaObserver<>(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        single.subscribe(observer);
                        disposable.add(observer);
                        player.viewModel.seasons.f(player, new j0_2(player, defaultLang, 8));
                    } else if (((PlayerState) player.getControlsProvider()).getQuality().equals("anime")) {
                        player.binding.nextEpisodeLayout.setVisibility(0);
                        Animation anim = new AlphaAnimation(0.0f, 1.0f);
                        anim.setDuration(500L);
                        player.binding.nextEpisodeLayout.startAnimation(anim);

                        player.binding.nextEpisodeButton.setOnClickListener(
                                new com.applovin.impl.mediation.debugger.ui.testmode.d_2(player, 3));

                        player.binding.upNextCountdown.setVisibility(View.VISIBLE);
                        player.binding.controlsLayout.setVisibility(View.GONE);
                        player.binding.bottomBar.setVisibility(View.GONE);

                        String defaultLang = player.preferences.getString("default_lang", "Dublado");
                        Log.d("SettingsActivity", "Preferência atual de idioma: " + defaultLang);

                        PlayerViewModel viewModel = player.viewModel;
                        String id = ((PlayerState) player.getControlsProvider()).getContentId();
                        String token = player.configStore.getSettings().key;
                        CompositeDisposable disposable = viewModel.disposables;
                        io.reactivex.Observable<HomeSections> single = d_2.e(viewModel.repository.fetchDetails(id, token).subscribeOn(Schedulers.io()));
                        MutableLiveData<HomeSections> seasons = viewModel.seasons;
                        Objects.requireNonNull(seasons);
                        LiveDataConsumer onSuccess = new LiveDataConsumer(seasons, 4);
                        io.reactivex.functions.Consumer<Throwable> onError = t -> PlayerViewModel.handleError(viewModel, t);
                        // Same subscription pattern as the "1" branch, publishing the details
                        // result into seasons.
                        LambdaObserver observer = new LambdaObserver<>(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        single.subscribe(observer);
                        disposable.add(observer);
                        player.viewModel.seasons.f(player, new ActionDispatcher(player, defaultLang, 8));
                    }
                } else {
                    // Reached for quality "0" when the autoplay preference is off or providerType
                    // is empty, and for any quality other than "0", "1" or "anime", including
                    // empty.
                    player.onBackPressed();
                }
            }
        }
    }

    public final String getNextTitle() {
        return this.nextTitle.get();
    }

    public final String getCurrentTitle() {
        return this.currentTitle.get();
    }

    public final String getAspectRatioText() {
        return this.aspectRatioText.get();
    }

    public final String getMediaName() {
        return this.mediaName.get();
    }

    /**
     * Only stores the ratio; toggleFullscreen applies it.
     */
    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        int width = videoSize.width;
        int height = videoSize.height;
        // Example: 1920 by 1080 with square pixels gives about 1.78, while a height of 0 yields
        // 1.0 instead of dividing by zero.
        this.videoAspectRatio = height == 0 ? 1.0f : width * videoSize.pixelWidthHeightRatio / height;
    }

    public final String getPlayerLanguage() {
        return this.playerLanguage.get();
    }

    public final String getStreamUrl() {
        return this.streamUrl.get();
    }

    /**
     * Maps the thumb's share of the bar onto the duration: progress 250 of max 1000 on a 120000 ms
     * media seeks to 30000 ms.
     */
    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Player player = this.exoPlayer;
        if (player != null) {
            long duration = player.getDuration();
            int flags = ViewUtils2.defaultFlags;
            // A duration under 1 ms is set to the library's unset-time value, which makes the
            // target 0.
            if (duration < 1L) {
                duration = -9223372036854775807L;
            }
            // Multiplying before dividing, in long arithmetic, keeps precision that int division
            // by the bar's max would lose.
            long position = duration == -9223372036854775807L ? 0L : duration * seekBar.getProgress() / seekBar.getMax();
            PlayerHost playerHost = this.host;
            if (playerHost != null && ((PlayerActivity) playerHost).isActive) {
                Player player1 = this.exoPlayer;
                if (player1 != null) {
                    player1.getCurrentPosition();
                }
                PlayerHost playerHost2 = this.host;
                MediaIntentFactory mediaIntentFactory = this.mediaIntentFactory;
                Objects.requireNonNull((EasyPlexMainPlayer) playerHost2);
                // While the host is active, a missing mediaIntentFactory throws AssertionError
                // before the seek.
                if (mediaIntentFactory == null) {
                    throw new AssertionError();
                }
            }
            Player player3 = this.exoPlayer;
            if (player3 != null) {
                player3.seekTo(player3.getCurrentMediaItemIndex(), position);
            }
        }
        // Cleared even without a player, so the time fields start refreshing again.
        this.isSeeking = false;
    }

    public final Uri getSourceUri() {
        return Uri.parse(this.sourceUrl.get());
    }

    public final String getDisplayTitle() {
        return this.displayTitle.get();
    }

    public final String getQuality() {
        return this.quality.get();
    }

    public final String getSubtitleText() {
        return this.subtitleText.get();
    }

    public final String getSeriesTitle() {
        return this.seriesTitle.get();
    }

    public final String getSelectSubsLabel() {
        return this.selectSubsLabel.get();
    }

    public final String getProviderType() {
        return this.providerType.get();
    }

    public final Uri getImageUri() {
        return this.imageUri.get();
    }

    /**
     * Refreshes right after a seek or item change, so the fields do not wait for the next
     * one-second tick.
     */
    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        Player player = this.exoPlayer;
        int state = player == null ? 1 : player.getPlaybackState();
        this.playbackState.set(state);
        updatePlaybackProgress();
    }

    public final boolean isWifiCheckPending() {
        // Unboxes the flag, which starts false.
        return this.wifiCheckPending.get().booleanValue();
    }

    public final boolean isCompleted() {
        return this.completed.get().booleanValue();
    }

    public final void verifyHost() {
        // Throws NullPointerException when no host has been assigned.
        Objects.requireNonNull(this.host);
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands commands) {
    }

    @Override
    public final void onRepeatModeChanged(int value) {
    }

    public final void ensureHost() {
        // Same check as verifyHost.
        Objects.requireNonNull(this.host);
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    }

    public final void requestNext() {
        ((EasyPlexMainPlayer) this.host).loadNext();
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata metadata) {
    }

    @Override
    public final void onIsLoadingChanged(boolean value) {
    }

    @Override
    public final void onDeviceVolumeChanged(int volume, boolean muted) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    public final void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
    }

    @Override
    public final void onPlaybackStateChanged(int value) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean value) {
    }

    public final void X() {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean value) {
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int value) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
    }

    @Override
    public final void onCues(List list) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean value, int reason) {
    }

    @Override
    public final void onIsPlayingChanged(boolean value) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Freezes the time fields until the drag ends.
        this.isSeeking = true;
    }

    @Override
    public final void onAudioSessionIdChanged(int value) {
    }

    @Override
    public final void onLoadingChanged(boolean value) {
    }

    public final void setAutoplayFlag(boolean enabled) {
        this.autoplayPending.set(enabled);
    }

    // ---------------------------------------------------------------------------------------
    // The media being played, under the names the player screen, its lists and the controls
    // binding use. EasyPlexPlayerView.setMediaModel fills the fields from the media model; the
    // getters below return the values in the order of MediaIntentFactory.create's arguments, so
    // the player can build the same media again from this state.

    /** Set by the player screen when it makes the overlay (true unless in subtitle mode). */
    public final StateField<Boolean> isCompleted = new StateField<>(false);

    /** The same field as subtitlesLabel. */
    public final ObservableField<String> subtitleLabel;

    /** The media's HLS flag (the same field as bufferedState). */
    public final StateInt streamType;

    /** The media's last create argument (the same field as adGroupCount). */
    public final StateInt autoplay;

    /** The autoplay switch of the controls (the same field as autoplayEnabled). */
    public final ObservableField<Boolean> castState;

    /** The controls overlay is shown (with isCompleted and isOverlayAllowed, see the binding). */
    public final ObservableField<Boolean> overlayVisible = new ObservableField<>(true);

    /** Controls binding: the media image (sourceUrl). */
    public final ObservableField<String> trackSelectionField;

    /** Controls binding: the title (videoUrl). */
    public final ObservableField<String> videoUrlField;

    /** Controls binding: the position text (positionText). */
    public final ObservableField<String> seekTextField;

    /** Controls binding: the remaining time (remainingDisplay). */
    public final ObservableField<String> videoSizeField;

    /** Controls binding: the audio/server label (selectSubsLabel). */
    public final ObservableField<String> onTracksChangedField;

    /** Controls binding: the header text (mediaTitle). */
    public final ObservableField<String> headerText;

    /** Controls binding: the media's duration text, refreshed with the position. */
    public final ObservableField<String> durationField = new ObservableField<>("");

    /** True for a live stream (media type "streaming"). */
    public final ObservableField<Boolean> isLive = new ObservableField<>(false);

    /** Hides the quality label of the controls. */
    public final ObservableField<Boolean> qualityHidden = new ObservableField<>(false);

    /** The media's video uri. */
    public final StateField<String> videoUri = new StateField<>("");

    /** 1 when the media has a part the player offers to skip (resume flag). */
    public final StateField<Integer> resumeEnabled = new StateField<>(0);

    /** Where that part ends, in seconds. */
    public final StateField<Integer> resumeSeconds = new StateField<>(0);

    /** The same field as resumeEnabled, as the subtitle list reads it. */
    public final StateField<Integer> mediaPosition = resumeEnabled;

    /** The same field as resumeSeconds, as the subtitle list reads it. */
    public final StateField<Integer> mediaDuration = resumeSeconds;

    /**
     * A numeric media field starting at 0; nothing in this class reads or writes it after that.
     */
    public final StateField<Float> voteAverage = new StateField<>(0f);

    /** The episode's index in its season's list. */
    public final StateInt currentSeasonId = new StateInt(0);

    /** The same field as currentSeasonId, as the stream and subtitle handlers read it. */
    public final StateInt onPositionDiscontinuity = currentSeasonId;

    /** The same field as resumeEnabled (the resume flag), under the name the source switch (ActionClickListener4 kind 9) reads. */
    public final StateField<Integer> getMediaType = resumeEnabled;

    /** The same field as resumeSeconds, under the name the source switch (ActionClickListener4 kind 9) reads. */
    public final StateField<Integer> getImageUri = resumeSeconds;

    /** True once a subtitle track is in use, so the subtitle label is shown again on a switch. */
    public final StateField<Boolean> hasSubtitles = new StateField<>(false);

    /** Fades the controls out when the overlay is made. */
    public final StateField<Boolean> hideOverlay = new StateField<>(false);

    /** Makes onResume build the media again from this state. */
    public final StateField<Boolean> needsReload = new StateField<>(false);

    /** While set, pausing records neither the resume position nor a progress report. */
    public final StateField<Boolean> progressDisabled = new StateField<>(false);

    /** IMA ad state (AdEventHandler). */
    public final ObservableField<Boolean> adPlaying = new ObservableField<>(false);

    /**
     * Starts false together with adPlaying; only adPlaying feeds isOverlayAllowed.
     */
    public final ObservableField<Boolean> adSkippable = new ObservableField<>(false);

    /** The aspect mode the controls cycle through. */
    public final AspectMode aspectModeState = new AspectMode(this);

    /** The player view, for a context. */
    public View contextView;

    /** The screen hosting the player, as the controls binding reads it (cleared on back). */
    public PlayerHost hostActivity;

    /** Set when the saved position should be sought to once playback starts. */
    public boolean resumePending;

    /**
     * The id the playing media's resume position is stored under (EasyPlexMainPlayer.pausePlayback):
     * a movie's id, an episode's own id.
     */
    public final String getMediaId() {
        // Example: with providerType "0" it returns mediaType whatever the episode id; otherwise
        // an episode id "42" returns "42", and a null or empty id falls back to mediaType.
        String episodeId = captionText();
        return "0".equals(getProviderType()) || episodeId == null || episodeId.isEmpty() ? getMediaType() : episodeId;
    }

    /** The same id as getMediaId. */
    public final String getEpisodeId() {
        return getMediaId();
    }

    public final String getPlaybackTitle() {
        // Null until mediaIntentFactory is set, like every factory-backed getter here.
        return mediaIntentFactory == null ? null : mediaIntentFactory.getPlaybackTitle();
    }

    /** The title shown over the player. */
    public final String getSubtitleLabelText() {
        return getVideoUrl();
    }

    /** The media's image. */
    public final String completed() {
        return this.sourceUrl.get();
    }

    /** The episode number, as text. */
    public final String getVideoQuality() {
        // Boxes through String.valueOf, so episode 3 becomes "3"; a missing factory or number
        // gives null.
        Integer number = mediaIntentFactory == null ? null : mediaIntentFactory.getEpisodeNumber();
        return number == null ? null : String.valueOf(number);
    }

    /** The episode's id. */
    public final String captionText() {
        return this.captionText.get();
    }

    public final String getEpisodeName() {
        // Null without a factory; getCurrentEpisodeName, getEpisodeTitle and castState() all
        // return this value.
        return mediaIntentFactory == null ? null : mediaIntentFactory.getEpisodeName();
    }

    /** The playing episode's name, compared with the season's episodes to find the next one. */
    public final String getCurrentEpisodeName() {
        return getEpisodeName();
    }

    public final String getEpisodeTitle() {
        return getEpisodeName();
    }

    public final String castState() {
        return getEpisodeName();
    }

    /** 1 when the media is for subscribers only. */
    public final Integer getBufferedCount() {
        // Reads speedIndex, the same value getSpeedIndex returns.
        return getSpeedIndex();
    }

    /** The media's tmdb id. */
    public final String autoplayEnabled() {
        // Null without a factory.
        return mediaIntentFactory == null ? null : mediaIntentFactory.getTmdbId();
    }

    /** The media's tmdb id (the same as autoplayEnabled()), as the subtitle list reads it. */
    public final String isActive() {
        return autoplayEnabled();
    }

    /** The playback title (the same as getPlaybackTitle), as the subtitle list reads it. */
    public final String getEpisodeMediaType() {
        return getPlaybackTitle();
    }

    public final String getUpNextText() {
        return this.upNextText.get();
    }

    /** The series' or anime's name. */
    public final String countdownText() {
        // Null without a factory.
        return mediaIntentFactory == null ? null : mediaIntentFactory.getShowName();
    }

    /** The episode's index in its season's list. */
    public final int getSeasonId() {
        // Unboxes currentSeasonId, which onPositionDiscontinuity also names.
        return this.currentSeasonId.get();
    }

    public final String getSubtitleUrl() {
        // Returns currentTitle, the same value getCurrentTitle gives.
        return getCurrentTitle();
    }

    public final String getEmbedId() {
        // Returns nextTitle, the same value getNextTitle gives.
        return getNextTitle();
    }

    /** The stream's server or language label (the same as getPlayerLanguage). */
    public final String getServer() {
        return getPlayerLanguage();
    }

    /** The same as getPlaybackTitle. */
    public final String getTitle() {
        return getPlaybackTitle();
    }

    /** The media type (the same as getProviderType). */
    public final String getProvider() {
        return getProviderType();
    }

    /** The episode's id (the same as captionText()). */
    public final String getVideoId() {
        return captionText();
    }

    /** The season number (the same as getSubtitleText). */
    public final String getSeasonNumber() {
        return getSubtitleText();
    }

    /** The series' or anime's name (the same as countdownText()). */
    public final String getSerieName() {
        return countdownText();
    }

    public final void setResumePending(boolean pending) {
        this.resumePending = pending;
    }

    /** The controls overlay may show unless an IMA ad is playing (the ad brings its own UI). */
    public final boolean isOverlayAllowed() {
        // A null adPlaying counts as no ad, so the overlay is allowed.
        return !Boolean.TRUE.equals(this.adPlaying.get());
    }

    /** Plays on (after a panel or sheet paused playback). */
    public final void resumePlayback() {
        // Goes through setPlaying, so mediaIntentFactory must be set while the host is active.
        setPlaying(true);
    }

    /** The playback speed options. */
    public final void openOptions() {
        // Shows no dialog when there is no host.
        showSpeedDialog();
    }

    public final void seekToStart() {
        // Needs a host, because the seek goes through the screen's controller.
        restartPlayback();
    }

    public final void toggleControlsVisibility() {
        toggleControls();
    }

    public final void skipToNext() {
        requestNext();
    }

    /** The panel of other titles to watch next. */
    public final void setupNextEpisodeControls() {
        showRelatedContent();
    }

    /** The media details panel. */
    public final void configureNavigationButtons() {
        showMediaDetails();
    }

    /** Switches between the video's own ratio and filling the screen. */
    public final void toggleFullscreen() {
        // A null flag counts as not fullscreen, so the first call enters fill mode.
        boolean full = !Boolean.TRUE.equals(this.fullscreen.get());
        this.fullscreen.set(full);
        // Leaving fill restores videoAspectRatio, which is still 0, the same value as fill, until
        // the first video size arrives.
        setAspectRatio(full ? 0f : this.videoAspectRatio);
    }

    /** Closes the player's screen; the screen releases its player when it stops, as when the user leaves it. */
    public final void releasePlayer() {
        // Without a host nothing happens.
        if (this.host != null) {
            ((PlayerActivity) this.host).finish();
        }
    }

    /** The playing media's id. */
    public final String getId() {
        // Null without a factory.
        return mediaIntentFactory == null ? null : mediaIntentFactory.getId();
    }

    /** The playing episode's number, as text. */
    public final String getEpisodeNumber() {
        // Same computation as getVideoQuality: the episode number as text, or null.
        Integer number = mediaIntentFactory == null ? null : mediaIntentFactory.getEpisodeNumber();
        return number == null ? null : String.valueOf(number);
    }

    /** The DRM scheme id of the playing media (passed on when the source is switched). */
    public final String getEmbedLink() {
        // Null without a factory.
        return mediaIntentFactory == null ? null : mediaIntentFactory.getDrmUuid();
    }

    /** The DRM licence URL of the playing media (passed on when the source is switched). */
    public final String getHeaderValue() {
        // Null without a factory.
        return mediaIntentFactory == null ? null : mediaIntentFactory.getDrmLicenseUri();
    }
}
