package app.streaming;

import androidx.paging.DataSource;

import app.media.MovieItem;
import app.prefs.SettingsManager;
import app.prefs.TokenManager;

/**
 * The paged streams of the category picked in StreamingFragment's spinner. Every create() builds a
 * new StreamingGenreDataSource for the same category.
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
        return new StreamingGenreDataSource(genre, settingsManager, tokenManager);
    }
}
