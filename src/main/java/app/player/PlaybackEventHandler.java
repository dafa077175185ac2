/*
 * Extends ExoPlayer's EventLogger, keeping its logging while reacting to playback events for a
 * PlaybackHost. It tells the host that playback ended when the player reaches the ended state
 * while set to play, and on any player error. When the state changes and the player is buffering,
 * it seeks one second ahead and resumes.
 */
package app.player;

import com.google.android.exoplayer2.util.EventLogger;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

import media.PlayerHolder;

import playback.PlaybackHost;

public final class PlaybackEventHandler extends EventLogger {
    public final PlaybackHost endListener;

    public PlaybackEventHandler(PlaybackHost endListener) {
        super();
        this.endListener = endListener;
    }

    @Override // analytics.AnalyticsAdapter, com.google.android.exoplayer2.analytics.AnalyticsListener
    public final void onPlayerStateChanged(AnalyticsListener.EventTime eventTime, boolean z, int i) {
        // The super call keeps EventLogger's log line for each state change.
        super.onPlayerStateChanged(eventTime, z, i);
        // State 4 is Player.STATE_ENDED and z is playWhenReady, so reaching the end while paused
        // does not notify the host.
        if (i == 4 && z) {
            this.endListener.onPlaybackEnded();
        }
    }

    @Override // analytics.AnalyticsAdapter, com.google.android.exoplayer2.analytics.AnalyticsListener
    public final void onPlaybackStateChanged(AnalyticsListener.EventTime eventTime, int i) {
        Player player;
        PlayerHolder playerHolder;
        PlaybackHost playbackHost = this.endListener;
        // A null host, holder or player ends the handler quietly. State 2 is
        // Player.STATE_BUFFERING, read from the player rather than the argument. For example, at
        // 59,500 ms of a 60,000 ms item, the seek target is capped at 60,000.
        if (playbackHost == null || (playerHolder = playbackHost.playerHolder) == null || (player = playerHolder.getPlayer()) == null || player.getPlaybackState() != 2) {
            return;
        }
        // Step one second forward (not past the end) and resume playback
        player.seekTo(Math.min(player.getCurrentPosition() + 1000L, player.getDuration()));
        // This resumes playback even if it was paused when buffering began.
        player.setPlayWhenReady(true);
    }

    @Override // analytics.AnalyticsAdapter, com.google.android.exoplayer2.analytics.AnalyticsListener
    public final void onPlayerError(AnalyticsListener.EventTime eventTime, PlaybackException playbackException) {
        super.onPlayerError(eventTime, playbackException);
        // Any error ends playback for the host, whatever playWhenReady was.
        this.endListener.onPlaybackEnded();
    }
}
