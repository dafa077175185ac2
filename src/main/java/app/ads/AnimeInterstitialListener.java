/*
 * Listens to a Facebook Audience Network interstitial: it shows the ad as soon as it loads and,
 * once the user dismisses it, opens the anime screen's source quality dialog for the stored
 * episode and movie. Errors, clicks, impressions and display events are ignored, so a failed load
 * never reaches the dialog.
 */
package app.ads;

import com.cydelin.ui.animes.AnimeDetailsActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import episodes.Episode2;
import app.media.MovieItem;
public final class AnimeInterstitialListener
		implements InterstitialAdListener {
	public final AnimeDetailsActivity activity;
	public final InterstitialAd ad;
	public final Episode2 item;
	public final MovieItem movie;

	public AnimeInterstitialListener(final AnimeDetailsActivity activity,
									 final InterstitialAd ad,
									 final Episode2 item,
									 final MovieItem movie) {
		this.activity = activity;
		this.ad = ad;
		this.item = item;
		this.movie = movie;
	}

	@Override
	public void onError(final Ad ad, final AdError error) {
	}

	@Override
	public void onAdLoaded(final Ad ad) {
		this.ad.show();
	}

	@Override
	public void onAdClicked(final Ad ad) {
	}

	@Override
	public void onLoggingImpression(final Ad ad) {
	}

	@Override
	public void onInterstitialDisplayed(final Ad ad) {
	}

	@Override
	public void onInterstitialDismissed(final Ad ad) {
		final int flag = AnimeDetailsActivity.ANIME_FLAG;
		this.activity.showSourceQualityDialog(this.item, this.movie);
	}
}
