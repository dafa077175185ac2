/*
 * Creates a fresh PagedFeedSource on each create() call, sharing the constructor's api, settings
 * and token objects, and publishes it in sourceLiveData for observers.
 */
package app.paging;

import androidx.lifecycle.MutableLiveData;
import app.prefs.TokenManager;
import app.prefs.SettingsManager;
import app.media.MovieItem;
import app.network.ApiService;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.DataSource;

public final class PagedFeedSourceFactory extends DataSource.Factory<Integer, MovieItem> {
    public final ApiService api;
    public final SettingsManager sessionSource;
    public final TokenManager tokenProvider;
    public final MutableLiveData<PageKeyedDataSource<Integer, MovieItem>> sourceLiveData = new MutableLiveData<>();

    public PagedFeedSourceFactory(ApiService apiService, SettingsManager sessionSource, TokenManager tokenProvider) {
        this.api = apiService;
        this.sessionSource = sessionSource;
        this.tokenProvider = tokenProvider;
    }

    public DataSource<Integer, MovieItem> create() {
        PagedFeedSource source = new PagedFeedSource(this.api, this.sessionSource, this.tokenProvider);
        // postValue hands the value to the main thread later, so observers may see it after
        // create() returns, and of quick successive posts only the last arrives.
        this.sourceLiveData.postValue(source);
        return source;
    }
}
