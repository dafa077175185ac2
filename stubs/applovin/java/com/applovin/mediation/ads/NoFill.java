/* Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which this build does not use: loads no ad. */
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

/** What the stand-in ads report: posted later on the main looper, with a no-fill error. */
final class NoFill {

    /** MAX's code for "no fill". */
    static final int NO_FILL = 204;

    private NoFill() {
    }

    static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }

    static MaxError error(String message) {
        return new Error(message);
    }

    static MaxAd ad(String adUnitId) {
        return new Ad(adUnitId);
    }

    private static final class Error implements MaxError {
        private final String message;

        Error(String message) {
            this.message = message;
        }

        @Override
        public String toString() {
            return "MaxError{code=" + NO_FILL + ", message=" + message + "}";
        }
    }

    private static final class Ad implements MaxAd {
        private final String adUnitId;

        Ad(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        @Override
        public String toString() {
            return "MaxAd{adUnitId=" + adUnitId + ", not loaded}";
        }
    }
}
