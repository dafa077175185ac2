package sources;

import androidx.paging.DataSource;

import app.media.MovieItem;
import app.network.ApiService;
import app.prefs.SettingsManager;
import app.prefs.TokenManager;

/**
 * Series browse, sort "year" (GenresViewModel.trendingGenres). Every create() builds a new PagedSeriesSource from the same collaborators.
 */
public final class PagedSeriesSourceFactory extends DataSource.Factory<Integer, MovieItem> {
    public final ApiService apiService;
    public final SettingsManager appConfig;
    public final TokenManager adConfig;

    public PagedSeriesSourceFactory(ApiService apiService, SettingsManager appConfig, TokenManager adConfig) {
        this.apiService = apiService;
        this.appConfig = appConfig;
        this.adConfig = adConfig;
    }

    @Override
    public DataSource<Integer, MovieItem> create() {
        return new PagedSeriesSource(apiService, appConfig, adConfig);
    }
}
