/*
 * Full-screen callback attached by AdMobInterstitialLoader. When the ad is dismissed, it calls
 * showQualityPicker on the episode row holder with the episode, position and context stored in
 * that loader.
 */
package app.ads2;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdMobShowCallback extends FullScreenContentCallback {
    public final AdMobInterstitialLoader this$0;

    public AdMobShowCallback(AdMobInterstitialLoader adMobInterstitialLoader) {
        this.this$0 = adMobInterstitialLoader;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Object[] messages = new Object[0];
        qf.a_2.a.a("The ad was shown.", messages);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Object[] messages = new Object[0];
        qf.a_2.a.a("The ad was dismissed.", messages);
        // this$0 is the loader, and the loader's this$0 is the EpisodeViewHolder that started the
        // ad.
        this.this$0.this$0.showQualityPicker(this.this$0.$episode, this.this$0.$position, this.this$0.$this_run);
    }
}
