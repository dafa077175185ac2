/*
 * Opens ValleVoActivity for the item received in b, passing it as the "movie" extra. The received
 * object must be a MovieItem, or the cast throws.
 */
package app.featured;

import android.content.Intent;

import com.cydelin.ui.vallevo.ValleVoActivity;

import app.media.MovieItem;
import ub.h_2;
import vb.b_2;

/**
 * Observer that opens the series details screen for the emitted item.
 */
public final class EpisodeDetailsObserver implements h_2 {

    public final FeaturedAdapter.FeaturedViewHolder owner;

    public EpisodeDetailsObserver(FeaturedAdapter.FeaturedViewHolder owner) {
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
     * Errors and completion are ignored, so a failed load shows nothing, unlike ValleVoObserver2.
     */
    @Override public void onError(Throwable e) {}
    @Override public void onComplete() {}
}
