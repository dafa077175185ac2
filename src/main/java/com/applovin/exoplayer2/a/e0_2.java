package com.applovin.exoplayer2.a;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.featured.FeaturedAdapter;
import app.media.MovieItem;

/**
 * The AdMob rewarded ad of a featured row (app.featured.AdOrPlayerClickListener): once the reward is
 * earned the row goes on as after the other networks' ads (app.featured.UnityAdShowListener), by the
 * media type: "anime" plays the episode, "movie" the first source, "serie" opens the quality picker,
 * "streaming" plays the stream.
 */
public final class e0_2 implements OnUserEarnedRewardListener {

    public final FeaturedAdapter.FeaturedViewHolder c;
    public final String d;
    public final MovieItem e;

    public e0_2(FeaturedAdapter.FeaturedViewHolder c, String d, MovieItem e) {
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        switch (d) {
            case "anime":
                c.playEpisode(e);
                return;
            case "movie":
                c.playFirstSource(e);
                return;
            case "serie":
                c.showQualityPicker(e);
                return;
            case "streaming":
                c.playMedia(e);
                return;
            default:
                throw new IllegalStateException("Unexpected value: " + d);
        }
    }
}
