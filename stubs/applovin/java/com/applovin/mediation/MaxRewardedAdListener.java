/* Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which this build does not use: loads no ad. */
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {

    void onUserRewarded(MaxAd ad, MaxReward reward);

    void onRewardedVideoStarted(MaxAd ad);

    void onRewardedVideoCompleted(MaxAd ad);
}
