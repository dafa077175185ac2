/*
 * Unity Ads show listener for an episode row. When the ad finishes, in any completion state, it
 * opens the row's quality picker with the stored episode, position and context. Click, start and
 * show-failure events are ignored, so a failed show opens no picker from here.
 */
package app.ads2;

import android.content.Context;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.episodes.Episode;

public final class UnityAdsShowListener implements IUnityAdsShowListener {
    public final Episode $episode;
    public final int $position;
    public final Context $context;
    public final PlayerEpisodesAdapter.EpisodeViewHolder this$0;

    @Override
    public final void onUnityAdsShowClick(String str) {
    }

    @Override
    public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
    }

    @Override
    public final void onUnityAdsShowStart(String str) {
    }

    public UnityAdsShowListener(PlayerEpisodesAdapter.EpisodeViewHolder episodeViewHolder, Episode episode, int i, Context context) {
        this.this$0 = episodeViewHolder;
        this.$episode = episode;
        this.$position = i;
        this.$context = context;
    }

    @Override
    public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // The completion state is not checked, so a skipped ad and a completed ad both lead to the
        // picker.
        this.this$0.showQualityPicker(this.$episode, this.$position, this.$context);
    }
}
