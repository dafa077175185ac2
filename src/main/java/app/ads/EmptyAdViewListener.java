/*
 * Supplies a no-op MaxAdViewAdListener for AppLovin ad views: every callback (load, load failure,
 * display, display failure, click, expand, collapse and hide) has an empty body, so an ad view can
 * be given a listener that reacts to no event.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public final class EmptyAdViewListener implements MaxAdViewAdListener {
	@Override
	public void onAdCollapsed(final MaxAd maxAd) {
	}

	@Override
	public void onAdDisplayed(final MaxAd maxAd) {
	}

	@Override
	public void onAdDisplayFailed(final MaxAd maxAd, final MaxError maxError) {
	}

	@Override
	public void onAdExpanded(final MaxAd maxAd) {
	}

	@Override
	public void onAdHidden(final MaxAd maxAd) {
	}

	@Override
	public void onAdLoaded(final MaxAd maxAd) {
	}

	@Override
	public void onAdClicked(final MaxAd maxAd) {
	}

	@Override
	public void onAdLoadFailed(final String s, final MaxError maxError) {
	}
}
