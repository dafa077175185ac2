/*
 * Writes the result of an AdMob rewarded-ad load into the owning LastEpisodesAdapter: the ad on
 * success, null on failure.
 */
package app.featured;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class LastEpisodesAdLoadCallback extends RewardedAdLoadCallback {
    public final LastEpisodesAdapter.LastEpisodesViewHolder holder;

    public LastEpisodesAdLoadCallback(LastEpisodesAdapter.LastEpisodesViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd ad) {
        LastEpisodesAdapter adapter = this.holder.outer;
        // Only rewardedAdLoaded changes here; the adapter's separate MaxRewardedAd field is left
        // as it is.
        adapter.rewardedAdLoaded = ad;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
        this.holder.outer.rewardedAdLoaded = null;
    }
}
