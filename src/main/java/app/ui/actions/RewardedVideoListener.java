/*
 * Listens to the movie details screen's MAX rewarded ad and opens the next dialog when the video
 * completes: the rewarded flag chooses the language-and-stream dialog, and otherwise the language
 * dialog opens. A failure to load or display calls MovieDetailsActivity.postDelayedRefresh. Hiding
 * or completing the ad starts loading the next one.
 */
package app.ui.actions;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.cydelin.ui.moviedetails.MovieDetailsActivity;

import app.media.MovieItem;
public final class RewardedVideoListener implements MaxRewardedAdListener {

    public final MovieItem item;
    public final MovieDetailsActivity activity;
    /**
     * Set by the caller; AdGateClickListener always passes true.
     */
    public final boolean rewarded;

    public RewardedVideoListener(MovieDetailsActivity activity , boolean rewarded,MovieItem item) {
        this.activity = activity;
        this.rewarded = rewarded;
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
        this.activity.maxRewardedAd.loadAd();

    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
        MovieDetailsActivity.postDelayedRefresh(activity);
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        MovieDetailsActivity.postDelayedRefresh(activity);
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        if (rewarded){
            activity.showLanguageAndStreamDialog(this.item);
        }else {
            activity.showLanguageDialog(this.item);

        }
        // Reloads after the dialog call, so a completed video leaves a fresh ad loading;
        // onAdHidden reloads as well.
        activity.maxRewardedAd.loadAd();
    }
}
