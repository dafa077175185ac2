/*
 * Reacts to an AppLovin MAX rewarded ad shown for an episode: after the video completes, the
 * episode is unlocked, and both completion and hiding request the next ad. Only these two
 * callbacks act; the reward callback itself is empty, so unlocking depends on completion.
 */
package app.vallevo;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import app.episodes.Episode;

public final class RewardedVideoListener implements MaxRewardedAdListener {

    private final int position;
    private final boolean rewardRequired;
    private final Episode episode;
    private final SeasonsAdapter.SeasonViewHolder holder;

    public RewardedVideoListener(SeasonsAdapter.SeasonViewHolder holder, boolean rewardRequired, Episode episode, int position) {
        this.holder = holder;
        this.rewardRequired = rewardRequired;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) { }

    @Override
    public void onAdLoaded(MaxAd ad) { }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) { }

    @Override
    public void onAdDisplayed(MaxAd ad) { }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) { }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) { }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // The next ad is requested before navigating, so a fresh one can be loading while the
        // picker or episode opens.
        holder.adapter.maxRewardedAd.loadAd();
        // WatchAdClickListener passes true, which sends viewers to the stream picker instead of
        // straight into openEpisode.
        if(rewardRequired)
            holder.showStreamPicker(episode, position);
        else
            SeasonsAdapter.openEpisode(holder.adapter, episode);
    }

    @Override
    public void onAdClicked(MaxAd ad) { }

    @Override
    public void onAdHidden(MaxAd ad) {
        holder.adapter.maxRewardedAd.loadAd();
    }
}
