package speeds;

import com.cydelin.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The playback speeds the player offers (PlayerState.showSpeedDialog). The normal speed is
 * labelled with speed_normal, the others with their factor (e.g. "1.50x").
 */
public final class PlaybackSpeed {

    private static final List<PlaybackSpeed> ALL = Collections.unmodifiableList(Arrays.asList(
            new PlaybackSpeed(0.25f), new PlaybackSpeed(0.5f), new PlaybackSpeed(0.75f),
            new PlaybackSpeed(1.0f), new PlaybackSpeed(1.25f), new PlaybackSpeed(1.5f),
            new PlaybackSpeed(2.0f)));

    public final float value;

    /** speed_normal for 1.0, else the "%.2fx" format that takes value. */
    public final int labelRes;

    private PlaybackSpeed(float value) {
        this.value = value;
        this.labelRes = value == 1.0f ? R.string.speed_normal : R.string.exo_controls_custom_playback_speed;
    }

    /** All speeds, slowest first. */
    public static List<PlaybackSpeed> all() {
        return ALL;
    }
}
