/*
 * Facebook interstitial listener for PlayerAdsAdapter. It shows the stored ad once it loads and,
 * on dismissal, opens that adapter's quality dialog for the stored movie item. All other events,
 * errors included, are ignored.
 */
package app.ads2;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.media.MovieItem;

public final class FacebookDismissListener implements InterstitialAdListener {
    public final InterstitialAd ad;
    public final MovieItem episode;
    public final PlayerAdsAdapter host;

    public FacebookDismissListener(PlayerAdsAdapter host, InterstitialAd ad, MovieItem episode) {
        this.host = host;
        this.ad = ad;
        this.episode = episode;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // this.ad is the stored interstitial; the parameter with the same name is the SDK's Ad
        // handle and is not used.
        this.ad.show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        PlayerAdsAdapter.showQualityDialog(host, episode);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
