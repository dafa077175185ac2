package sources;

import androidx.paging.DataSource;

import app.media.MovieItem;
import app.network.ApiService;
import app.prefs.SettingsManager;
import app.paging.Strings;
import app.prefs.TokenManager;

/**
 * Series browse, sort "latest" (GenresViewModel.newGenres). Every create() builds a new FeedPageSource over the same collaborators.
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
        // Series, latest added first (GET series/latestadded/{code}?page)
        return new FeedPageSource(page -> apiService.getLatestSeries(appConfig.getSettings().key, page, Strings.newBuilderWith("Bearer ").append(adConfig.getToken().getToken()).toString()));
    }
}
