/*
 * Starts a rewarded ad when a locked item is tapped on the movie details screen. It registers a
 * RewardedVideoListener that opens the next dialog once the video completes. rewardRequired is
 * always true, so that listener takes its language-and-stream branch.
 */
package app.ui.actions;

import android.view.View;
import android.widget.Toast;

import com.cydelin.R;
import com.cydelin.ui.moviedetails.MovieDetailsActivity;

import app.media.MovieItem;
public class AdGateClickListener implements View.OnClickListener {

    public final MovieDetailsActivity activity;
    public final MovieItem item;
    public final boolean rewardRequired;

    public AdGateClickListener(MovieDetailsActivity activity, MovieItem item) {
        this.activity = activity;
        this.item = item;
        this.rewardRequired = true;
    }


    @Override
    public void onClick(View view) {
        MovieDetailsActivity it = this.activity;
        MovieItem tvShowItem = this.item;
        boolean safeUnbox = this.rewardRequired;

        String str = it.appSettings.getSettings().getAdNetwork();
        Toast.makeText(it, "Assista o an\u00fancio para Liberar", Toast.LENGTH_SHORT).show();
        // Calling equals on the resource string tolerates a null ad network; any other network
        // gets only the toast.
        if (it.getString(R.string.applovin).equals(str)) {
            if (it.maxRewardedAd.isReady()) {
                it.maxRewardedAd.showAd();
            }
            it.maxRewardedAd.setListener(new RewardedVideoListener(it, safeUnbox, tvShowItem));
        }
    }
}
