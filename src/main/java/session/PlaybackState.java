package session;

import android.webkit.WebView;

import com.cydelin.ui.player.views.EasyPlexPlayerView;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;

/**
 * The player screen's playback parts, handed to its PlaybackManager by EasyPlexMainPlayer when
 * playback starts: the content player, a second player for ads (none in this app: null), the
 * player view, the web view for web content, and the position the content resumes at
 * (C.TIME_UNSET: from its start).
 */
public final class PlaybackState {

    public ExoPlayer player;

    public ExoPlayer secondaryPlayer;

    public EasyPlexPlayerView playerContainer;

    public WebView webView;

    public long resumePosition = C.TIME_UNSET;
}
