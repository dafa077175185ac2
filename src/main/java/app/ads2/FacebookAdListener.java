/*
 * Facebook Audience Network interstitial listener for an episode row. It shows the ad as soon as
 * it loads. When the user dismisses the ad, it opens the row's quality picker with the stored
 * episode, position and context. Click, display, impression and error events are ignored, so a
 * load error opens no picker from here.
 */
package app.ads2;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.episodes.Episode;

public final class FacebookAdListener implements InterstitialAdListener {
    public final InterstitialAd $interstitialAd;
    public final Episode $episode;
    public final int $position;
    public final Context $context;
    public final PlayerEpisodesAdapter.EpisodeViewHolder this$0;

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // This shows the interstitial object stored at construction, not the Ad argument passed by
        // the callback.
        this.$interstitialAd.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    public FacebookAdListener(PlayerEpisodesAdapter.EpisodeViewHolder episodeViewHolder, InterstitialAd interstitialAd, Episode episode, int i, Context context) {
        this.this$0 = episodeViewHolder;
        this.$interstitialAd = interstitialAd;
        this.$episode = episode;
        this.$position = i;
        this.$context = context;
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // This is the only method in this listener that reaches the quality picker.
        this.this$0.showQualityPicker(this.$episode, this.$position, this.$context);
    }
}
