package app.history;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

// Inline ad-load callback: assigns the loaded ad to the outer HistoryAdapter field; nulls it on failure
public final class RewardedAdListener extends RewardedAdLoadCallback {
    public final HistoryAdapter.HistoryViewHolder holder;

    public RewardedAdListener(HistoryAdapter.HistoryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        // This replaces any ad held before.
        holder.adapter.rewardedAd = ad;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Clearing the field lets the adapter's null check allow another load in a later cycle.
        holder.adapter.rewardedAd = null;
    }
}
