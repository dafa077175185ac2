package statemachine;

/**
 * What the player screen tells its PlaybackManager. INITIALIZE: a media item has just been set
 * (new player, new episode, new stream): start its playback from the beginning of the step sequence.
 */
public enum PlaybackEvent {
    INITIALIZE
}
