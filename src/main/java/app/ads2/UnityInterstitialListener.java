/*
 * Starts the stored episode at its position through the view holder once a Unity Ads show
 * completes. The completion state is not checked, so a skipped ad also leads to playback. The
 * click, start and failure callbacks are empty.
 */
package app.ads2;

import android.content.Context;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.episodes.Episode;

public final class UnityInterstitialListener
        implements IUnityAdsShowListener {

    public final EpisodeAdapter.EpisodeViewHolder listener;
    public final Episode ad;
    public final int position;
    public final Context context;

    public UnityInterstitialListener(EpisodeAdapter.EpisodeViewHolder listener, Episode ad, int position, Context context) {
        this.listener = listener;
        this.ad = ad;
        this.position = position;
        this.context = context;
    }

    @Override
    public final void onUnityAdsShowClick(String s) {
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        listener.startPlayback(ad, position, context);
    }

    @Override
    public final void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s2) {
    }

    @Override
    public final void onUnityAdsShowStart(String s) {
    }
}
