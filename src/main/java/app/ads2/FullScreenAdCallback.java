/*
 * Logs when an AdMob interstitial is shown and, on dismissal, starts the episode captured by the
 * AdmobInterstitialLoadCallback that created it.
 */
package app.ads2;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final AdmobInterstitialLoadCallback loadCallback;

    public FullScreenAdCallback(AdmobInterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        qf.a_2.a.a("The ad was shown.", new Object[0]);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        qf.a_2.a.a("The ad was dismissed.", new Object[0]);
        // Every argument is read from the load callback, so this class keeps no state of its own.
        loadCallback.holder.startPlayback(loadCallback.episode, loadCallback.position, loadCallback.context);
    }
}
