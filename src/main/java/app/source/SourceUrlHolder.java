/*
 * A single static, mutable URL shared across the process, null until it is assigned.
 */
package app.source;

public final class SourceUrlHolder {
    public static String currentUrl;
}
