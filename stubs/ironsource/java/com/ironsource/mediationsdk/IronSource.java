/* Stand-in for ironSource (com.ironsource.sdk:mediationsdk), which this build does not use: loads no ad.
   init/onPause/onResume do nothing; loadInterstitial() reports onInterstitialAdLoadFailed (no fill) and
   showInterstitial() reports onInterstitialAdShowFailed, each later on the main looper to the listener set
   at that time. */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public abstract class IronSource {

    /** ironSource's "no ads to show" code. */
    private static final int NO_FILL = 509;

    private static InterstitialListener interstitialListener;

    public enum AD_UNIT {
        REWARDED_VIDEO,
        INTERSTITIAL,
        BANNER
    }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        new Handler(Looper.getMainLooper()).post(() -> {
            InterstitialListener current = interstitialListener;
            if (current != null) {
                current.onInterstitialAdLoadFailed(new IronSourceError(NO_FILL, "No fill"));
            }
        });
    }

    public static void showInterstitial(String placementName) {
        new Handler(Looper.getMainLooper()).post(() -> {
            InterstitialListener current = interstitialListener;
            if (current != null) {
                current.onInterstitialAdShowFailed(new IronSourceError(NO_FILL, "No ad loaded to show"));
            }
        });
    }
}
