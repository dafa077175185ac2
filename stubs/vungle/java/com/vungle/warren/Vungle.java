/* Stand-in for Vungle SDK 6 (com.vungle:publisher-sdk-android), which this build does not use: loads no ad.
   loadAd() and playAd() report onError with a no-fill exception later on the main looper. */
package com.vungle.warren;

import android.os.Handler;
import android.os.Looper;

import com.vungle.warren.error.VungleException;

public final class Vungle {

    /** Vungle's "no ad served" code. */
    private static final int NO_SERVE = 1;

    private Vungle() {
    }

    public static void loadAd(String id, LoadAdCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onError(id, new VungleException(NO_SERVE)));
        }
    }

    public static void playAd(String id, AdConfig settings, PlayAdCallback listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(id, new VungleException(NO_SERVE)));
        }
    }
}
