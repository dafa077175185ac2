/*
 * Reward callback that plays the stored Episode2 once the user earns the reward: with its position
 * as a series when type is "serie", and as an anime for any other type.
 */
package app.featured;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import details.DetailsFragment;
import episodes.Episode2;

public final class RewardedAdListener implements OnUserEarnedRewardListener {
    public final DetailsFragment fragment;
    public final String type;
    public final Episode2 media;
    public final int position;

    public RewardedAdListener(DetailsFragment fragment, String type, Episode2 media, int position) {
        this.fragment = fragment;
        this.type = type;
        this.media = media;
        this.position = position;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // A null type throws NullPointerException here, so nothing plays.
        if (type.equals("serie")) {
            fragment.playSerie(media, position);
        } else {
            fragment.playAnime(media);
        }
    }
}
