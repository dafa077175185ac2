/*
 * Holds static text builders plus dispatchResult, which forwards a loaded page to a Paging
 * LoadCallback with the key moved by a delta, and a priority code-to-name switch.
 */
package app.paging;

import androidx.paging.PageKeyedDataSource;

import java.util.List;

public final class Strings {

    /**
     * capacity only sizes the builder at first; longer text still fits, and a negative value
     * throws NegativeArraySizeException.
     */
    public static String joinSegments(int capacity, String part1, String part2, String part3, String part4) {
        return new StringBuilder(capacity).append(part1).append(part2).append(part3).append(part4).toString();
    }

    public static String concatLong(String prefix, long secondsMs) {
        return prefix + secondsMs;
    }

    public static String concatStrings(String prefix, String suffix) {
        return new StringBuilder(prefix).append(suffix).toString();
    }

    public static String appendBoolChar(StringBuilder builder, boolean value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }


    public static StringBuilder newBuilderWith(String initial) {
        return new StringBuilder().append(initial);
    }

    public static StringBuilder buildInterleaved(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static void dispatchResult(Integer current, int delta, PageKeyedDataSource.LoadCallback callback, List items) {
        // current is unboxed before the addition, so current 3 and delta 1 give key 4, while a
        // null current throws NullPointerException.
        callback.onResult(items, Integer.valueOf(current + delta));
    }

    public static long doubleProductPlus(long p1, long p2, long p3) {
        // The result is twice p1 * p2 + p3, so 3, 4, 5 gives 34; long overflow wraps silently.
        long product = p1 * p2 + p3;
        return product + product;
    }

    public static String priorityName(int priority) {
        if (priority == 1) {
            return "LOW";
        } else if (priority == 2) {
            return "MEDIUM";
        } else if (priority == 3) {
            return "HIGH";
        } else {
            // Priorities other than 1 to 4 yield the string "null", not a null reference.
            return priority == 4 ? "IMMEDIATE" : "null";
        }
    }

    /** The long-press toasts' name for {@link #newBuilderWith}. */
    public static StringBuilder newBuilder(String initial) {
        return newBuilderWith(initial);
    }
}
