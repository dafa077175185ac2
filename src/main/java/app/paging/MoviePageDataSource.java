package app.paging;

import app.config.AdConfig2;
import app.config.AppConfig;
import app.media.MovieItem;
import app.network.ApiService;
import s1.y_2;

/**
 * Pages movie items keyed by an Integer page number. Each load builds the bearer header from the
 * session's current access token when the request is made, so a refreshed token is used on the
 * next load.
 */
public final class MoviePageDataSource extends y_2<Integer, MovieItem> {

    public final ApiService api;
    public final AppConfig config;
    public final AdConfig2 session;

    public MoviePageDataSource(ApiService api, AppConfig config, AdConfig2 session) {
        super();
        this.api = api;
        this.config = config;
        this.session = session;
    }

    @Override
    public void c(d_2<Integer> params, a_2<Integer, MovieItem> callback) {
        api.getAnimesByYear(config.getSettings().apiKey, params.a, "Bearer " + session.getAuth().getAccessToken()).n(new MovieLoadPreviousCallback(callback, params));
    }

    @Override
    public void d(d_2<Integer> params, a_2<Integer, MovieItem> callback) {
        api.getAnimesByYear(config.getSettings().apiKey, params.a, "Bearer " + session.getAuth().getAccessToken()).n(new MovieLoadInitialCallback(params, callback));
    }

    @Override
    public void e(c_2<Integer> params, b_2<Integer, MovieItem> callback) {
        api.getAnimesByViews(config.getSettings().apiKey, 1, "Bearer " + session.getAuth().getAccessToken()).n(new MovieLoadAfterCallback(callback));
    }

}
