package app.streaming;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.cydelin.ui.streaming.StreamingetailsActivity;

import app.media.MovieItem;

/**
 * The AppLovin interstitial of the stream's watch-to-unlock dialog (app.ui.fragments.DialogClickListener):
 * the stream plays once the ad is hidden. Load or display failures start nothing.
 */
public final class AppLovinAdListener implements MaxAdListener {
    public final StreamingetailsActivity activity;
    public final MovieItem movie;

    public AppLovinAdListener(StreamingetailsActivity activity, MovieItem movie) {
        this.activity = activity;
        this.movie = movie;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        activity.startStreaming(movie);
        // Loads the next ad right away so it is ready for the following play.
        activity.interstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
