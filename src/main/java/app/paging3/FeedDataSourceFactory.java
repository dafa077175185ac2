package app.paging3;

import app.media.MovieItem;
import app.settings.AdConfig2;
import app.settings.AppConfig;

import s1.d_2;

public final class FeedDataSourceFactory extends d_2.b_2<Integer, MovieItem> {

    public final String query;
    public final AppConfig config;
    public final AdConfig2 apiHolder;

    public FeedDataSourceFactory(String query, AppConfig config, AdConfig2 apiHolder) {
        this.config = config;
        this.query = query;
        this.apiHolder = apiHolder;

    }

    /**
     * Every call builds a fresh FeedDataSource that shares the same query, config and apiHolder
     * references.
     */
    @Override
    public final d_2<Integer, MovieItem> a() {
        return new FeedDataSource(query, config,apiHolder);
    }

}
