/*
 * Opens the anime screen's source quality dialog for the stored episode and movie once a Unity Ads
 * show finishes, whatever the completion state, so skipped and completed ads lead to the same
 * dialog. Show failures, starts and clicks are ignored, so a failed show never opens the dialog.
 */
package app.ads;

import com.cydelin.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import episodes.Episode2;
import app.media.MovieItem;
public final class AnimeUnityAdsListener
		implements IUnityAdsShowListener {
	public final AnimeDetailsActivity activity;
	public final Episode2 item;
	public final MovieItem movie;

	public AnimeUnityAdsListener(final AnimeDetailsActivity activity,
								 final Episode2 item,
								 final MovieItem movie) {
		this.activity = activity;
		this.item = item;
		this.movie = movie;
	}

	@Override
	public void onUnityAdsShowFailure(final String s,
									  final UnityAds.UnityAdsShowError unityAdsShowError,
									  final String s1) {
	}

	@Override
	public void onUnityAdsShowStart(final String s) {
	}

	@Override
	public void onUnityAdsShowClick(final String s) {
	}

	@Override
	public void onUnityAdsShowComplete(final String s,
									   final UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
		final int flag = AnimeDetailsActivity.ANIME_FLAG;
		this.activity.showSourceQualityDialog(this.item, this.movie);
	}
}
