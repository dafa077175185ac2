package app.vallevo;

import androidx.annotation.NonNull;

import com.cydelin.ui.vallevo.EpisodeDetailsActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/** Carrega o anúncio em recompensa.*/
public final class EpisodeRewardedAdLoadListener extends RewardedAdLoadCallback {

    /**
     * activity.rewardedAd holds only the most recent loaded ad. A failed load sets it to null, so
     * code that shows it must check for null.
     */
    private final EpisodeDetailsActivity activity;

    public EpisodeRewardedAdLoadListener(EpisodeDetailsActivity activity) {
        this.activity = activity;
    }

    // RODA SE O ANÚNCIO EM RECOMPENSA CARREGAR
    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        activity.rewardedAd = rewardedAd;
    }

    // RODA SE O ANÚNCIO EM RECOMPENSA FALHAR AO CARREGAR
    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        activity.rewardedAd = null;
    }
}
