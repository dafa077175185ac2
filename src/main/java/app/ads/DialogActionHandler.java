/*
 * One click listener class serves three dialogs, and the constructor used decides which. Kind 0
 * marks an episode watched and opens one of its EpisodeInfo links. Kind 1 opens a quality Link of
 * a movie. Kind 2 starts an interstitial from the ad network named in settings and hands the
 * episode, position and context to that network's listener. The fields are typed Object because
 * their meaning differs per kind; each constructor stores them in the layout that the matching
 * branch of onClick casts back. Every branch ends by closing its dialog.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.featured.QualityDialogCallback;
import app.ui.ViewUtils2;
import app.ads2.AppLovinInterstitialListener;
import app.ads2.FacebookInterstitialListener;
import app.ads2.InterstitialAdapterListener;
import app.ads2.AdmobInterstitialLoadCallback;
import app.ads2.UnityInterstitialListener;
import app.ads2.VunglePlayCallback;
import app.ads2.VungleLoadCallback;

import com.cydelin.R;
import com.cydelin.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;

import app.media.MovieItem;
import app.episodes.Episode;
import model.EpisodeInfo;
import app.model.Link;

import java.util.ArrayList;
import java.util.List;

public final class DialogActionHandler implements View.OnClickListener {
    public final Object owner;
    /**
     * Holds an Episode for kinds 0 and 2 and an ArrayList of Link objects for kind 1.
     */
    public final Object ad;
    /**
     * Holds a List of EpisodeInfo for kind 0, a MovieItem for kind 1 and a Context for kind 2.
     */
    public final Object items;
    public final int position;
    public final Dialog dialog;

    // Selects which action onClick performs.
    public final int kind;

    public DialogActionHandler(EpisodeAdapter.EpisodeViewHolder.OptionClick owner, Episode ad, List items, int position, Dialog dialog) {
        this.kind = 0;
        this.owner = owner; this.ad = ad; this.items = items; this.position = position; this.dialog = dialog;
    }
    /**
     * The argument order differs from the field order: the link list goes into ad and the movie
     * into items.
     */
    public DialogActionHandler(QualityDialogCallback owner, ArrayList ad, int position, MovieItem items, Dialog dialog) {
        this.kind = 1;
        this.owner = owner; this.ad = ad; this.position = position; this.items = items; this.dialog = dialog;
    }
    /**
     * When the network is UnityAds, the context must be the player activity, because that branch
     * casts it to EasyPlexMainPlayer.
     */
    public DialogActionHandler(app.ads2.EpisodeAdapter.EpisodeViewHolder owner, Context items, Episode ad, int position, Dialog dialog) {
        this.kind = 2;
        this.owner = owner; this.items = items; this.ad = ad; this.position = position; this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
        case 0: {
            EpisodeAdapter.EpisodeViewHolder.OptionClick owner = (EpisodeAdapter.EpisodeViewHolder.OptionClick) this.owner;
            Episode ad = (Episode) this.ad;
            List items = (List) this.items;
            int position = this.position;
            Dialog dialog = this.dialog;

            // The episode id is recorded through the view holder before the link at position is
            // opened with the adapter's context and settings.
            EpisodeAdapter.EpisodeViewHolder.markWatched(owner.outer, ad.getId());
            ViewUtils2.openEpisode(owner.outer.outer.context, ((EpisodeInfo) items.get(position)).getLink(), ad,
                    owner.outer.outer.settingsProvider);

            // hide, not dismiss, is used here, so the dialog stays attached to its window; the ad
            // branch dismisses instead.
            dialog.hide();

            break;
        }
        case 1: {
            QualityDialogCallback owner = (QualityDialogCallback) this.owner;
            ArrayList ad = (ArrayList) this.ad;
            int position = this.position;
            MovieItem items = (MovieItem) this.items;
            Dialog dialog = this.dialog;

            // Requires the movie to have at least one season with at least one episode, since the
            // first of each is passed along with the link's url.
            ViewUtils2.openLink(owner.holder.outer.context, ((Link) ad.get(position)).url,
                    items.getSeasons().get(0).getEpisodes().get(0), owner.holder.outer.settingsProvider);

            dialog.hide();

            break;
        }
        default: {
            app.ads2.EpisodeAdapter.EpisodeViewHolder owner = (app.ads2.EpisodeAdapter.EpisodeViewHolder) this.owner;
            Context items = (Context) this.items;
            Episode ad = (Episode) this.ad;
            int position = this.position;
            Dialog dialog = this.dialog;

            // The network name picks at most one branch below; a name that matches none of them
            // shows no ad, but the dialog is still dismissed.
            String ads = owner.outer.provider.getSettings().getNetworkName();

            // Only AppLovin is matched against a string resource; the other networks are matched
            // against literal names.
            if (items.getString(R.string.applovin).equals(ads)) {
                // A null AppLovin id, like a null Unity placement or AdMob id below, shows a
                // not-ready message instead of an ad.
                if (owner.outer.provider.getSettings().getAppLovinId() == null) {
                    ViewUtils2.showMessage(items, items.getString(R.string.rewards_ads_not_ready));
                } else {
                    owner.outer.interstitialAd.showAd();
                    owner.outer.interstitialAd.setListener(new AppLovinInterstitialListener(owner, ad, position, items));
                }

            } else if ("Vungle".equals(ads)) {

                // The Vungle ad is requested and played in the same click; only the play callback
                // receives the episode, position and context.
                com.vungle.warren.Vungle.loadAd(owner.outer.provider.getSettings().getVunglePlacement(), new VungleLoadCallback());

                com.vungle.warren.Vungle.playAd(owner.outer.provider.getSettings().getVunglePlacement(), new AdConfig(), new VunglePlayCallback(owner, ad, position, items));

            } else if ("Ironsource".equals(ads)) {

                // The IronSource listener is set after loadInterstitial is called and carries the
                // same episode, position and context as the other networks' listeners.
                IronSource.loadInterstitial();
                IronSource.setInterstitialListener(new InterstitialAdapterListener(owner, ad, position, items));

            } else if ("UnityAds".equals(ads)) {

                if (owner.outer.provider.getSettings().getUnityPlacement() == null) {
                    ViewUtils2.showMessage(items, items.getString(R.string.rewards_ads_not_ready));
                } else {
                    // UnityAds.show takes an Activity, so the context must be an
                    // EasyPlexMainPlayer here or the cast throws ClassCastException.
                    UnityAds.show((EasyPlexMainPlayer) items, owner.outer.provider.getSettings().getUnityPlacement(), new UnityInterstitialListener(owner, ad, position, items));
                }

            } else if ("Admob".equals(ads)) {

                if (owner.outer.provider.getSettings().getAdmobId() == null) {
                    ViewUtils2.showMessage(items, items.getString(R.string.rewards_ads_not_ready));
                } else {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // The AdMob load is asynchronous, and what follows a successful load is left
                    // to the callback, which receives the context before the episode.
                    InterstitialAd.load(items, owner.outer.provider.getSettings().getAdmobId(), adRequest, new AdmobInterstitialLoadCallback(owner, items, ad, position));
                }

            } else if ("Facebook".equals(ads)) {

                // The Facebook ad object is handed to its own listener, so that callback can reach
                // the ad it listens to.
                com.facebook.ads.InterstitialAd facebook_interstitialAd = new com.facebook.ads.InterstitialAd(items, owner.outer.provider.getSettings().getFacebookId());
                FacebookInterstitialListener adListener = new FacebookInterstitialListener(owner, facebook_interstitialAd, ad, position, items);
                com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig loadAdConfig = facebook_interstitialAd.buildLoadAdConfig().withAdListener(adListener).build();
                facebook_interstitialAd.loadAd(loadAdConfig);
            }
            // Dismissed for every network name, including unmatched names and the not-ready cases.
            dialog.dismiss();

            break;
        }
        }
    }
}
