/*
 * Serves two roles for ValleVoActivity: as cast state listener it removes the activity's
 * introductory overlay, and through g it turns a WatchlistResponse into the watchlist icon and the
 * activity's isLoading flag.
 */
package app.vallevo;

import androidx.lifecycle.t_2;

import com.cydelin.R;
import com.cydelin.ui.vallevo.ValleVoActivity;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.IntroductoryOverlay;

import response.WatchlistResponse;

/** Removes the cast introductory overlay once devices are available and shows the watchlist status. */
public final class SerieCastStateListener implements CastStateListener, t_2 {
    private final ValleVoActivity activity;

    public SerieCastStateListener(ValleVoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCastStateChanged(int newState) {
        // Any state besides NO_DEVICES_AVAILABLE, such as connecting or connected, removes the
        // overlay.
        if (newState != CastState.NO_DEVICES_AVAILABLE) {
            IntroductoryOverlay castOverlay = activity.castOverlay;
            if (castOverlay != null) {
                castOverlay.remove();
            }
        }
    }

    @Override
    public void g(Object o) {
        final WatchlistResponse rsp = (WatchlistResponse) o;
        // "1" is the receiver of equals, so a null status causes no exception and falls to the
        // else branch with isLoading false.
        if ("1".equals(rsp.getStatus())) {
            activity.isLoading = true;
            activity.binding.watchlistIcon.setImageResource(R.drawable.ic_in_favorite);
        } else {
            activity.isLoading = false;
            activity.binding.watchlistIcon.setImageResource(R.drawable.add_from_queue);
        }
    }
}
