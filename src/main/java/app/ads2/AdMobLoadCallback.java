/*
 * Load callback for an AdMob interstitial requested by PlayerAdsAdapter for one movie item. On
 * load, it shows the ad over the host's context and attaches an AdMobDismissCallback, which reads
 * host and episode back from this object. Load failures are ignored.
 */
package app.ads2;

import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.media.MovieItem;

public final class AdMobLoadCallback extends InterstitialAdLoadCallback {
    public final PlayerAdsAdapter host;
    public final MovieItem episode;

    public AdMobLoadCallback(PlayerAdsAdapter host, MovieItem episode) {
        this.host = host;
        this.episode = episode;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // host.context must be an EasyPlexMainPlayer, or this cast throws.
        interstitialAd.show((EasyPlexMainPlayer) host.context);
        interstitialAd.setFullScreenContentCallback(new AdMobDismissCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
