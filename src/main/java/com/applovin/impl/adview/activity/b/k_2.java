package com.applovin.impl.adview.activity.b;

import android.view.View;

import com.cydelin.R;
import com.cydelin.ui.animes.AnimeDetailsActivity;
import com.facebook.ads.InterstitialAd;
import com.unity3d.ads.UnityAds;

import app.ads.AnimeInterstitialListener;
import app.ads.AnimeRewardedCallback;
import app.ads.AnimeUnityAdsListener;
import app.media.MovieItem;
import app.prefs.SettingsManager;
import episodes.Episode2;

/**
 * Click holder of the app that the shrinker parked under this package name; kind picks the action.
 * Kind 1 (SubscribeClickListener 0, the anime episode's "watch an ad to play"): the configured
 * network's ad is shown and the episode's source quality dialog opens when it ends (Facebook
 * interstitial, Unity Ads, the AdMob rewarded ad the screen holds).
 */
public final class k_2 implements View.OnClickListener {

    public final Object target;
    public final Object episode;
    public final Object item;
    public final int kind;

    public k_2(Object target, Object episode, Object item, int kind) {
        this.target = target;
        this.episode = episode;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
        Episode2 episode2 = (Episode2) episode;
        MovieItem movie = (MovieItem) item;
        SettingsManager settings = activity.appSettings;
        String network = settings.getSettings().getAdNetwork();
        if ("Facebook".equals(network)) {
            InterstitialAd ad = new InterstitialAd(activity, settings.getSettings().getFacebookInterstitialId());
            ad.loadAd(ad.buildLoadAdConfig().withAdListener(new AnimeInterstitialListener(activity, ad, episode2, movie)).build());
        } else if ("UnityAds".equals(network)) {
            UnityAds.show(activity, settings.getSettings().getUnityRewardPlacementId(), new AnimeUnityAdsListener(activity, episode2, movie));
        } else if (activity.getString(R.string.admob).equals(network) && activity.rewardedAd != null) {
            activity.rewardedAd.setFullScreenContentCallback(new AnimeRewardedCallback(activity));
            activity.rewardedAd.show(activity, reward -> activity.showSourceQualityDialog(episode2, movie));
        }
        // Any other network, or no AdMob ad loaded yet: nothing is shown and the episode stays locked.
    }
}
