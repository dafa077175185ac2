package strings;

/** String helpers: a builder started with a given text (for example "Bearer " before a token). */
public final class StringUtils {

    private StringUtils() {
    }

    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }
}
