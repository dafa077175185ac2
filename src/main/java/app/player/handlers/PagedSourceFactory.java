package app.player.handlers;

import com.cydelin.ui.player.activities.EasyPlexMainPlayer;

import app.arch.Mapper;
import app.concurrent.ExecutorAdapter;
import app.concurrent.Platform;
import app.executor.AppExecutors;
import app.paging2.PagedFlow;
import app.paging2.PagedLoader;
import app.paging2.PagingFetcher;
import app.paging3.SearchDataSourceFactory;
import io.reactivex.functions.Action;

public final class PagedSourceFactory
        implements Action, Mapper {

    public final EasyPlexMainPlayer player;

    public PagedSourceFactory(EasyPlexMainPlayer player) {
        this.player = player;
    }

    /**
     * Pushes the player's current progress report to the DAO's live status stream.
     */
    @Override
    public final void run() {
        player.episodeDao.liveStatusDao.onNext(
                player.progressReport
        );
    }

    // Builds the paged search results for the given query
    @Override
    public final Object apply(Object input) {
        String query = (String) input;
        SearchDataSourceFactory dataSourceFactory = new SearchDataSourceFactory(
                query,
                this.player.episodeDao.config,
                this.player.episodeDao.tokenStore
        );

        ExecutorAdapter fetchDispatcher = new ExecutorAdapter(AppExecutors.ioThreadExecutor);

        return new PagedFlow<>(
                Platform.INSTANCE,
                player.loadControl,
                new PagedLoader<>(
                        fetchDispatcher,
                        new PagingFetcher(
                                fetchDispatcher,
                                dataSourceFactory
                        )
                ),
                new ExecutorAdapter(AppExecutors.mainThreadExecutor),
                fetchDispatcher
        );
    }
}
