package adapters;

/**
 * The player screen as the listener of its lists (episodes, servers, subtitles), held by the
 * PlaybackManager's AdsController. EasyPlexMainPlayer implements it; users cast it back.
 */
public interface AdapterListener {
}
