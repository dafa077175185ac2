/*
 * Makes a fresh TokenPageSource on each create() call with the shared api, settings and token
 * objects, and publishes it through sourceLiveData so observers can reach the current source.
 */
package app.paging;

import androidx.lifecycle.MutableLiveData;
import app.prefs.TokenManager;
import app.prefs.SettingsManager;
import app.media.MovieItem;
import app.network.ApiService;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.DataSource;

public final class TokenPageSourceFactory extends DataSource.Factory<Integer, MovieItem> {
    public final ApiService api;
    public final SettingsManager sessionSource;
    public final TokenManager tokenProvider;
    public final MutableLiveData<PageKeyedDataSource<Integer, MovieItem>> sourceLiveData = new MutableLiveData<>();

    public TokenPageSourceFactory(ApiService apiService, SettingsManager sessionSource, TokenManager tokenProvider) {
        this.api = apiService;
        this.sessionSource = sessionSource;
        this.tokenProvider = tokenProvider;
    }

    public DataSource<Integer, MovieItem> create() {
        TokenPageSource source = new TokenPageSource(this.api, this.sessionSource, this.tokenProvider);
        // Observers receive the value later on the main thread; if create() runs again before
        // delivery, only the newest source is seen.
        this.sourceLiveData.postValue(source);
        return source;
    }
}
