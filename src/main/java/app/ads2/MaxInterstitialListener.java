/*
 * Reacts to an AppLovin MAX interstitial on a player episode row. When the ad is hidden, the
 * holder's quality picker opens for the captured episode and the adapter's maxInterstitialAd is
 * loaded again. A load or display failure does nothing here, so the picker does not open from this
 * listener.
 */
package app.ads2;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import app.episodes.Episode;

public final class MaxInterstitialListener implements MaxAdListener {
    public final PlayerEpisodesAdapter.EpisodeViewHolder holder;
    public final Context context;
    public final Episode episode;
    public final int position;

    public MaxInterstitialListener(PlayerEpisodesAdapter.EpisodeViewHolder holder, Episode episode, int position, Context context) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
        this.context = context;
    }

    /**
     * Loading does not show the ad here, so showing is left to the caller.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // The picker opens before the reload is requested.
        holder.showQualityPicker(episode, position, context);
        // Load the next interstitial
        holder.adapter.maxInterstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
