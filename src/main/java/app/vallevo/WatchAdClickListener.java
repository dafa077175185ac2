/*
 * Starts a rewarded ad from the subscribe dialog when the configured ad network matches
 * R.string.applovin: a MaxRewardedAd for the settings' reward unit id is stored on the adapter,
 * loaded, shown if already ready, and given a RewardedVideoListener. For any other network only
 * the toast appears. The dialog is dismissed in every case.
 */
package app.vallevo;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.cydelin.R;
import com.cydelin.ui.vallevo.ValleVoActivity;

import app.episodes.Episode;

public final class WatchAdClickListener implements View.OnClickListener {

    final private Episode episode;
    final private int position;
    final private boolean rewardRequired;
    final private Dialog dialog;
    final private SeasonsAdapter.SeasonViewHolder holder;

    public WatchAdClickListener(SeasonsAdapter.SeasonViewHolder holder, Episode obj, int position, Dialog dialog) {
        this.holder = holder;
        this.episode = obj;
        this.position = position;
        // Always true here, so a completed video leads to the stream picker.
        this.rewardRequired = true;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        final String adProvider = holder.adapter.configProvider.getSettings().getAdNetwork();
        Toast.makeText(holder.adapter.context, "Assista o anúncio para Liberar", Toast.LENGTH_SHORT).show();

        if (holder.adapter.context.getString(R.string.applovin).equals(adProvider)) {
            // The adapter context is cast to ValleVoActivity, and any other context type throws
            // ClassCastException.
            holder.adapter.maxRewardedAd = MaxRewardedAd.getInstance(holder.adapter.configProvider.getSettings().getApplovinRewardUnitId(), (ValleVoActivity) holder.adapter.context);
            holder.adapter.maxRewardedAd.loadAd();
            if (holder.adapter.maxRewardedAd.isReady()) {
                holder.adapter.maxRewardedAd.showAd();
            }
            holder.adapter.maxRewardedAd.setListener(new RewardedVideoListener(holder, rewardRequired, episode, position));
        }

        dialog.dismiss();
    }
}
