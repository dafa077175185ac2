package app.paging5;

import app.config.AdConfig2;
import app.config.AppConfig;
import app.model.MovieItem;
import app.network.ApiService;
import app.paging.Strings;

import s1.y_2;

/**
 * Page-number keyed source. Every load calls the same feed endpoint with the settings key and the
 * session token.
 */
public final class PagedDataSource extends y_2<Integer, MovieItem> {
    public final ApiService apiService;
    public final AppConfig appConfig;
    public final AdConfig2 adConfig;

    public PagedDataSource(ApiService apiService, AppConfig appConfig, AdConfig2 adConfig) {
        this.apiService = apiService;
        this.appConfig = appConfig;
        this.adConfig = adConfig;
    }

    // Loads the page after the given key.
    @Override
    public final void c(y_2.d_2<Integer> params, y_2.a_2<Integer, MovieItem> callback) {
        // The token is read again on each call, so each request uses the token the session holds
        // at that moment.
        apiService.getFeed(appConfig.getSettings().key, params.a, Strings.newBuilder("Bearer ").append(adConfig.getSession().getToken()).toString())
            .n(new ItemAfterCallback(callback, params));
    }

    // Loads the page before the given key.
    @Override
    public final void d(y_2.d_2<Integer> params, y_2.a_2<Integer, MovieItem> callback) {
        apiService.getFeed(appConfig.getSettings().key, params.a, Strings.newBuilder("Bearer ").append(adConfig.getSession().getToken()).toString())
            .n(new ItemBeforeCallback(params, callback));
    }

    // Loads the first page.
    @Override
    public final void e(y_2.c_2<Integer> params, y_2.b_2<Integer, MovieItem> callback) {
        // The first load always asks for page 1, which is why ItemInitialCallback passes 2 as the
        // next key.
        apiService.getFeed(appConfig.getSettings().key, 1, Strings.newBuilder("Bearer ").append(adConfig.getSession().getToken()).toString())
            .n(new ItemInitialCallback(callback));
    }
}
