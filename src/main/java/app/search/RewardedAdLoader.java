/*
 * Receives the result of an AdMob rewarded ad load. A loaded ad is stored in the adapter that owns
 * the given view holder, and a failure sets that field to null. The adapter therefore holds either
 * the last loaded ad or null.
 */
package app.search;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Objects;

public final class RewardedAdLoader extends RewardedAdLoadCallback {
    public final SearchResultsAdapter.ViewHolder viewHolder;

    public RewardedAdLoader(SearchResultsAdapter.ViewHolder resultViewHolder) {
        this.viewHolder = resultViewHolder;
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        SearchResultsAdapter.ViewHolder resultViewHolder = this.viewHolder;
        Objects.requireNonNull(resultViewHolder.adapter);
        resultViewHolder.adapter.rewardedAd = rewardedAd;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        this.viewHolder.adapter.rewardedAd = null;
    }
}
