/*
 * Handles a tap on an episode's play control and chooses among four outcomes: opening quality
 * selection, an ad-gated bottom dialog, the premium prompt, or the no-stream notice. It reads
 * shared state from the holder's adapter (adShown, categoryId, userAccount, settingsProvider) and
 * can store a countdown timer back on it. Gated paths pass the same episode and index to
 * AdWebViewTimer or RewardedAdClickListener, which handle the rest.
 */
package app.ads;

import android.app.Dialog;
import android.support.v4.media.session.d_2;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.ads.EpisodeAdapter.EpisodeViewHolder;
import app.ui.Dialogs;
import com.cydelin.R;
import app.episodes.Episode;

public final class PlayClickListener2 implements View.OnClickListener {
	public final EpisodeViewHolder holder;
	public final Episode episode;
	public final int index;

	public PlayClickListener2(final EpisodeViewHolder holder, final Episode episode, final int index) {
		this.holder = holder;
		this.episode = episode;
		this.index = index;
	}

	@Override
	public final void onClick(final View view) {
		// Before any branch is chosen, if the adapter has not recorded a shown ad, the holder's
		// handleAdClosed runs and a rewarded ad is requested.
		if (this.holder.adapter.adShown == false) {
			this.holder.handleAdClosed();
			this.holder.adapter.loadRewardedAd();
		}
		final String showLanguages = this.holder.adapter.showName;
		// An episode whose video list is null or empty only ever gets the no-stream dialog.
		if (this.episode.getVideos() != null && !this.episode.getVideos().isEmpty()) {
			// Category 1 with d_2.a == 1 goes straight to quality
			// selection.
			if (this.holder.adapter.categoryId == 1 && d_2.a(this.holder.adapter.userAccount) == 1) {
				this.holder.showQualityDialogs(this.episode, this.index);
			} else {
				// The ad gate applies only when watch-ads-to-unlock is 1, the category is not 1,
				// and d_2.a returns 0 for the account. For example, category 0 with unlock 1 and
				// account value 0 lands here.
				if (this.holder.adapter.settingsProvider.getSettings().getWatchAdsToUnlock() == 1 && this.holder.adapter.categoryId != 1 && d_2.a(this.holder.adapter.userAccount) == 0) {
					// With webview ads enabled, the episode_webview dialog is shown and the method
					// returns before the subscribe dialog is built. The started AdWebViewTimer is
					// kept on the adapter as countDownTimer.
					if (this.holder.adapter.settingsProvider.getSettings().getEnableWebviewAds() == 1) {
						final Dialog bottomDialog = new Dialog(this.holder.adapter.context);
						final WindowManager.LayoutParams layoutParams = d_2.b(0,
								androidx.activity.result.d_2.c(bottomDialog, 1, R.layout.episode_webview, false));
						androidx.activity.result.d_2.i(bottomDialog, layoutParams);
						layoutParams.gravity = Gravity.BOTTOM;
						layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
						layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
						this.holder.adapter.countDownTimer = new AdWebViewTimer(this.holder, bottomDialog, this.episode, this.index).start();
						bottomDialog.show();
						// Window attributes are applied after show(). By then the params already
						// carry BOTTOM gravity and MATCH_PARENT width and height.
						bottomDialog.getWindow().setAttributes(layoutParams);
						return;
					}
					if (this.holder.adapter.adShown == false) {
						this.holder.handleAdClosed();
						this.holder.adapter.loadRewardedAd();
					}
					final String subscribeText = this.holder.adapter.showName;
					final Dialog bottomDialog = new Dialog(this.holder.adapter.context);
					final WindowManager.LayoutParams layoutParams = d_2.b(0,
							androidx.activity.result.d_2.c(bottomDialog, 1, R.layout.dialog_subscribe, false));
					androidx.activity.result.d_2.i(bottomDialog, layoutParams);
					layoutParams.gravity = Gravity.BOTTOM;
					layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
					layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
					// The subscribe dialog wires three actions: a rewarded ad for this episode, a
					// VlcClickListener built with the dialog and 1 for the go-pro text, and
					// dismissal from the close button.
					bottomDialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(this.holder, this.episode, this.index));
					bottomDialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new VlcClickListener(this.holder, bottomDialog, 1));
					bottomDialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(bottomDialog, 0));
					bottomDialog.show();
					bottomDialog.getWindow().setAttributes(layoutParams);
					return;
				}
				// Outside the gate, category 0 opens quality selection when unlocking by ads is
				// off or when d_2.a returns 1. Any other case, such as category 1 with d_2.a
				// returning 0, gets the premium dialog.
				if (this.holder.adapter.settingsProvider.getSettings().getWatchAdsToUnlock() == 0 && this.holder.adapter.categoryId == 0) {
					this.holder.showQualityDialogs(this.episode, this.index);
				} else if (d_2.a(this.holder.adapter.userAccount) == 1 && this.holder.adapter.categoryId == 0) {
					this.holder.showQualityDialogs(this.episode, this.index);
				} else {
					Dialogs.showPremiumDialog(this.holder.adapter.context);
				}
			}
		} else {
			Dialogs.showNoStreamEpisodeDialog(this.holder.adapter.context);
		}
	}
}
