package session;

import adapters.AdapterListener;
import app.player.PlaybackEventHandler;
import app.player.SkipSegmentTracker;
import controller.AdDiagnostics;
import controller.PlayerCallbacks;

/**
 * The ad side of the player's PlaybackManager, wired by EasyPlexMainPlayer when playback starts:
 * the player event handler (stall nudge, end of media), the screen's ad callbacks and list
 * listener, the cue-point tracker and the web-ad bridge.
 */
public final class AdsController {

    public PlaybackEventHandler eventHandler;

    public PlayerCallbacks playerCallbacks;

    public AdapterListener adapterListener;

    public SkipSegmentTracker skipTracker;

    public AdDiagnostics diagnostics;
}
