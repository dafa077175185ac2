/*
 * Shows an ironSource interstitial before a movie's quality is chosen. onInterstitialAdReady shows
 * it under the placement name from the owner adapter's settings, and onInterstitialAdClosed then
 * opens the quality dialog for the stored item. The remaining callbacks are empty, so only a
 * closed ad leads on to the dialog.
 */
package app.ads2;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import app.media.MovieItem;
public final class IronSourceInterstitialListener
        implements InterstitialListener {

    public final PlayerAdsAdapter owner;
    public final MovieItem item;

    public IronSourceInterstitialListener(PlayerAdsAdapter owner, MovieItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onInterstitialAdClosed() {
        PlayerAdsAdapter.showQualityDialog(owner, item);
    }

    @Override
    public final void onInterstitialAdLoadFailed(IronSourceError error) {
    }

    @Override
    public final void onInterstitialAdOpened() {
    }

    @Override
    public final void onInterstitialAdReady() {
        IronSource.showInterstitial(owner.adProviders.getSettings().getIronSourcePlacementName());
    }

    @Override
    public final void onInterstitialAdShowSucceeded() {
    }

    @Override
    public final void onInterstitialAdShowFailed(IronSourceError error) {
    }

    @Override
    public final void onInterstitialAdClicked() {
    }
}
