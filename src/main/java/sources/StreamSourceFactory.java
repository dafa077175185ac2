package sources;

/**
 * The cue-point side of the player's PlaybackManager (EasyPlexMainPlayer hands it over when
 * playback starts). The media's own ad tag carries the cue points (IMA), so the manager asks it for
 * nothing; it holds no state.
 */
public final class StreamSourceFactory {
}
