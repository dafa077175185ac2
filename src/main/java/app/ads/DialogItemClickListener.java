/*
 * Handles a click on an episode choice in two modes, fixed by the constructor that built it. From
 * an episode list item it marks the episode watched, opens the chosen link in the episode stream
 * screen and hides the dialog. From the player's episode list it reads the configured ad network
 * and starts that network's interstitial or video ad, handing the episode and position to a
 * network-specific listener that carries on from the ad's callbacks. In that mode the dialog is
 * dismissed as soon as the ad request has started. The list field holds the episode info list in
 * the first mode and a Context in the second.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ads2.AdMobInterstitialLoader;
import app.ads2.FacebookAdListener;
import app.ads2.IronSourceInterstitialListener2;
import app.ads2.MaxInterstitialListener;
import app.ads2.PlayerEpisodesAdapter;
import app.ads2.UnityAdsShowListener;
import app.ads2.VungleSilentLoadCallback;
import app.ads2.VunglePlayAdCallback;
import app.ui.ViewUtils2;

import com.cydelin.R;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.episodes.Episode;
import model.EpisodeInfo;
import java.util.List;

public final class DialogItemClickListener implements View.OnClickListener {
    // 0 when built from an episode list item, 1 when built from the player's episode list
    public final int kind;
    public final Object holder;
    public final Episode item;
    /**
     * The episode info list for kind 0, or the Context for kind 1.
     */
    public final Object list;

    public final int position;
    public final Dialog dialog;


    /**
     * Kind 0: the list must have an entry at position, and that entry's link is the one opened.
     */
    public DialogItemClickListener(final AdsItemClickListener holder,
                                   final Episode item,
                                   final List < EpisodeInfo > list,
                                   final int position,
                                   final Dialog dialog) {
        this.kind = 0;
        this.holder = holder;
        this.item = item;
        this.list = list;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Kind 1: the context is kept in list and must be an EasyPlexMainPlayer if the Unity Ads
     * branch runs.
     */
    public DialogItemClickListener(final PlayerEpisodesAdapter.EpisodeViewHolder holder,
                                   final Context context,
                                   final Episode item,
                                   final int position,
                                   final Dialog dialog) {
        this.kind = 1;
        this.holder = holder;
        this.list = context;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        switch (kind) {
            case 0 -> {
                final List < EpisodeInfo > list2 = (List < EpisodeInfo > ) this
                                                           .list;
                final AdsItemClickListener holder2 = (AdsItemClickListener) this
                                                             .holder;
                // Marks the episode watched through the presenter's static helper before its
                // stream is opened.
                EpisodeAdapter.EpisodeViewHolder.markWatched(holder2.presenter, this.item.getId());
                ViewUtils2
                        .openEpisodeStream(
                                holder2.presenter.adapter.context,
                                list2.get(this.position).getLink(),
                                this.item,
                                holder2.presenter.adapter.settingsProvider);
                // hide() only hides the dialog and leaves it undismissed; the other mode calls
                // dismiss().
                this.dialog.hide();
            }
            default -> {
                final Context context = (Context) this.list;
                final PlayerEpisodesAdapter.EpisodeViewHolder holder = (PlayerEpisodesAdapter.EpisodeViewHolder) this
                                                                               .holder;
                // The network name is compared with one string resource per supported network; a
                // value that matches none, or null, starts no ad, but the dialog is still
                // dismissed.
                final String ad_status = holder.adapter.configProvider.getSettings().getAdNetwork();

                if (context.getString(R.string.applovin).equals(ad_status)) {
                    // AppLovin uses the adapter's existing interstitial with no load here; its new
                    // listener gets the holder, episode, position and context.
                    holder.adapter.maxInterstitialAd.showAd();
                    holder.adapter.maxInterstitialAd.setListener(
                            new MaxInterstitialListener(holder, this.item,
                                                        position, context));
                } else if (context.getString(R.string.vungle)
                                   .equals(ad_status)) {
                    // Vungle, IronSource, Unity Ads and AdMob each check their configured id
                    // first, and a null id only shows the not-ready toast.
                    if (holder.adapter.configProvider.getSettings()
                                .getVunglePlacementId() == null) {
                        ViewUtils2.showToast(context,
                                     context.getString(
                                             R.string.rewards_ads_not_ready));
                    } else {
                        // Starts a load, then plays at once on the same placement; the play
                        // callback receives the holder, episode, position and context.
                        Vungle.loadAd(holder.adapter.configProvider.getSettings()
                                              .getVunglePlacementId(),
                                      new VungleSilentLoadCallback());
                        final AdConfig config = new AdConfig();
                        Vungle.playAd(holder.adapter.configProvider.getSettings()
                                              .getVunglePlacementId(),
                                      config,
                                      new VunglePlayAdCallback(holder,
                                                               this.item,
                                                               position,
                                                               context));
                    }
                } else if (context.getString(R.string.ironsource)
                                   .equals(ad_status)) {
                    if (holder.adapter.configProvider.getSettings()
                                .getIronsourceAppKey() == null) {
                        ViewUtils2.showToast(context,
                                     context.getString(
                                             R.string.rewards_ads_not_ready));
                    } else {
                        // Requests an interstitial load and registers the listener that gets the
                        // episode and position; no show call is made here.
                        IronSource.loadInterstitial();
                        IronSource.setInterstitialListener(
                                new IronSourceInterstitialListener2(holder,
                                                                    this.item,
                                                                    position,
                                                                    context));
                    }
                } else if (context.getString(R.string.unityads)
                                   .equals(ad_status)) {
                    if (holder.adapter.configProvider.getSettings()
                                .getUnityPlacementId() == null) {
                        ViewUtils2.showToast(context,
                                     context.getString(
                                             R.string.rewards_ads_not_ready));
                    } else {
                        // The context is cast to EasyPlexMainPlayer because UnityAds.show needs an
                        // Activity to show in.
                        UnityAds
                                .show((EasyPlexMainPlayer) context,
                                      holder.adapter.configProvider.getSettings()
                                              .getUnityPlacementId(),
                                      new UnityAdsShowListener(holder,
                                                               this.item,
                                                               position,
                                                               context));
                    }
                } else if (context.getString(R.string.admob)
                                   .equals(ad_status)) {
                    if (holder.adapter.configProvider.getSettings()
                                .getAdmobInterstitialId() == null) {
                        ViewUtils2.showToast(context,
                                     context.getString(
                                             R.string.rewards_ads_not_ready));
                    } else {
                        // Loads a fresh AdMob interstitial; AdMobInterstitialLoader takes the
                        // context before the episode and position, unlike the other listeners.
                        final AdRequest adRequest = new AdRequest.Builder()
                                                            .build();
                        InterstitialAd.load(context,
                                            holder.adapter.configProvider
                                                    .getSettings().getAdmobInterstitialId(),
                                            adRequest,
                                            new AdMobInterstitialLoader(holder,
                                                                        context,
                                                                        this.item,
                                                                        position));
                    }
                } else if (context.getString(R.string.facebook)
                                   .equals(ad_status)) {
                    // Facebook has no null check: an interstitial is built with the configured id
                    // and loaded with FacebookAdListener attached through its load config.
                    final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(
                            context,
                            holder.adapter.configProvider.getSettings()
                                    .getFacebookInterstitialId());
                    final FacebookAdListener adListener = new FacebookAdListener(
                            holder,
                            interstitialAd,
                            this.item,
                            position,
                            context);

                    interstitialAd
                            .loadAd(
                                    interstitialAd
                                            .buildLoadAdConfig()
                                            .withAdListener(adListener)
                                            .build());
                }
                // Runs for every network branch right after the request starts, without waiting
                // for the ad or its listener.
                this.dialog.dismiss();
            }
        }
    }
}
