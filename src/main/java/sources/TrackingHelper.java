package sources;

/**
 * The ad-request side of the player's PlaybackManager (EasyPlexMainPlayer hands it over when
 * playback starts). Pre-rolls come through the IMA ads loader of the media item, so the manager
 * asks it for nothing; it holds no state.
 */
public final class TrackingHelper {
}
