/*
 * Opens ValleVoActivity with the received item as the "movie" extra. The received object must be a
 * MovieItem, or the cast throws.
 */
package app.featured;

import android.content.Intent;

import com.cydelin.ui.vallevo.ValleVoActivity;

import app.media.MovieItem;
import app.ui.Dialogs;
import ub.h_2;
import vb.b_2;

/**
 * Observer that opens the series details screen for the emitted item.
 */
public final class ValleVoObserver2 implements h_2 {

    public final FeaturedAdapter.FeaturedViewHolder owner;

    public ValleVoObserver2(FeaturedAdapter.FeaturedViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void c(b_2 d) {}

    @Override
    public void b(Object obj) {
        MovieItem movie = (MovieItem) obj;
        Intent intent = new Intent(owner.host.context, ValleVoActivity.class);
        intent.putExtra("movie", movie);
        owner.host.context.startActivity(intent);
    }

    /**
     * Unlike EpisodeDetailsObserver, a failure shows the error dialog in the host context;
     * completion does nothing.
     */
    @Override public void onError(Throwable e) {
        Dialogs.showError(owner.host.context);
    }
    @Override public void onComplete() {}
}
