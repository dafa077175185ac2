package app.streaming;

import androidx.paging.DataSource;

import app.media.MovieItem;
import app.network.ServiceGenerator;
import app.prefs.SettingsManager;
import app.prefs.TokenManager;

import sources.FeedPageSource;

/**
 * The paged streams of the category picked in StreamingFragment's spinner. Every create() builds a
 * new FeedPageSource for the same category.
 */
public final class StreamingGenreDataSourceFactory extends DataSource.Factory<Integer, MovieItem> {
    public final String genre;
    public final SettingsManager settingsManager;
    public final TokenManager tokenManager;

    public StreamingGenreDataSourceFactory(String genre, SettingsManager settingsManager, TokenManager tokenManager) {
        this.genre = genre;
        this.settingsManager = settingsManager;
        this.tokenManager = tokenManager;
    }

    @Override
    public DataSource<Integer, MovieItem> create() {
        // GET categories/streaming/show/{id}/{code}?page; the client adds the user's token.
        return new FeedPageSource(page -> ServiceGenerator.createService(tokenManager)
                .getCategoryStreamingShow(genre, settingsManager.getSettings().key, page));
    }
}
