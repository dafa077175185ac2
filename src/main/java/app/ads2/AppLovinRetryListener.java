/*
 * Continues a movie pick after an AppLovin interstitial. When the ad is hidden, it opens the
 * quality dialog for the stored item and then reloads the adapter's applovinAd, so an ad is ready
 * for the next pick. Every other callback is empty, so a failed ad leads nowhere from here.
 */
package app.ads2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import app.media.MovieItem;
public final class AppLovinRetryListener
        implements MaxAdListener {

    public final PlayerAdsAdapter.MovieViewHolder owner;
    public final MovieItem item;

    public AppLovinRetryListener(PlayerAdsAdapter.MovieViewHolder owner, MovieItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        PlayerAdsAdapter.showQualityDialog(owner.adapter, item);
        owner.adapter.applovinAd.loadAd();
    }

    @Override
    public final void onAdLoadFailed(String ad, MaxError maxError) {
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }
}
