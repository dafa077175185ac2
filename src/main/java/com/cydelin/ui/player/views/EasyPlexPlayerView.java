package com.cydelin.ui.player.views;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import app.player.host.ControlsProvider;
import app.player.host.PlayerHost;
import app.player2.PlayerState;

import com.cydelin.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import media.MediaIntentFactory;

/**
 * The video surface of activity_easyplex_player: ExoPlayer's StyledPlayerView (surface, shutter,
 * subtitles, ad overlay; also the DefaultMediaSourceFactory's AdViewProvider) with the app's own
 * controls in place of ExoPlayer's. ExoPlayer's control view is taken out again and the
 * exo_controller_placeholder put back, so PlayerActivity.onCreate can swap that placeholder for
 * its overlay (the player_controller controls) and keep the overlay in overlayView.
 * The controller behind those controls is a PlayerState made with the view, so
 * getPlayerController() is usable right after inflation; attachPlayer and setMediaModel hand it
 * the player, the host screen and the media.
 */
public class EasyPlexPlayerView extends StyledPlayerView {

    /** The controls the host put in place of exo_controller_placeholder, or null. */
    public View overlayView;

    private final PlayerState playerController;

    @Nullable
    private ExoPlayer attachedPlayer;

    public EasyPlexPlayerView(Context context) {
        this(context, null);
    }

    public EasyPlexPlayerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyPlexPlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The app draws its own controls, so ExoPlayer's are switched off and their slot restored.
        setUseController(false);
        View exoController = findViewById(R.id.exo_controller);
        if (exoController != null && exoController.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) exoController.getParent();
            int index = parent.indexOfChild(exoController);
            View placeholder = new View(context);
            placeholder.setId(R.id.exo_controller_placeholder);
            placeholder.setLayoutParams(exoController.getLayoutParams());
            parent.removeView(exoController);
            parent.addView(placeholder, index);
        }
        playerController = new PlayerState();
        playerController.playerView = this;
        playerController.contextView = this;
        // the unlock button of the locked controls only animates once the helper is in place
        playerController.adsHelper = new helpers.PlayerHelper();
    }

    /**
     * Shows the player on the surface and hands it with its host screen to the controller, which
     * then follows the player's events. A player attached before stops reporting to it.
     */
    public void attachPlayer(ExoPlayer player, PlayerHost host) {
        if (attachedPlayer != null && attachedPlayer != player) {
            attachedPlayer.removeListener(playerController);
        }
        setPlayer(player);
        playerController.exoPlayer = player;
        playerController.host = host;
        playerController.hostActivity = host;
        playerController.playerView = this;
        if (player != null && attachedPlayer != player) {
            player.addListener(playerController);
        }
        attachedPlayer = player;
    }

    /**
     * Gives the controller the media being played and fills the state fields that PlayerState
     * builds a new media model from again when it reloads after a live-window error (Y), so that
     * reload plays the same media.
     */
    public void setMediaModel(MediaIntentFactory media) {
        PlayerState state = playerController;
        state.mediaIntentFactory = media;
        if (media == null) {
            return;
        }
        // The one vocabulary of the player: providerType (and quality) hold the media type ("0",
        // "1", "anime", "streaming"), mediaType holds the id.
        state.providerType.set(orEmpty(media.getType()));
        state.mediaType.set(orEmpty(media.getId()));
        state.playerLanguage.set(orEmpty(media.getServer()));
        state.captionText.set(orEmpty(media.getEpisodeId()));
        state.subtitleText.set(orEmpty(media.getSeasonNumber()));
        state.upNextText.set(orEmpty(media.getBackdrop()));
        state.streamUrl.set(orEmpty(media.getGenre()));
        state.videoUri.set(orEmpty(media.getVideoUri()));
        state.resumeEnabled.set(orZero(media.getResumeFlag()));
        state.resumeSeconds.set(orZero(media.getResumeSeconds()));
        state.voteAverage.set(media.getVoteAverage() == null ? 0f : media.getVoteAverage());
        state.currentSeasonId.set(orZero(media.getPosition()));
        // The season an episode's next one is looked up in (the up-next flow's seasons request).
        state.contentId.set(orEmpty(media.getSeasonId()));
        state.isLive.set("streaming".equals(media.getType()));
        state.selectSubsLabel.set(orEmpty(media.getServer()));
        state.quality.set(orEmpty(media.getType()));
        state.videoUrl.set(orEmpty(media.title));
        String url = media.getVideoUrl();
        state.imageUri.set(url == null ? null : Uri.parse(url));
        state.sourceUrl.set(orEmpty(media.poster));
        state.speedIndex.set(orZero(media.getPremium()));
        state.bufferedState.set(orZero(media.getHls()));
        state.currentTitle.set(media.getDrmUuid());
        state.nextTitle.set(media.getDrmLicenseUri());
        state.adGroupCount.set(orZero(media.getDrm()));
    }

    /** The controller behind the player controls (a PlayerState). */
    public ControlsProvider getPlayerController() {
        return playerController;
    }

    /** The controls shown over the video: the host's overlay once it has put one in place. */
    public View getControlView() {
        return overlayView;
    }

    /**
     * Fixes the width/height ratio the video is laid out with, e.g. 16/9f; 0 or less lets the
     * frame fill the view. The next video size change sets the video's own ratio again.
     */
    public void setAspectRatio(float aspectRatio) {
        AspectRatioFrameLayout contentFrame = findViewById(R.id.exo_content_frame);
        if (contentFrame != null) {
            contentFrame.setAspectRatio(aspectRatio);
        }
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    private static int orZero(Integer value) {
        return value == null ? 0 : value;
    }
}
