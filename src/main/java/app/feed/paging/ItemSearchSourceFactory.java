/*
 * Creates a new ItemSearchSource each time the paging library requests one, passing the same api,
 * settings and token objects, and posts it to sourceLiveData so observers can reach the current
 * source.
 */
package app.feed.paging;

import androidx.lifecycle.MutableLiveData;

import app.network.ApiService;
import app.media.MovieItem;
import app.prefs.TokenManager;
import app.prefs.SettingsManager;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

public final class ItemSearchSourceFactory extends DataSource.Factory<Integer, MovieItem> {
    public final MutableLiveData<PageKeyedDataSource<Integer, MovieItem>> sourceLiveData;
    public final ApiService api;
    public final SettingsManager config;
    public final TokenManager tokenStore;

    public ItemSearchSourceFactory(ApiService api, SettingsManager config, TokenManager tokenStore) {
        super();
        sourceLiveData = new MutableLiveData<>();
        this.api = api;
        this.config = config;
        this.tokenStore = tokenStore;
    }

    @Override
    public DataSource<Integer, MovieItem> create() {
        var source = new ItemSearchSource(api, config, tokenStore);
        // postValue hands the source to the main thread after create returns; several posts before
        // that runs deliver only the last one.
        sourceLiveData.postValue(source);
        return source;
    }
}
