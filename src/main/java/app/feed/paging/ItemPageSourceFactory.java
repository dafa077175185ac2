package app.feed.paging;

import androidx.lifecycle.s_2;

import app.network.ApiService;
import model.MovieItem;
import config.AdConfig2;
import config.AppConfig;
import paging.DataSource;
import paging.PageKeyedDataSource;

/**
 * Every create() builds a new ItemPageSource that shares this factory's api, config and token
 * store.
 */
public final class ItemPageSourceFactory extends DataSource.Factory<Integer, MovieItem> {
    public final s_2<PageKeyedDataSource<Integer, MovieItem>> sourceLiveData;
    public final ApiService api;
    public final AppConfig config;
    public final AdConfig2 tokenStore;

    public ItemPageSourceFactory(ApiService api, AppConfig config, AdConfig2 tokenStore) {
        super();
        sourceLiveData = new s_2<>();
        this.api = api;
        this.config = config;
        this.tokenStore = tokenStore;
    }

    @Override
    public DataSource<Integer, MovieItem> create() {
        var source = new ItemPageSource(api, config, tokenStore);
        // Each new source is passed to sourceLiveData before the paging library receives it.
        sourceLiveData.j(source);
        return source;
    }
}
