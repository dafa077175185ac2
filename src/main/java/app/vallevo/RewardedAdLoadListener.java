/*
 * Stores the Google rewarded ad in the SeasonsAdapter's googleRewardedAd field once it loads, and
 * sets that field to null on a failed load so no earlier ad is left there.
 */
package app.vallevo;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {
    private final SeasonsAdapter host;

    public RewardedAdLoadListener(SeasonsAdapter host) {
        this.host = host;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        host.googleRewardedAd = rewardedAd;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        host.googleRewardedAd = null;
    }
}
