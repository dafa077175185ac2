package vallevo;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.cydelin.ui.vallevo.ValleVoActivity;

import app.media.MovieItem;
import episodes.Episode2;

/**
 * The series screen's AppLovin rewarded ad ("watch the ad to unlock"): once the video is
 * completed the quality choice of the episode opens; every other ad event is ignored.
 */
public final class RewardedAdListener implements MaxRewardedAdListener {
    public final ValleVoActivity activity;
    public final Episode2 episode;
    public final MovieItem movie;

    public RewardedAdListener(ValleVoActivity activity, Episode2 episode, MovieItem movie) {
        this.activity = activity;
        this.episode = episode;
        this.movie = movie;
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        activity.showQualityDialog(episode, movie);
    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError maxError) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }
}
