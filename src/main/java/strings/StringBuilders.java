package strings;

/**
 * A StringBuilder that already holds the given text, for messages built by appending.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }
}
