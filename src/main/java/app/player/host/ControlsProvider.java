package app.player.host;

/**
 * The state behind a player's controls (app.player2.PlayerState), as the player view hands it out
 * through getPlayerController(). Users cast it to PlayerState.
 */
public interface ControlsProvider {
}
