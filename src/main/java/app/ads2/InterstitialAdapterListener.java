/*
 * Drives an ironSource interstitial ahead of an episode. Once the ad is ready it is shown at once,
 * under the placement name from the adapter's settings. When it closes, the stored episode starts
 * at its position through the view holder. Load failures, show failures, opens, clicks and
 * successful shows are all ignored.
 */
package app.ads2;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import app.episodes.Episode;

public final class InterstitialAdapterListener
        implements InterstitialListener {

    public final EpisodeAdapter.EpisodeViewHolder listener;
    public final Episode ad;
    public final int position;
    public final Context context;

    public InterstitialAdapterListener(EpisodeAdapter.EpisodeViewHolder listener, Episode ad, int position, Context context) {
        this.listener = listener;
        this.ad = ad;
        this.position = position;
        this.context = context;
    }

    @Override
    public final void onInterstitialAdClosed() {
        listener.startPlayback(ad, position, context);
    }

    @Override
    public final void onInterstitialAdLoadFailed(IronSourceError error) {
    }

    @Override
    public final void onInterstitialAdOpened() {
    }

    @Override
    public final void onInterstitialAdReady() {
        // Showing from the ready callback makes the ad appear as soon as loading finishes, with no
        // separate show step.
        IronSource.showInterstitial(listener.adapter.provider.getSettings().getIronSourcePlacementName());
    }

    @Override
    public final void onInterstitialAdShowFailed(IronSourceError error) {
    }

    @Override
    public final void onInterstitialAdClicked() {
    }

    @Override
    public final void onInterstitialAdShowSucceeded() {
    }
}
