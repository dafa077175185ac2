/* Stand-in for StringCare (com.stringcare:library), which this build does not get from its registry:
   the app's hidden strings are kept as they are, so each method returns its argument unchanged. The
   app calls the library's methods under their shrunk names a and b. */
package com.stringcare.library;

public final class SC {
    private SC() {
    }

    public static String a(String value) {
        return value;
    }

    public static String b(String value) {
        return value;
    }
}
