/*
 * Handles a tap in one of two modes fixed by the constructor. In mode 0 it shows a loading toast
 * and asks the ad network named in the host settings to show an ad. The holder, the play type and
 * the movie go into that network's listener, so playback can go on from the ad's callbacks. In
 * mode 1 it hands the activity's media and the chosen stream source straight to
 * ViewUtils2.startStreaming. In both modes the dialog is closed as soon as the work has been
 * started, without waiting for any ad result.
 */
package app.featured;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.cydelin.R;
import com.cydelin.ui.base.BaseActivity;
import com.cydelin.ui.streaming.StreamingetailsActivity;
import com.facebook.ads.InterstitialAd;
import com.unity3d.ads.UnityAds;

import app.media.MovieItem;
import app.streams.StreamSource;
import app.ui.ViewUtils2;

public final class AdOrPlayerClickListener implements View.OnClickListener {


    // ------------------------------------------------------------------------
    // Strategy: 0=play with ad (DetailsController), 1=start stream (StreamingetailsActivity)
    // ------------------------------------------------------------------------
    public final int kind;

    /**
     * The target, tag and item fields hold different types in each mode, so the casts in onClick
     * are only valid because kind records which constructor filled them.
     */
    public final Object target;
    public final String tag;
    public final Object item;
    public final Dialog dialog;

    /** Play-with-ad: (controller, item, dialog), tag is always "streaming". */
    public AdOrPlayerClickListener(FeaturedAdapter.FeaturedViewHolder controller,
                                   MovieItem item,
                                   Dialog dialog) {
        this.kind = 0;
        this.target = controller;
        this.item = item;
        this.tag = "streaming";
        this.dialog = dialog;
    }

    /** Start stream: (activity, itemId, source, dialog). */
    public AdOrPlayerClickListener(StreamingetailsActivity activity,
                                   String itemId,
                                   StreamSource source,
                                   Dialog dialog) {
        this.kind = 1;
        this.target = activity;
        this.tag = itemId;
        this.item = source;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // ================= play-with-ad =================
                final FeaturedAdapter.FeaturedViewHolder controller = (FeaturedAdapter.FeaturedViewHolder) target;
                final MovieItem playItem = (MovieItem) item;
                final String playType = tag;
                final Dialog dialog = this.dialog;

                // The toast is shown before the network is checked, so it appears even when the
                // setting matches no branch.
                Toast.makeText(controller.host.context, R.string.loading_rewards, Toast.LENGTH_SHORT).show();
                // The setting is compared case-sensitively with fixed strings; any other value
                // skips every branch, and the dialog is still dismissed below.
                String adType = controller.host.settings.getSettings().getAdNetwork();

                // This match uses a string resource instead of a literal, so the resource text
                // decides which setting value selects this branch.
                if (controller.host.context.getString(R.string.applovin).equals(adType)) {
                    // AppLovin rewarded ads are not available here: this path always throws
                    throw null;
                } else if ("UnityAds".equals(adType)) {
                    // The listener holds the holder, the play type and the movie, so the code that
                    // runs after the ad has everything it needs to start playback.
                    UnityAds.show(
                            (BaseActivity) controller.host.context,
                            controller.host.settings.getSettings().getUnityRewardPlacementId(),
                            new UnityAdShowListener(controller, playType, playItem));
                } else if ("Admob".equals(adType)) {
                    // The rewarded ad is loaded and stored on the host beforehand; while it is
                    // null, the user only sees a message and nothing plays.
                    if (controller.host.rewardedAd == null) {
                        Toast.makeText(controller.host.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        // The callback is attached before show() so that the ad's full-screen
                        // events reach the holder.
                        controller.host.rewardedAd.setFullScreenContentCallback(new RewardedAdCallback(controller));
                        controller.host.rewardedAd.show(
                                (BaseActivity) controller.host.context,
                                new com.applovin.exoplayer2.a.e0_2(controller, playType, playItem));
                    }
                } else if ("Facebook".equals(adType)) {
                    // A new interstitial is created on every tap instead of being preloaded, so
                    // the load starts only now.
                    InterstitialAd interstitialAd = new InterstitialAd(
                            controller.host.context,
                            controller.host.settings.getSettings().getFacebookInterstitialId());
                    // The callback is given the ad instance along with the play data, so it can
                    // act on both when loading ends.
                    InterstitialAdCallback cb = new InterstitialAdCallback(controller, interstitialAd, playType, playItem);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(cb).build());
                }
                // Dismissing here runs right after the ad request starts, not after the ad
                // finishes.
                dialog.dismiss();
                break;
            }
            case 1: {
                // ================= start stream =================
                final StreamingetailsActivity activity = (StreamingetailsActivity) target;
                final String itemId = tag;
                final StreamSource source = (StreamSource) item;
                final Dialog dialog = this.dialog;

                // The activity's own media object is passed together with the item id and the
                // picked source.
                ViewUtils2.startStreaming(activity, itemId, activity.media, source);
                // hide() only hides the window; the Dialog object stays attached to the activity,
                // unlike the dismiss() used in mode 0.
                dialog.hide();
                break;
            }
        }
    }
}
