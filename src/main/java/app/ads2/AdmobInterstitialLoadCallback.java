/*
 * Starts episode playback once an AdMob interstitial has been shown and closed. When the ad loads
 * it is shown over the player activity and given a FullScreenAdCallback that holds this object,
 * which later reads holder, episode, position and context to call EpisodeViewHolder.startPlayback.
 */
package app.ads2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.episodes.Episode;

/**
 * Keeps the row and episode that were tapped so that playback can resume for them after the ad is
 * dismissed.
 */
public final class AdmobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final Context context;
    public final int position;
    public final Episode episode;

    public AdmobInterstitialLoadCallback(EpisodeAdapter.EpisodeViewHolder holder, Context context, Episode episode, int position) {
        this.holder = holder;
        this.context = context;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        final InterstitialAd ad = interstitialAd;
        // The context must be an EasyPlexMainPlayer or this cast throws.
        ad.show((EasyPlexMainPlayer) context);
        ad.setFullScreenContentCallback(new FullScreenAdCallback(this));
    }

    /**
     * On a load failure nothing is done, so this callback never starts playback for the episode.
     */
    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
    }
}
