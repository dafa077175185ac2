/*
 * Click handler for an Episode2 item that decides whether to play it, offer a rewarded ad or
 * refuse. With no streams it shows a no-stream dialog. Otherwise the type "anime" takes the
 * playAnime path and any other type takes the playSerie path with the position, and both paths
 * test the same premium, watch-ads setting and d_2.a rules in the same order.
 */
package app.featured;

import android.view.View;

import details.DetailsFragment;
import episodes.Episode2;
import util.DialogHelper;

public final class HostItemClickListener implements View.OnClickListener {
    public final DetailsFragment fragment;
    public final Episode2 media;
    public final int position;

    public HostItemClickListener(DetailsFragment fragment, Episode2 media, int position) {
        this.fragment = fragment;
        this.media = media;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Checked first, so an item without streams never reaches the premium checks; a null type
        // in the next test throws NullPointerException.
        if (media.getStreams().isEmpty()) {
            DialogHelper.showNoStreamAvailable(fragment.outer.context);
        } else if (media.getType().equals("anime")) {
            // The first match wins: premium 1 with d_2.a returning 1 prepares the playback helper
            // and plays; premium other than 1 with watch-ads 1 and d_2.a 0 shows a rewarded ad;
            // premium 0 plays when watch-ads is 0 or d_2.a is 1; anything else, such as premium 1
            // with d_2.a 0, shows the premium-required dialog.
            if (media.getPremium().intValue() == 1 && android.support.v4.media.session.d_2.a(fragment.outer.authManager) == 1) {
                fragment.outer.playbackHelper.prepare();
                fragment.playAnime(media);
            } else if (fragment.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium().intValue() != 1
                    && android.support.v4.media.session.d_2.a(fragment.outer.authManager) == 0) {
                fragment.showRewardedAd(media, position, "anime");
            } else if (fragment.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium().intValue() == 0) {
                fragment.playAnime(media);
            } else if (android.support.v4.media.session.d_2.a(fragment.outer.authManager) == 1 && media.getPremium().intValue() == 0) {
                fragment.playAnime(media);
            } else {
                DialogHelper.showPremiumRequired(fragment.outer.context);
            }
        } else if (media.getPremium().intValue() == 1 && android.support.v4.media.session.d_2.a(fragment.outer.authManager) == 1) {
            fragment.outer.playbackHelper.prepare();
            fragment.playSerie(media, position);
        } else if (fragment.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && media.getPremium().intValue() != 1
                && android.support.v4.media.session.d_2.a(fragment.outer.authManager) == 0) {
            fragment.showRewardedAd(media, position, "serie");
        } else if (fragment.outer.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && media.getPremium().intValue() == 0) {
            fragment.playSerie(media, position);
        } else if (android.support.v4.media.session.d_2.a(fragment.outer.authManager) == 1 && media.getPremium().intValue() == 0) {
            fragment.playSerie(media, position);
        } else {
            DialogHelper.showPremiumRequired(fragment.outer.context);
        }
    }
}
