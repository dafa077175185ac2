/*
 * Returns the first double-quoted file: value whose text ends with v, any one character and mp4,
 * keeping its escapes, or returns null when nothing matches.
 */
package app.source;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FileUrlMatcher {
    public static String extractFileUrl(String html) {
        Matcher m = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*v.mp4)\"", 8).matcher(html);
        if (m.find()) {
            return m.group(1);
        }
        return null;
    }
}
