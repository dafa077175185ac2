package app.paging;

import app.config.AdConfig2;
import app.config.AppConfig;
import app.media.MovieItem;
import app.network.ApiService;
import s1.y_2;

/**
 * Pages series items keyed by an Integer page number. Each load builds the bearer header from the
 * session's current access token when the request is made, so a refreshed token is used on the
 * next load.
 */
public final class SeriesPageDataSource extends y_2<Integer, MovieItem> {

    public final ApiService api;
    public final AppConfig config;
    public final AdConfig2 session;

    public SeriesPageDataSource(ApiService api, AppConfig config, AdConfig2 session) {
        super();
        this.api = api;
        this.config = config;
        this.session = session;
    }

    @Override
    public void c(d_2<Integer> params, a_2<Integer, MovieItem> callback) {
        api.getAnimesByYear(config.getSettings().apiKey, params.a, "Bearer " + session.getAuth().getAccessToken()).n(new SeriesLoadPreviousCallback(callback, params));
    }

    @Override
    public void d(d_2<Integer> params, a_2<Integer, MovieItem> callback) {
        api.getAnimesByYear(config.getSettings().apiKey, params.a, "Bearer " + session.getAuth().getAccessToken()).n(new SeriesLoadInitialCallback(params, callback));
    }

    @Override
    public void e(c_2<Integer> params, b_2<Integer, MovieItem> callback) {
        api.getAnimesByYear(config.getSettings().apiKey, 1, "Bearer " + session.getAuth().getAccessToken()).n(new SeriesLoadAfterCallback(callback));
    }

}
