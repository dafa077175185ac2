/*
 * Runs one of several dialog actions on a click, chosen by an integer code fixed at construction.
 * The three untyped Object slots mean different things for each code. Each branch casts the slots
 * to the types it expects, so a listener built with mismatched arguments fails with
 * ClassCastException only when it is clicked. Code 0 swaps the visibility of three views. Codes 1
 * and 4 play an episode link and hide the dialog, and code 2 starts a movie and dismisses it.
 * Every other code shows an ad for the configured network before dismissing the dialog.
 */
package app.ui.fragments;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import app.featured.FeaturedContent;
import app.streaming.AppLovinAdListener;
import app.streaming.UnityAdListener;
import app.ui.ViewUtils2;

import com.cydelin.R;
import com.cydelin.ui.moviedetails.MovieDetailsActivity;
import com.cydelin.ui.vallevo.EpisodeDetailsActivity;
import com.cydelin.ui.streaming.StreamingetailsActivity;
import com.unity3d.ads.UnityAds;

import app.media.MovieItem;
import episodes.Episode2;
import java.util.Objects;
import java.util.Random;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. The values 0, 1, 2 and 4 have their own cases, and any other
     * value, 3 included, falls through to the ad-showing default.
     */
    public final int actionType;
    public final Object target;
    public final Object data;
    public final Object dialog;

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                // Close action: shows the text view and hides both the button and the image
                // button, leaving the dialog itself as it is.
                TextView textView = (TextView) target;
                Button button = (Button) data;
                ImageButton imageButton = (ImageButton) dialog;
                int i = HistoryFragment.REQUEST_CODE;
                textView.setVisibility(View.VISIBLE);
                button.setVisibility(View.GONE);
                imageButton.setVisibility(View.GONE);
                return;

            case 1:
                FeaturedContent.ContentTypeListener featuredContent2 = (FeaturedContent.ContentTypeListener) target;
                Episode2 episodes = (Episode2) data;
                Dialog dialog = (Dialog) this.dialog;
                ViewUtils2.playUrlFromSource(featuredContent2.outer.context, episodes.getLink(), episodes, featuredContent2.outer.settings);
                // hide() keeps the dialog object so it can be shown again, unlike the dismiss()
                // calls in the movie and ad branches.
                dialog.hide();
                return;

            case 2:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) target;
                String url = (String) data;
                Dialog dialog2 = (Dialog) this.dialog;
                ViewUtils2.startMovie(movieDetailsActivity, url, movieDetailsActivity.movie, movieDetailsActivity.appSettings);
                dialog2.dismiss();
                return;

            case 4:
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) target;
                Episode2 episodes2 = (Episode2) data;
                Dialog dialog4 = (Dialog) this.dialog;
                int i3 = EpisodeDetailsActivity.defaultFlag;

                Objects.requireNonNull(episodeDetailsActivity);
                ViewUtils2.playUrlFromSource(episodeDetailsActivity, episodes2.getLink(), episodes2, episodeDetailsActivity.preferenceManager);
                dialog4.hide();
                return;

            default:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) target;
                MovieItem movie = (MovieItem) data;
                Dialog dialog3 = (Dialog) this.dialog;
                // The network name is read again on every click, so a settings change applies on
                // the next tap.
                String adNetwork = streamingetailsActivity.adSettingsHolder.getSettings().getAdNetwork();


                // AppLovin is matched against a string resource, and every other network against a
                // case-sensitive literal. The listener is attached after the show call whether or
                // not an ad was ready.
                if (streamingetailsActivity.getString(R.string.applovin).equals(adNetwork)) {
                    if (streamingetailsActivity.interstitialAd.isReady()) {
                        streamingetailsActivity.interstitialAd.showAd();
                    }
                    streamingetailsActivity.interstitialAd.setListener(new AppLovinAdListener(streamingetailsActivity,movie));
                }
                else if ("Vungle".equals(adNetwork)) {
                   streamingetailsActivity.showVungleAd(movie);
                 }
                else if ("Ironsource".equals(adNetwork)) {
                   streamingetailsActivity.showIronSourceAd(movie);
                }
                else if ("UnityAds".equals(adNetwork)) {
                        UnityAds.show(streamingetailsActivity, streamingetailsActivity.adSettingsHolder.getSettings().getUnityGameId(), new UnityAdListener(streamingetailsActivity, movie));
                }
                else if ("Admob".equals(adNetwork)) { streamingetailsActivity.showAdmobAd(movie); }
                else if ("Facebook".equals(adNetwork)) {
                   streamingetailsActivity.showFacebookAd(movie);
                   }
                else if ("Auto".equals(adNetwork)) {
                    // pick one of the ad networks at random
                    int random = new Random().nextInt(7);
                    switch (random) {
                        case 0:

                        case 2:

                        case 5:

                        default:
                            streamingetailsActivity.showAdmobAd(movie);
                            break;
                        case 1:
                            UnityAds.show(streamingetailsActivity, streamingetailsActivity.adSettingsHolder.getSettings().getUnityGameId(), new UnityAdListener(streamingetailsActivity, movie));
                            break;
                        case 3:
                            streamingetailsActivity.showFacebookAd(movie);
                            break;
                        case 4:
                            streamingetailsActivity.showVungleAd(movie);
                            break;
                        case 6:
                            streamingetailsActivity.showIronSourceAd(movie);
                            break;
                    }
                }
                // Reached for every network name, including one that matches no branch. In that
                // case no ad is shown, but the dialog still closes.
                dialog3.dismiss();
        }
    }
    /**
     * Argument order is target, data, dialog, then the action code. The three objects must match
     * the casts made by the branch that code selects.
     */
    public DialogClickListener(Object target, Object data, Object dialog,int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.data = data;
        this.dialog = dialog;
    }
}
