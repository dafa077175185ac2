/*
 * Stores the outcome of a rewarded-ad load on the adapter that owns the given holder: the ad on
 * success, null on failure.
 */
package app.featured;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class EpisodesAdLoadCallback extends RewardedAdLoadCallback {
    public final EpisodesAdapter.EpisodesViewHolder holder;

    public EpisodesAdLoadCallback(EpisodesAdapter.EpisodesViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd ad) {
        EpisodesAdapter adapter = this.holder.outer;
        adapter.rewardedAd = ad;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError error) {
        // Clearing the field on failure leaves rewardedAd null whenever the latest load failed.
        this.holder.outer.rewardedAd = null;
    }
}
