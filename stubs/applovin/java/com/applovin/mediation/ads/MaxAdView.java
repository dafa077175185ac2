/* Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which this build does not use: loads no ad.
   An empty view; loadAd() reports onAdLoadFailed (no fill); no revenue is ever reported. */
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends RelativeLayout {

    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private boolean destroyed;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        // No ad is shown, so no revenue is paid.
    }

    public void loadAd() {
        NoFill.post(() -> {
            MaxAdViewAdListener current = listener;
            if (!destroyed && current != null) {
                current.onAdLoadFailed(adUnitId, NoFill.error("No fill"));
            }
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
