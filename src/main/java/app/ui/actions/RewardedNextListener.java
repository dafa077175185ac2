/*
 * Listens to the notification launch screen's MAX rewarded ad. Once the video completes, it loads
 * the next ad and opens the quality dialog for the stored item. Hiding the ad also starts a new
 * load, so a closed ad is replaced whether or not it was watched to the end.
 */
package app.ui.actions;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.cydelin.ui.moviedetails.MovieNotificationLaunchActivity;

import app.media.MovieItem;
public final class RewardedNextListener implements MaxRewardedAdListener {

    public final MovieItem item;
    public final MovieNotificationLaunchActivity activity;

    public RewardedNextListener(MovieNotificationLaunchActivity activity , MovieItem item) {
        this.activity = activity;
        this.item= item;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        this.activity.rewardedAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {
    }

    /**
     * The quality dialog depends on video completion; onUserRewarded is left empty.
     */
    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        this.activity.rewardedAd.loadAd();
        this.activity.showQualityDialog(this.item);
    }
}
