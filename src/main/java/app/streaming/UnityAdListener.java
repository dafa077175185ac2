package app.streaming;

import com.cydelin.ui.streaming.StreamingetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.media.MovieItem;

/**
 * The Unity ad of the stream's watch-to-unlock dialog (app.ui.fragments.DialogClickListener): the
 * stream plays once the ad finishes, whatever its completion state. A show failure starts nothing.
 */
public final class UnityAdListener implements IUnityAdsShowListener {
    public final StreamingetailsActivity activity;
    public final MovieItem movie;

    public UnityAdListener(StreamingetailsActivity activity, MovieItem movie) {
        this.activity = activity;
        this.movie = movie;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        activity.startStreaming(movie);
    }
}
