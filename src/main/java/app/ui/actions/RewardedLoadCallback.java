/*
 * Receives the result of a Google Mobile Ads rewarded ad load for MovieDetailsActivity. It stores
 * the loaded ad in the activity's rewardedAd field, or sets that field to null on failure, so the
 * field reflects the latest load attempt.
 */
package app.ui.actions;

import com.cydelin.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {

    public final MovieDetailsActivity activity;

    public RewardedLoadCallback(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        this.activity.rewardedAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        this.activity.rewardedAd = null;
    }
}
