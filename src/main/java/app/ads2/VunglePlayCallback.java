/*
 * Starts the stored episode at its position through the view holder when a Vungle ad ends. Only
 * the three-argument onAdEnd does this; the one-argument onAdEnd, onError and all other callbacks
 * are empty.
 */
package app.ads2;

import android.content.Context;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import app.episodes.Episode;

public final class VunglePlayCallback
        implements PlayAdCallback {

    public final EpisodeAdapter.EpisodeViewHolder listener;
    public final Episode ad;
    public final int position;
    public final Context context;

    public VunglePlayCallback(EpisodeAdapter.EpisodeViewHolder listener, Episode ad, int position, Context context) {
        this.listener = listener;
        this.ad = ad;
        this.position = position;
        this.context = context;
    }

    @Override
    public final void creativeId(String id) {
    }

    @Override
    public final void onAdClick(String id) {
    }

    @Override
    public final void onAdEnd(String id) {
    }

    @Override
    public final void onAdEnd(String id, boolean isCompleted, boolean isCTAClicked) {
        // Runs for any flag values: isCompleted false and isCTAClicked false still start playback.
        listener.startPlayback(ad, position, context);
    }

    @Override
    public final void onAdLeftApplication(String id) {
    }

    @Override
    public final void onAdRewarded(String id) {
    }

    @Override
    public final void onAdStart(String id) {
    }

    @Override
    public final void onAdViewed(String id) {
    }

    @Override
    public final void onError(String id, VungleException vungleException) {
    }
}
