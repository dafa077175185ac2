/*
 * Records the result of a rewarded ad load on the featured adapter. A loaded ad is stored in
 * adapter.rewardedAd and a failed load sets it to null, so a null field means no ad is ready.
 */
package app.featured;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Objects;

public final class RewardedAdLoadCallback2 extends RewardedAdLoadCallback {

    public final FeaturedAdapter.FeaturedViewHolder detailsHost;

    public RewardedAdLoadCallback2(FeaturedAdapter.FeaturedViewHolder viewHolder) {
        this.detailsHost = viewHolder;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.detailsHost.adapter.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        // Throws a NullPointerException if the holder has no adapter, before the field is set.
        Objects.requireNonNull(this.detailsHost.adapter);
        this.detailsHost.adapter.rewardedAd = rewardedAd;
    }
}
