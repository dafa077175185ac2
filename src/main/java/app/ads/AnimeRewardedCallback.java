/*
 * Full-screen callback for the anime screen's rewarded ad. After the ad is dismissed it clears the
 * activity's rewardedAd and at once requests a fresh one with the rewarded unit id from app
 * settings; AnimeRewardedLoadCallback stores the result. A failure to show also clears the field
 * but loads nothing new.
 */
package app.ads;

import com.cydelin.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class AnimeRewardedCallback extends FullScreenContentCallback {
	public final AnimeDetailsActivity activity;

	public AnimeRewardedCallback(final AnimeDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdDismissedFullScreenContent() {
		this.activity.rewardedAd = null;
		final AdRequest adRequest = new AdRequest.Builder().build();
		RewardedAd.load(this.activity,
						this.activity.appSettings.getSettings().getAdmobRewardedId(),
						adRequest,
						new AnimeRewardedLoadCallback(this.activity));
	}

	@Override
	public void onAdFailedToShowFullScreenContent(final AdError adError) {
		super.onAdFailedToShowFullScreenContent(adError);
		this.activity.rewardedAd = null;
	}

	@Override
	public void onAdShowedFullScreenContent() {
	}
}
