package sources;

import androidx.paging.DataSource;

import app.media.MovieItem;
import app.network.ApiService;
import app.prefs.SettingsManager;
import app.prefs.TokenManager;

/**
 * Series browse, all titles (GenresViewModel.ratedGenres). Every create() builds a new PagedSearchSource from the same collaborators.
 */
public final class PagedSearchSourceFactory extends DataSource.Factory<Integer, MovieItem> {
    public final ApiService apiService;
    public final SettingsManager appConfig;
    public final TokenManager adConfig;

    public PagedSearchSourceFactory(ApiService apiService, SettingsManager appConfig, TokenManager adConfig) {
        this.apiService = apiService;
        this.appConfig = appConfig;
        this.adConfig = adConfig;
    }

    @Override
    public DataSource<Integer, MovieItem> create() {
        return new PagedSearchSource(apiService, appConfig, adConfig);
    }
}
