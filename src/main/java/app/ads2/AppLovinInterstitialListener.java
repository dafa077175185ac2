/*
 * Resumes episode playback after an AppLovin interstitial closes. onAdHidden starts the stored
 * episode at its position through the view holder, then asks the adapter's shared interstitialAd
 * to load again. The other MaxAdListener callbacks are empty, so a failed load or display starts
 * nothing from here.
 */
package app.ads2;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import app.episodes.Episode;

public final class AppLovinInterstitialListener
        implements MaxAdListener {

    public final EpisodeAdapter.EpisodeViewHolder listener;
    public final Episode ad;
    public final int position;
    public final Context context;

    public AppLovinInterstitialListener(EpisodeAdapter.EpisodeViewHolder listener, Episode ad, int position, Context context) {
        this.listener = listener;
        this.ad = ad;
        this.position = position;
        this.context = context;
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        listener.startPlayback(this.ad, position, context);
        // The check covers an adapter on which no interstitial has been created, in which case
        // nothing is reloaded.
        if (listener.adapter.interstitialAd != null) {
            listener.adapter.interstitialAd.loadAd();
        }
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }
}
