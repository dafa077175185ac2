package app.paging3;

import app.feed.FeedResponse;
import app.media.MovieItem;
import app.network.ApiService;
import app.network.HeaderDefaults;
import app.settings.AdConfig2;
import app.settings.AppConfig;

import s1.y_2;

public final class FeedDataSource extends y_2<Integer, MovieItem> {
    public final String query;
    public final AppConfig config;
    public final AdConfig2 apiHolder;

    public FeedDataSource(String query, AppConfig prefs, AdConfig2 apiHolder) {
        this.config = prefs;
        this.query = query;
        this.apiHolder = apiHolder;

    }


    /**
     * Sends params.a as the page number and hands the result to FeedInitialCallback. The key is
     * read from config on every call, so a changed setting applies to the next request.
     */
    @Override
    public final void c(d_2<Integer> params, a_2<Integer, MovieItem> callback) {
        ApiService apiService = (ApiService) HeaderDefaults.resolve(apiHolder);
        nf.b_2<FeedResponse> call = apiService.getGenreAnimeShow(query, config.getSettings().key, params.a);
        call.n(new FeedInitialCallback(callback, params));

    }


    /**
     * Makes the same request as c, but the result goes to FeedAfterCallback.
     */
    @Override
    public final void d(d_2<Integer> params, a_2<Integer, MovieItem> callback) {

        ApiService apiService = (ApiService) HeaderDefaults.resolve(apiHolder);
        nf.b_2<FeedResponse> call = apiService.getGenreAnimeShow(query, config.getSettings().key, params.a);
        call.n(new FeedAfterCallback(params,callback));

    }


    /**
     * Ignores params and always asks for page 1.
     */
    @Override
    public final void e(c_2<Integer> params, b_2<Integer, MovieItem> callback) {
        int StartPosition = 1;
        ApiService apiService = (ApiService) HeaderDefaults.resolve(apiHolder);
        nf.b_2<FeedResponse> call = apiService.getGenreAnimeShow(query, config.getSettings().key, StartPosition);
        call.n(new FeedBeforeCallback(callback));
    }

}
