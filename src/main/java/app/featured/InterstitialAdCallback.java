/*
 * Resumes playback after an interstitial ad from the Facebook Audience Network SDK. The ad is
 * shown as soon as it loads. When the user closes it, the stored media type picks which
 * FeaturedViewHolder method plays the stored movie. Click, error, display and impression events do
 * nothing, so an ad that fails to load starts no playback through this listener.
 */
package app.featured;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.Objects;

import app.media.MovieItem;
import app.paging.Strings;

public final class InterstitialAdCallback implements InterstitialAdListener {
    public final FeaturedAdapter.FeaturedViewHolder detailsHost;
    public final InterstitialAd interstitialAd;
    /**
     * Must be "anime", "movie", "serie" or "streaming"; any other value makes
     * onInterstitialDismissed throw.
     */
    public final String mediaType;
    public final MovieItem movie;

    public InterstitialAdCallback(FeaturedAdapter.FeaturedViewHolder viewHolder, InterstitialAd interstitialAd2, String str, MovieItem movieItem) {
        this.detailsHost = viewHolder;
        this.interstitialAd = interstitialAd2;
        this.mediaType = str;
        this.movie = movieItem;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // The ad is shown straight from the load callback, with no check of the app's state at
        // that moment.
        this.interstitialAd.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // Continue with the action for this media type once the ad is closed
        String str = this.mediaType;
        // A null media type fails here with a NullPointerException before any matching.
        Objects.requireNonNull(str);
        // 65535 is the char value kept when no string matches; no case from 0 to 3 matches it, so
        // an unknown type reaches default.
        char c = 65535;
        // The hash narrows the case and equals confirms it, so another string with the same hash
        // still leaves c unmatched.
        switch (str.hashCode()) {
            case 92962932:
                if (str.equals("anime")) {
                    c = 0;
                    break;
                }
                break;
            case 104087344:
                if (str.equals("movie")) {
                    c = 1;
                    break;
                }
                break;
            case 109326716:
                if (str.equals("serie")) {
                    c = 2;
                    break;
                }
                break;
            case -315615134:
                if (str.equals("streaming")) {
                    c = 3;
                    break;
                }
                break;
        }
        // For example, "serie" sets c to 2 and opens the quality picker rather than playing at
        // once.
        switch (c) {
            case 0:
                detailsHost.playEpisode(this.movie);
                return;
            case 1:
                detailsHost.playFirstSource(this.movie);
                return;
            case 2:
                detailsHost.showQualityPicker(this.movie);
                return;
            case 3:
                detailsHost.playMedia(this.movie);
                return;
            default:
                // The exception message names the value that failed to match.
                throw new IllegalStateException(Strings.newBuilderWith("Unexpected value: ").append(this.mediaType).toString());
        }
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
