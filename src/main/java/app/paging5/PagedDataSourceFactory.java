/*
 * Creates PagedDataSource instances for the paging library and publishes each new one through
 * sourceLiveData, so observers can reach the source that is currently active.
 */
package app.paging5;

import androidx.lifecycle.MutableLiveData;

import app.prefs.TokenManager;
import app.prefs.SettingsManager;
import app.media.MovieItem;
import app.network.ApiService;

import androidx.paging.PageKeyedDataSource;
import androidx.paging.DataSource;

public final class PagedDataSourceFactory extends DataSource.Factory<Integer, MovieItem> {
    public final MutableLiveData<PageKeyedDataSource<Integer, MovieItem>> sourceLiveData = new MutableLiveData<>();
    public final ApiService apiService;
    public final SettingsManager appConfig;
    public final TokenManager adConfig;

    public PagedDataSourceFactory(ApiService apiService, SettingsManager appConfig, TokenManager adConfig) {
        this.apiService = apiService;
        this.appConfig = appConfig;
        this.adConfig = adConfig;
    }

    @Override
    public final DataSource<Integer, MovieItem> create() {
        PagedDataSource source = new PagedDataSource(apiService, appConfig, adConfig);
        // postValue lets create() run off the main thread. Observers get the value later, and if
        // several are posted in quick succession they see only the newest one.
        sourceLiveData.postValue(source);
        return source;
    }
}
