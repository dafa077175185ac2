package enums;

/**
 * Maps a 1-based event type (see dialogs.BaseAlertDialog: 1 positive, 2 negative, ...) to the
 * 0-based position a switch over the event kinds uses.
 */
public final class Ordinals {

    private Ordinals() {
    }

    public static int ordinal(int type) {
        if (type <= 0) {
            throw new NullPointerException("no event type");
        }
        return type - 1;
    }
}
