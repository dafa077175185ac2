/*
 * Runs the rewarded-ad step for an episode chosen in the subscribe dialog. It always shows a toast
 * asking the user to watch the ad, then acts further only when the configured ad network equals
 * the applovin string resource.
 */
package app.ads;

import android.view.View;
import android.widget.Toast;

import app.ads.EpisodeAdapter.EpisodeViewHolder;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.cydelin.R;
import com.cydelin.ui.animes.AnimeDetailsActivity;
import app.episodes.Episode;

public final class RewardedAdClickListener implements View.OnClickListener {
	public final EpisodeViewHolder holder;
	public final Episode episode;
	public final int index;
	/**
	 * Always true, and passed to RewardedAdListener with the holder, episode and index.
	 */
	public final boolean autoPlay = true;

	public RewardedAdClickListener(final EpisodeViewHolder holder, final Episode episode, final int index) {
		this.holder = holder;
		this.episode = episode;
		this.index = index;
	}

	@Override
	public final void onClick(final View v) {
		final String adNetwork = this.holder.adapter.settingsProvider.getSettings().getAdNetwork();
		Toast.makeText(this.holder.adapter.context, "Assista o an\u00fancio para Liberar", Toast.LENGTH_SHORT).show();
		// For any other ad network, a click shows only the toast.
		if (this.holder.adapter.context.getString(R.string.applovin).equals(adNetwork)) {
			// The adapter's context is cast to AnimeDetailsActivity, so a context of another type
			// throws ClassCastException here.
			this.holder.adapter.maxRewardedAd = MaxRewardedAd.getInstance(this.holder.adapter.settingsProvider.getSettings().getApplovinRewardUnitId(), (AnimeDetailsActivity) this.holder.adapter.context);
			this.holder.adapter.maxRewardedAd.loadAd();
			if (this.holder.adapter.maxRewardedAd.isReady()) {
				this.holder.adapter.maxRewardedAd.showAd();
			}
			this.holder.adapter.maxRewardedAd.setListener(new RewardedAdListener(this.holder, this.autoPlay, this.episode, this.index));
		}
	}
}
