/*
 * Turns a search query string into a LiveData of paged results. It builds a
 * SearchDataSourceFactory from the query and the player's config and token store, and pages it
 * with the player's loadControl settings. It implements both the AndroidX and the Kotlin function
 * interfaces so one object fits either switchMap signature. As an Rx action it pushes the player's
 * progress report.
 */
package app.player.handlers;

import com.cydelin.ui.player.activities.EasyPlexMainPlayer;

import androidx.arch.core.util.Function;
import androidx.paging.LivePagedListBuilder;
import kotlin.jvm.functions.Function1;
import app.paging3.SearchDataSourceFactory;
import io.reactivex.functions.Action;

public final class PagedSourceFactory
        implements Action, Function, Function1 {

    public final EasyPlexMainPlayer player;

    public PagedSourceFactory(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void run() {
        player.episodeDao.liveStatusDao.onNext(
                player.progressReport
        );
    }

    // Builds the paged search results for the given query
    @Override
    public final Object apply(Object input) {
        // Each call creates a new factory and a new list, so every query change starts paging
        // again from the first page.
        String query = (String) input;
        SearchDataSourceFactory dataSourceFactory = new SearchDataSourceFactory(
                query,
                this.player.episodeDao.config,
                this.player.episodeDao.tokenStore
        );

        return new LivePagedListBuilder<>(dataSourceFactory, player.loadControl).build();
    }

    /** Transformations.switchMap takes a Kotlin function from Java (lifecycle 2.6 and later). */
    @Override
    public final Object invoke(Object input) {
        return apply(input);
    }
}
