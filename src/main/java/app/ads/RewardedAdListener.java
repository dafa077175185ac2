/*
 * Responds to a rewarded ad shown for an episode. When the video completes, it opens either the
 * quality dialogs or the source selector for that episode. Whenever the ad is hidden, or the video
 * completes, it asks the adapter's shared rewarded ad to load again. All other callbacks do
 * nothing.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import app.episodes.Episode;

public final class RewardedAdListener implements MaxRewardedAdListener {
    public final EpisodeAdapter.EpisodeViewHolder viewHolder;
    public final boolean withQualityDialog;
    public final Episode episode;
    public final int position;

    public RewardedAdListener(EpisodeAdapter.EpisodeViewHolder episodeViewHolder, boolean z, Episode episode, int i) {
        this.viewHolder = episodeViewHolder;
        this.withQualityDialog = z;
        this.episode = episode;
        this.position = i;
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        this.viewHolder.outer.maxRewardedAd.loadAd();
    }

    @Override
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        // withQualityDialog selects the quality dialogs for the stored position; otherwise the
        // source selector opens on the holder's adapter, given only the episode.
        if (this.withQualityDialog) {
            this.viewHolder.showQualityDialogs(this.episode, this.position);
        } else {
            EpisodeAdapter.showSourceSelector(this.viewHolder.outer, this.episode);
        }
        this.viewHolder.outer.maxRewardedAd.loadAd();
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }
}
