/*
 * On each value, b toasts R.string.remove_watch_list and puts back the add_from_queue icon, the
 * one SerieCastStateListener shows for a status other than "1". The empty onError leaves the icon
 * unchanged when removal fails.
 */
package app.vallevo;

import com.cydelin.R;
import com.cydelin.ui.vallevo.ValleVoActivity;

import app.ui.ViewUtils2;
import response.WatchlistResponse;
import ub.h_2;
import vb.b_2;

public final class WatchlistRemoveObserver implements h_2 {

    private final ValleVoActivity activity;

    public WatchlistRemoveObserver(ValleVoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(b_2 disposable) { }

    @Override
    public void b(Object o) {
        final WatchlistResponse rsp = (WatchlistResponse) o;
        ViewUtils2.showToast(activity.getApplicationContext(), activity.getString(R.string.remove_watch_list));
        activity.binding.watchlistIcon.setImageResource(R.drawable.add_from_queue);
    }

    @Override
    public void onError(Throwable e) { }

    @Override
    public void onComplete() { }
}
