/*
 * Stores the outcome of a rewarded ad load on the anime activity: the loaded ad on success and
 * null on failure, so rewardedAd holds either a ready ad or nothing.
 */
package app.ads;

import com.cydelin.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class AnimeRewardedLoadCallback extends RewardedAdLoadCallback {
	public final AnimeDetailsActivity activity;

	public AnimeRewardedLoadCallback(final AnimeDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdFailedToLoad(final LoadAdError loadAdError) {
		this.activity.rewardedAd = null;
	}

	@Override
	public void onAdLoaded(final RewardedAd rewardedAd) {
		this.activity.rewardedAd = rewardedAd;
	}
}
