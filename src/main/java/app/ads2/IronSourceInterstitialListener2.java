/*
 * Handles IronSource interstitial events for a row of the player's episode list. When an ad is
 * ready it is shown using the placement name from the adapter's settings. When it closes, the
 * holder's quality picker opens for the captured episode. Load and show failures are ignored, so
 * the picker does not open from this listener in those cases.
 */
package app.ads2;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import app.episodes.Episode;

public final class IronSourceInterstitialListener2 implements InterstitialListener {
    public final PlayerEpisodesAdapter.EpisodeViewHolder holder;
    public final Context context;
    public final Episode episode;
    public final int position;

    public IronSourceInterstitialListener2(PlayerEpisodesAdapter.EpisodeViewHolder holder, Episode episode, int position, Context context) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onInterstitialAdReady() {
        // The placement name is read from settings at the moment the ad is ready, not when the
        // listener is created.
        IronSource.showInterstitial(holder.adapter.configProvider.getSettings().getIronSourcePlacementName());
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {

    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdClosed() {
        // Continues to the stream choice for the episode that was tapped before the ad.
        holder.showQualityPicker(episode, position, context);
    }

    @Override
    public void onInterstitialAdShowSucceeded() {

    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {

    }

    @Override
    public void onInterstitialAdClicked() {

    }
}
