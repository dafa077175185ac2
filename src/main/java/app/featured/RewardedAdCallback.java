/*
 * Follows a shown rewarded ad from Google Mobile Ads for the featured adapter. When the ad is
 * closed, adapter.rewardedAd is cleared and a new ad is requested, and RewardedAdLoadCallback2
 * stores the result. A failure to show only clears the field, so no reload follows.
 */
package app.featured;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedAdCallback extends FullScreenContentCallback {
    public final FeaturedAdapter.FeaturedViewHolder detailsHost;

    public RewardedAdCallback(FeaturedAdapter.FeaturedViewHolder viewHolder) {
        this.detailsHost = viewHolder;
    }

    // Load the next rewarded ad once the current one is closed
    @Override
    public final void onAdDismissedFullScreenContent() {
        // Cleared first, so until the next load finishes a null field signals that no ad is ready.
        this.detailsHost.adapter.rewardedAd = null;
        AdRequest build = new AdRequest.Builder().build();
        FeaturedAdapter adapter = this.detailsHost.adapter;
        // The ad unit id is read from the adapter's settings on each reload.
        RewardedAd.load(adapter.context, adapter.settings.getSettings().getAdmobRewardedId(), build, new RewardedAdLoadCallback2(this.detailsHost));
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.detailsHost.adapter.rewardedAd = null;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
