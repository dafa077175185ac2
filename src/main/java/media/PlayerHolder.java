package media;

import com.google.android.exoplayer2.Player;

/** Whatever holds the player the ad flow and the stall nudge act on. */
public interface PlayerHolder {
    Player getPlayer();
}
