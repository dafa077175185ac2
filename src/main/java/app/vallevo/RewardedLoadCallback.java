package app.vallevo;

import androidx.annotation.NonNull;

import com.cydelin.ui.vallevo.ValleVoActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Keeps the series screen's AdMob rewarded ad in step with the latest load result (started by
 * app.ads.ActionDispatcher kind 9). Success stores the ad and failure clears it to null, as
 * RewardedAdLoadListener does for SeasonsAdapter.
 */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    private final ValleVoActivity activity;

    public RewardedLoadCallback(ValleVoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        activity.adMobRewardAd = rewardedAd;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        activity.adMobRewardAd = null;
    }
}
