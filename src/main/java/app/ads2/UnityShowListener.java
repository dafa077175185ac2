/*
 * Opens the quality dialog for the movie item stored in callback once a Unity Ads show completes,
 * whatever completion state is reported. The click, start and failure callbacks do nothing, so a
 * failed show never reaches the dialog through this listener.
 */
package app.ads2;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.media.MovieItem;
public final class UnityShowListener
        implements IUnityAdsShowListener {

    public final PlayerAdsAdapter owner;
    public final MovieItem callback;

    public UnityShowListener(PlayerAdsAdapter owner, MovieItem callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        PlayerAdsAdapter.showQualityDialog(owner, callback);
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
    }
}
