package u;

/**
 * The switch-index helper of the download code's switches (app code kept under the shrunk build's
 * name): an enum value gives its ordinal, an int code is
 * already the index (the DownloadController END_* codes: 0 finished, 1 stopped, 2 paused).
 */
public final class g_2 {

    private g_2() {
    }

    public static int b(Enum<?> value) {
        return value.ordinal();
    }

    public static int b(int code) {
        return code;
    }
}
