/*
 * Supplies the Paging library with FeedDataSource instances. Each create call builds a new source
 * from the same query, config and apiHolder, so a source that replaces an invalidated one starts
 * again from page 1.
 */
package app.paging3;

import app.media.MovieItem;
import app.prefs.TokenManager;
import app.prefs.SettingsManager;

import androidx.paging.DataSource;

public final class FeedDataSourceFactory extends DataSource.Factory<Integer, MovieItem> {

    public final String query;
    public final SettingsManager config;
    public final TokenManager apiHolder;

    public FeedDataSourceFactory(String query, SettingsManager config, TokenManager apiHolder) {
        this.config = config;
        this.query = query;
        this.apiHolder = apiHolder;

    }

    @Override
    public final DataSource<Integer, MovieItem> create() {
        return new FeedDataSource(query, config,apiHolder);
    }

}
