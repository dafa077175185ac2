package controller;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.upstream.DataSpec;

/**
 * The player screen's side of the ads: what the PlaybackManager's AdsController reports to it
 * (EasyPlexMainPlayer implements it): the ad plan changed, all ads are done, an ad was clicked or
 * failed to load.
 */
public interface PlayerCallbacks {

    void onAdPlaybackStateUpdated(AdPlaybackState adPlaybackState);

    void onAdsFinished();

    void onAdClicked();

    void onAdLoadError(AdsMediaSource.AdLoadException error, DataSpec dataSpec);
}
