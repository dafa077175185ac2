/*
 * Load callback for an AdMob interstitial requested from an episode row. When the ad arrives, it
 * is shown over the player activity and given an AdMobShowCallback. That callback reads this
 * loader's fields when the ad is dismissed and opens the row's quality picker. The failure handler
 * is empty, so a failed load opens no picker from this class.
 */
package app.ads2;

import android.content.Context;

import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.episodes.Episode;

public final class AdMobInterstitialLoader extends InterstitialAdLoadCallback {
    public final Episode $episode;
    public final int $position;
    public final Context $this_run;
    public final PlayerEpisodesAdapter.EpisodeViewHolder this$0;

    public AdMobInterstitialLoader(PlayerEpisodesAdapter.EpisodeViewHolder episodeViewHolder, Context context, Episode episode, int i) {
        this.this$0 = episodeViewHolder;
        this.$this_run = context;
        this.$episode = episode;
        this.$position = i;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // The stored context must be an EasyPlexMainPlayer; any other Context makes this cast
        // throw ClassCastException.
        EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.$this_run;
        interstitialAd.show(easyPlexMainPlayer);
        // The content callback is attached right after show(). It keeps a reference to this loader
        // and reads the episode, position and context from it later.
        interstitialAd.setFullScreenContentCallback(new AdMobShowCallback(this));
    }
}
