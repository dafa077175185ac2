/*
 * Vungle play callback for an episode row. Only the three-argument onAdEnd acts: it opens the
 * row's quality picker with the episode, position and context stored at construction. Every other
 * event, including errors and the one-argument onAdEnd, is ignored.
 */
package app.ads2;

import android.content.Context;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import app.episodes.Episode;

public final class VunglePlayAdCallback implements PlayAdCallback {
    public final Episode $episode;
    public final int $position;
    public final Context $context;
    public final PlayerEpisodesAdapter.EpisodeViewHolder this$0;

    @Override
    public final void onAdStart(String str) {
    }

    /**
     * Both boolean arguments are ignored, so the picker opens however the ad ended.
     */
    @Override
    public final void onAdEnd(String str, boolean z, boolean z2) {
        this.this$0.showQualityPicker(this.$episode, this.$position, this.$context);
    }

    /**
     * An error opens no picker from this callback.
     */
    @Override
    public final void onError(String str, VungleException vungleException) {
    }

    @Override
    public final void onAdViewed(String str) {
    }

    @Override
    public final void onAdClick(String str) {
    }

    @Override
    public final void creativeId(String str) {
    }

    /**
     * This one-argument overload does nothing; only the three-argument form opens the picker.
     */
    @Override
    public final void onAdEnd(String str) {
    }

    @Override
    public final void onAdRewarded(String str) {
    }

    @Override
    public final void onAdLeftApplication(String str) {
    }

    public VunglePlayAdCallback(PlayerEpisodesAdapter.EpisodeViewHolder episodeViewHolder, Episode episode, int i, Context context) {
        this.this$0 = episodeViewHolder;
        this.$episode = episode;
        this.$position = i;
        this.$context = context;
    }
}
