/*
 * Builds a new RemotePageSource with the same query, settings and token manager each time the
 * paging library asks. The library asks on first use and after the current source is invalidated,
 * because an invalidated source can't be reused.
 */
package app.paging4;

import app.prefs.TokenManager;
import app.prefs.SettingsManager;

import androidx.paging.DataSource;

import app.media.MovieItem;

public final class RemotePageSourceFactory extends DataSource.Factory<Integer, MovieItem> {
    public final SettingsManager config;
    public final TokenManager provider;
    public final String query;

    public RemotePageSourceFactory(String query, SettingsManager appConfig, TokenManager provider) {
        this.query = query;
        this.config = appConfig;
        this.provider = provider;
    }

    @Override // androidx.paging.DataSource.Factory
    public final DataSource<Integer, MovieItem> create() {
        return new RemotePageSource(this.query, this.config, this.provider);
    }
}
