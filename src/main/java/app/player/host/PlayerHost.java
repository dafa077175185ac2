package app.player.host;

/**
 * The screen that hosts a player (PlayerActivity): what the player view, its controls state and the
 * player's lists (episodes, servers, subtitles) hold on to. Users cast it to the player screen.
 */
public interface PlayerHost {
}
