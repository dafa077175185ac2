package version;

import java.util.List;

/**
 * Pieces of a version comparison: a version such as "9.0.12" or "1.2beta.3" is split into its leading
 * numbers and a suffix ("beta.3"); the numbers decide first, the suffix only on a tie.
 */
public final class VersionUtils {

    private VersionUtils() {
    }

    /** A version can be compared when it has text and no empty part between its dots. */
    public static boolean isValid(String version) {
        if (version == null) {
            return false;
        }
        String text = version.replaceAll("\\s", "");
        return !text.isEmpty() && !text.startsWith(".") && !text.endsWith(".") && !text.contains("..");
    }

    /** The value of a run of digits; one too long for an int counts as the largest int. */
    public static int toInt(String digits) {
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

    /** Compares number by number; when one list is a prefix of the other, the longer one is higher. */
    public static int compareNumbers(List first, List second) {
        int count = Math.min(first.size(), second.size());
        for (int i = 0; i < count; i++) {
            int result = Integer.compare(((Number) first.get(i)).intValue(), ((Number) second.get(i)).intValue());
            if (result != 0) {
                return result;
            }
        }
        return Integer.compare(first.size(), second.size());
    }

    /**
     * No suffix marks a release, which ranks above any suffix (a pre-release such as "beta" or "rc1");
     * two suffixes compare alphabetically, ignoring case.
     */
    public static int compareSuffix(String first, String second) {
        if (first.equals(second)) {
            return 0;
        }
        if (first.isEmpty()) {
            return 1;
        }
        if (second.isEmpty()) {
            return -1;
        }
        return first.compareToIgnoreCase(second);
    }
}
