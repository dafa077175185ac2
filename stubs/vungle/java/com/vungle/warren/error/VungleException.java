/* Stand-in for Vungle SDK 6 (com.vungle:publisher-sdk-android), which this build does not use: loads no ad. */
package com.vungle.warren.error;

public class VungleException extends Exception {

    public VungleException(int code) {
        super("Vungle error " + code + (code == 1 ? ": no fill (no ad served)" : ""));
    }
}
