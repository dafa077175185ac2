package adflow;

/**
 * The events of the player's ad flow (playback.PlaybackHost.dispatch): the progress tick of
 * PlayerState sends MAKE_AD_CALL when playback nears an ad cue (5 s before it) and SHOW_ADS at
 * the cue; the ad loader answers with AD_RECEIVED or NO_AD, and the ad's end with AD_COMPLETED.
 */
public enum AdEvent {
    MAKE_AD_CALL,
    AD_RECEIVED,
    NO_AD,
    SHOW_ADS,
    AD_COMPLETED
}
