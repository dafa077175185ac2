/* Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which this build does not use: loads no ad.
   loadAd() reports onAdLoadFailed (no fill), isReady() is false, showAd() reports onAdDisplayFailed.
   getInstance hands out a new object per call (the SDK keeps one per ad unit): with nothing loaded only
   the listener differs, and no listener outlives its screen. */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxRewardedAdListener;

public class MaxRewardedAd {

    private final String adUnitId;
    private MaxRewardedAdListener listener;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return new MaxRewardedAd(adUnitId);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoFill.post(() -> {
            MaxRewardedAdListener current = listener;
            if (current != null) {
                current.onAdLoadFailed(adUnitId, NoFill.error("No fill"));
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
        NoFill.post(() -> {
            MaxRewardedAdListener current = listener;
            if (current != null) {
                current.onAdDisplayFailed(NoFill.ad(adUnitId), NoFill.error("No ad loaded to show"));
            }
        });
    }
}
