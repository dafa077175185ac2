package app.paging4;

import config.AdConfig2;
import config.AppConfig;

import datasource.DataSource;

import model.MovieItem;

/**
 * Every create() builds a new RemotePageSource with the same query, config and provider. A
 * replacement source therefore keeps the same search.
 */
public final class RemotePageSourceFactory extends DataSource.Factory<Integer, MovieItem> {
    public final AppConfig config;
    public final AdConfig2 provider;
    public final String query;

    public RemotePageSourceFactory(String query, AppConfig appConfig, AdConfig2 provider) {
        this.query = query;
        this.config = appConfig;
        this.provider = provider;
    }

    @Override // datasource.DataSource.Factory
    public final DataSource<Integer, MovieItem> create() {
        return new RemotePageSource(this.query, this.config, this.provider);
    }
}
