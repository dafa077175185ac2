/*
 * Sets the series screen's favourite icon from each answer the observed favourite-status data
 * delivers.
 */
package seriedetail;

import androidx.lifecycle.Observer;

import com.cydelin.R;
import com.cydelin.ui.vallevo.ValleVoActivity;

import response.WatchlistResponse;

/** The series screen's favourite icon from the server's answer: status "1" = in the favourites. */
public final class WatchlistObserver implements Observer<WatchlistResponse> {

    public final ValleVoActivity activity;

    public WatchlistObserver(ValleVoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(WatchlistResponse response) {
        // A null answer, a null status or any status but "1" (for example "0") counts as not in
        // the favourites.
        if (response != null && "1".equals(response.getStatus())) {
            activity.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
        } else {
            activity.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
        }
    }
}
