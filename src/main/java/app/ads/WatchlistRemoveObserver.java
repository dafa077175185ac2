/*
 * Acts as an RxJava Observer for a watchlist removal tied to an AnimeDetailsActivity: each emitted
 * WatchlistResponse shows a short toast, while subscription, completion and errors are ignored.
 */
package app.ads;

import android.widget.Toast;

import com.cydelin.ui.animes.AnimeDetailsActivity;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import response.WatchlistResponse;

public final class WatchlistRemoveObserver implements Observer<WatchlistResponse> {
	public final AnimeDetailsActivity activity;
	
	public WatchlistRemoveObserver(final AnimeDetailsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onSubscribe(Disposable d) {
	}
	
	@Override
	public final void onNext(final WatchlistResponse watchlistResponse) {
		// The literal 0 is the value of Toast.LENGTH_SHORT.
		Toast.makeText(this.activity, "Removed From Watchlist", 0).show();
	}
	
	@Override
	public final void onComplete() {
	}
	
	@Override
	public final void onError(final Throwable e) {
	}
}
