package sources;

import androidx.paging.DataSource;

import app.media.MovieItem;
import app.network.ApiService;
import app.prefs.SettingsManager;
import app.prefs.TokenManager;

/**
 * Series browse, sort "latest" (GenresViewModel.newGenres). Every create() builds a new PagedEpisodeSource from the same collaborators.
 */
public final class PagedEpisodeSourceFactory extends DataSource.Factory<Integer, MovieItem> {
    public final ApiService apiService;
    public final SettingsManager appConfig;
    public final TokenManager adConfig;

    public PagedEpisodeSourceFactory(ApiService apiService, SettingsManager appConfig, TokenManager adConfig) {
        this.apiService = apiService;
        this.appConfig = appConfig;
        this.adConfig = adConfig;
    }

    @Override
    public DataSource<Integer, MovieItem> create() {
        return new PagedEpisodeSource(apiService, appConfig, adConfig);
    }
}
