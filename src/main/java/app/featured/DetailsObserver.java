package app.featured;

import app.media.MovieItem;
import app.ui.Dialogs;
import ub.h_2;
import vb.b_2;

/**
 * Observer that plays the emitted item or shows why it cannot be played.
 */
public final class DetailsObserver implements h_2 {

    public final FeaturedAdapter.FeaturedViewHolder owner;

    public DetailsObserver(FeaturedAdapter.FeaturedViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void c(b_2 d) {}

    /**
     * Each emission is cast to MovieItem, and any other type throws ClassCastException. Playback
     * mode 1 needs non-empty sources; any other mode needs non-empty links. Null or empty shows
     * the no-stream dialog and stops.
     */
    @Override
    public void b(Object obj) {
        MovieItem movie = (MovieItem) obj;

        if (owner.host.settings.getSettings().getServerMode() == 1) {
            if (movie.getStreams() == null || movie.getStreams().isEmpty()) {
                Dialogs.showNoStreamDialog(owner.host.context);
                return;
            }

            // Branch order matters. A premium item with d_2.a == 1 plays. A
            // non-premium item with subscribe mode 1 and d_2.a == 0 gets the subscribe dialog.
            // Free items play when subscribe mode is 0 or d_2.a is 1. Anything left, such as
            // premium with d_2.a 0, gets the premium dialog.
            if (movie.getPremium() == 1
                    && android.support.v4.media.session.d_2.a(owner.host.configStore) == 1) {
                owner.host.settings.getSettings();
                owner.playMedia(movie);
            } else if (owner.host.settings.getSettings().getWatchAdsToUnlock() == 1
                       && movie.getPremium() != 1
                       && android.support.v4.media.session.d_2.a(owner.host.configStore) == 0) {
                FeaturedAdapter.FeaturedViewHolder.showSubscribeDialog(owner, movie);
            } else if (owner.host.settings.getSettings().getWatchAdsToUnlock() == 0
                       && movie.getPremium() == 0) {
                owner.playMedia(movie);
            } else if (android.support.v4.media.session.d_2.a(owner.host.configStore) == 1
                       && movie.getPremium() == 0) {
                owner.playMedia(movie);
            } else {
                Dialogs.showPremiumDialog(owner.host.context);
            }
        } else {
            // Same decision chain as above, checked against links instead of sources.
            if (movie.getStreams() == null || movie.getStreams().isEmpty()) {
                Dialogs.showNoStreamDialog(owner.host.context);
                return;
            }

            if (movie.getPremium() == 1
                    && android.support.v4.media.session.d_2.a(owner.host.configStore) == 1) {
                owner.host.settings.getSettings();
                owner.playMedia(movie);
            } else if (owner.host.settings.getSettings().getWatchAdsToUnlock() == 1
                       && movie.getPremium() != 1
                       && android.support.v4.media.session.d_2.a(owner.host.configStore) == 0) {
                FeaturedAdapter.FeaturedViewHolder.showSubscribeDialog(owner, movie);
            } else if (owner.host.settings.getSettings().getWatchAdsToUnlock() == 0
                       && movie.getPremium() == 0) {
                owner.playMedia(movie);
            } else if (android.support.v4.media.session.d_2.a(owner.host.configStore) == 1
                       && movie.getPremium() == 0) {
                owner.playMedia(movie);
            } else {
                Dialogs.showPremiumDialog(owner.host.context);
            }
        }
    }

    /**
     * Completion does nothing; a failed load shows the error notice.
     */
    @Override public void onError(Throwable e) {
        Dialogs.showError(owner.host.context);
    }
    @Override public void onComplete() {}
}
