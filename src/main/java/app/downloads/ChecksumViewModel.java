package app.downloads;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.s_2;

/**
 * The checksum check of a download's file. {@link #checksumState} carries the phase of the
 * calculation; app.dispatch.CallbackDispatcher (accept, kind 3) logs a failed MD5 calculation and
 * publishes state 3 (error).
 */
public class ChecksumViewModel extends ViewModel {
    public static final int STATE_UNKNOWN = 0;
    public static final int STATE_CALCULATING = 1;
    public static final int STATE_DONE = 2;
    public static final int STATE_ERROR = 3;

    public final s_2<Integer> checksumState = new s_2<>(STATE_UNKNOWN);
}
