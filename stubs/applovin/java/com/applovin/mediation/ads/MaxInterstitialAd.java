/* Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which this build does not use: loads no ad.
   loadAd() reports onAdLoadFailed (no fill), isReady() is false, showAd() reports onAdDisplayFailed, destroy() drops the listener. */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {

    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        NoFill.post(() -> {
            MaxAdListener current = listener;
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
            MaxAdListener current = listener;
            if (current != null) {
                current.onAdDisplayFailed(NoFill.ad(adUnitId), NoFill.error("No ad loaded to show"));
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
