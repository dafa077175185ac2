package app.source;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.cast.CastPlayerHelper.CastCallback;

public final class SourceParser {
    /**
     * Returns the first quoted protocol-relative value ("//host/…", or JSON-escaped "\/\/host\/…"),
     * as written and without its quotes, or null.
     */
    public static String extractUrl(String page) {
        Matcher matcher = Pattern.compile("\"((?:\\\\?/){2}[^\"]*)\"").matcher(page);
        return matcher.find() ? matcher.group(1) : null;
    }

    /**
     * Reads a fetched source reply, a "data" array of {file, label} entries, into links for the
     * callback.
     */
    public static void parse(String page, CastCallback callback) {
        new JsonDataCallback(callback).onResponse(page);
    }
}
