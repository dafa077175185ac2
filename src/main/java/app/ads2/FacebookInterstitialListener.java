/*
 * Shows an Audience Network interstitial as soon as it loads and starts the tapped episode's
 * playback through EpisodeViewHolder.startPlayback once the user dismisses it. Errors and all
 * other events are ignored, so if the ad fails to load this listener never starts playback.
 */
package app.ads2;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.episodes.Episode;

/**
 * The stored interstitialAd must be the same one this listener is attached to, because onAdLoaded
 * shows it directly.
 */
public final class FacebookInterstitialListener implements InterstitialAdListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final int position;
    public final InterstitialAd interstitialAd;
    public final Context context;
    public final Episode episode;

    public FacebookInterstitialListener(EpisodeAdapter.EpisodeViewHolder holder, InterstitialAd interstitialAd,
                                        Episode episode, int position, Context context) {
        this.holder = holder;
        this.interstitialAd = interstitialAd;
        this.episode = episode;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Uses the episode, position and context captured when the ad was requested.
        holder.startPlayback(episode, position, context);
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shown immediately on load, so dismissal follows the display and triggers playback.
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
