/*
 * Builds a new PagedListingSource whenever the Paging library calls create(), reusing the
 * constructor's api, settings and token objects, and exposes the latest one through
 * sourceLiveData.
 */
package app.paging;

import androidx.lifecycle.MutableLiveData;
import app.prefs.TokenManager;
import app.prefs.SettingsManager;
import app.media.MovieItem;
import app.network.ApiService;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.DataSource;

public final class PagedListingSourceFactory extends DataSource.Factory<Integer, MovieItem> {
    public final ApiService api;
    public final SettingsManager sessionSource;
    public final TokenManager tokenProvider;
    public final MutableLiveData<PageKeyedDataSource<Integer, MovieItem>> sourceLiveData = new MutableLiveData<>();

    public PagedListingSourceFactory(ApiService apiService, SettingsManager sessionSource, TokenManager tokenProvider) {
        this.api = apiService;
        this.sessionSource = sessionSource;
        this.tokenProvider = tokenProvider;
    }

    public DataSource<Integer, MovieItem> create() {
        PagedListingSource source = new PagedListingSource(this.api, this.sessionSource, this.tokenProvider);
        // postValue may be called from any thread; observers get the value later on the main
        // thread, and quick successive posts collapse to the last.
        this.sourceLiveData.postValue(source);
        return source;
    }
}
