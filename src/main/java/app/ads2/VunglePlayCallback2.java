/*
 * Continues after a Vungle ad finishes for a movie row. Only the three-argument onAdEnd acts: it
 * opens the movie's quality dialog through PlayerAdsAdapter.showQualityDialog and then requests
 * another ad for the placement id from the adapter's settings, so that the next tap has an ad
 * ready. All other events, errors included, are ignored.
 */
package app.ads2;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import app.media.MovieItem;

public final class VunglePlayCallback2 implements PlayAdCallback {
    public final PlayerAdsAdapter.MovieViewHolder parent;
    public final MovieItem episode;

    public VunglePlayCallback2(PlayerAdsAdapter.MovieViewHolder parent, MovieItem episode) {
        this.parent = parent;
        this.episode = episode;
    }

    @Override
    public void creativeId(String s) {

    }

    @Override
    public void onAdStart(String s) {

    }

    @Override
    public void onAdEnd(String s) {

    }

    @Override
    public void onAdEnd(String s, boolean b, boolean b1) {
        // Opens the quality dialog for the captured movie before the next ad load starts.
        PlayerAdsAdapter.showQualityDialog(parent.adapter, episode);
        // Load another interstitial
        Vungle.loadAd(parent.adapter.adProviders.getSettings().getVunglePlacementId(), new VungleReloadCallback());
    }

    @Override
    public void onAdClick(String s) {

    }

    @Override
    public void onAdRewarded(String s) {

    }

    @Override
    public void onAdLeftApplication(String s) {

    }

    @Override
    public void onError(String s, VungleException e) {

    }

    @Override
    public void onAdViewed(String s) {

    }
}
