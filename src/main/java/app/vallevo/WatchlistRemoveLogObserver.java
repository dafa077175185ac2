/*
 * On each value, b shows the toast "Removed From Watchlist" through the application context and
 * then calls qf.a_2.a.d with a fixed message and an empty argument array; errors, subscription and
 * completion do nothing.
 */
package app.vallevo;

import com.cydelin.ui.vallevo.ValleVoActivity;

import app.ui.ViewUtils2;
import response.WatchlistResponse;
import ub.h_2;
import vb.b_2;

public final class WatchlistRemoveLogObserver implements h_2 {

    private final ValleVoActivity activity;

    public WatchlistRemoveLogObserver(ValleVoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void c(b_2 disposable) { }

    @Override
    public void b(Object o) {
        final WatchlistResponse rsp = (WatchlistResponse) o;
        ViewUtils2.showToast(activity.getApplicationContext(), "Removed From Watchlist");
        qf.a_2.a.d("Added To Watchlist", new Object[0]);
    }

    @Override
    public void onError(Throwable e) { }

    @Override
    public void onComplete() { }
}
