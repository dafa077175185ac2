package app.ads.view;

import app.player.host.PlayerHost;

/**
 * Where the player's ads are shown: the screen that hosts the player, and the screen whose player
 * the ad sources are resolved on (the same player screen).
 */
public class AdContainer {

    public PlayerHost host;

    public PlayerHost playerHandler;

    public AdContainer(PlayerHost host) {
        this.host = host;
        this.playerHandler = host;
    }
}
