/*
 * Handles a tap on the ad-gate dialog's watch button. It always shows a short prompt. Only when
 * the settings name the network whose string is R.string.applovin does it load a rewarded ad, with
 * a listener that shows the ad once it has loaded and opens the movie's quality dialog when the
 * video completes. The dialog is dismissed right away on every tap, while the ad loads
 * asynchronously after it.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.cydelin.R;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;

import app.ads2.PlayerAdsAdapter;
import app.media.MovieItem;

/**
 * "Watch an ad to play" of the player's movie rows (AdGateConsumer's watch_to_unlock dialog): loads
 * and shows the AppLovin rewarded ad when that is the configured network; a completed video opens
 * the movie's quality dialog. The dialog closes on every tap.
 */
public final class WatchAdsClickListener implements View.OnClickListener {

    public final PlayerAdsAdapter.MovieViewHolder holder;
    public final MovieItem item;
    public final Dialog dialog;
    public final int kind;

    public WatchAdsClickListener(PlayerAdsAdapter.MovieViewHolder holder, MovieItem item, Dialog dialog, int kind) {
        this.holder = holder;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        PlayerAdsAdapter adapter = holder.adapter;
        // The network name is read on each tap, so a settings change takes effect without building
        // a new listener.
        String network = adapter.adProviders.getSettings().getAdNetwork();
        Toast.makeText(adapter.context, "Assista o an\u00fancio para Liberar", Toast.LENGTH_SHORT).show();
        if (adapter.context.getString(R.string.applovin).equals(network)) {
            // The cast requires adapter.context to be an EasyPlexMainPlayer; any other context
            // throws ClassCastException here.
            MaxRewardedAd rewardedAd = MaxRewardedAd.getInstance(
                    adapter.adProviders.getSettings().getApplovinRewardUnitId(), (EasyPlexMainPlayer) adapter.context);
            rewardedAd.setListener(new MaxRewardedAdListener() {
                // Showing from onAdLoaded chains display onto loading, so the ad appears as soon
                // as loadAd below completes; the listener is set before loadAd so this callback is
                // in place when loading ends.
                @Override public void onAdLoaded(MaxAd ad) { rewardedAd.showAd(); }
                @Override public void onAdDisplayed(MaxAd ad) { }
                @Override public void onAdHidden(MaxAd ad) { }
                @Override public void onAdClicked(MaxAd ad) { }
                @Override public void onAdLoadFailed(String adUnitId, MaxError error) { }
                @Override public void onAdDisplayFailed(MaxAd ad, MaxError error) { }
                @Override public void onUserRewarded(MaxAd ad, MaxReward reward) { }
                @Override public void onRewardedVideoStarted(MaxAd ad) { }
                // Only a completed video opens the quality dialog; a failed load or display leaves
                // the movie locked with no message.
                @Override public void onRewardedVideoCompleted(MaxAd ad) {
                    PlayerAdsAdapter.showQualityDialog(adapter, item);
                }
            });
            rewardedAd.loadAd();
        }
        // Dismissal does not wait for the ad, so the dialog is gone even when no ad is loaded.
        dialog.dismiss();
    }
}
