/*
 * Full-screen callback for an AdMob interstitial opened by PlayerAdsAdapter. When the ad is
 * dismissed, it opens that adapter's quality dialog for the movie item held by the
 * AdMobLoadCallback that created it.
 */
package app.ads2;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdMobDismissCallback extends FullScreenContentCallback {
    public final AdMobLoadCallback loadCallback;

    public AdMobDismissCallback(AdMobLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        qf.a_2.a.a("The ad was shown.", new Object[0]);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        qf.a_2.a.a("The ad was dismissed.", new Object[0]);
        // Host and item are read through the load callback, so the dialog opens for the same host
        // and item the ad was loaded for.
        PlayerAdsAdapter.showQualityDialog(loadCallback.host, loadCallback.episode);
    }
}
