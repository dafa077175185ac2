/*
 * Paging factory that builds a new MoviePageDataSource each time the paging library asks for one,
 * and every source shares the same api, settings and token objects. Each new source is also posted
 * to sourceLiveData so observers can reach the current one.
 */
package app.paging;

import androidx.lifecycle.MutableLiveData;

import app.prefs.TokenManager;
import app.prefs.SettingsManager;
import app.media.MovieItem;
import app.network.ApiService;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.DataSource;

public final class MoviePageDataSourceFactory extends DataSource.Factory<Integer, MovieItem> {

    public final ApiService api;
    public final SettingsManager config;
    public final TokenManager session;
    public final MutableLiveData<PageKeyedDataSource<Integer, MovieItem>> sourceLiveData = new MutableLiveData<>();

    public MoviePageDataSourceFactory(ApiService api, SettingsManager config, TokenManager session) {
        super();
        this.api = api;
        this.config = config;
        this.session = session;
    }

    @Override
    public DataSource<Integer, MovieItem> create() {
        MoviePageDataSource source = new MoviePageDataSource(api, config, session);
        // postValue hands the value to the main thread, so observers may see the new source after
        // create has already returned it.
        sourceLiveData.postValue(source);
        return source;
    }

}
