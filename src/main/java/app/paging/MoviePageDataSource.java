/*
 * Page-keyed source of MovieItem pages fetched through ApiService.getAnimesByViews. Each load
 * sends the key from the settings, a page number and a Bearer header built from the stored token,
 * then enqueues the call so a callback object finishes the load asynchronously. Note the pairing:
 * loadInitial always asks for page 1 and uses MovieLoadAfterCallback, loadAfter uses
 * MovieLoadPreviousCallback, and loadBefore uses MovieLoadInitialCallback.
 */
package app.paging;

import app.prefs.TokenManager;
import app.prefs.SettingsManager;
import app.media.MovieItem;
import app.network.ApiService;
import androidx.paging.PageKeyedDataSource;

public final class MoviePageDataSource extends PageKeyedDataSource<Integer, MovieItem> {

    public final ApiService api;
    public final SettingsManager config;
    public final TokenManager session;

    public MoviePageDataSource(ApiService api, SettingsManager config, TokenManager session) {
        super();
        this.api = api;
        this.config = config;
        this.session = session;
    }

    @Override
    public void loadAfter(LoadParams<Integer> params, LoadCallback<Integer, MovieItem> callback) {
        // The settings key and token are read on every load rather than captured at construction.
        api.getAnimesByViews(config.getSettings().key, params.key, "Bearer " + session.getToken().getToken()).enqueue(new MovieLoadPreviousCallback(callback, params));
    }

    @Override
    public void loadBefore(LoadParams<Integer> params, LoadCallback<Integer, MovieItem> callback) {
        api.getAnimesByViews(config.getSettings().key, params.key, "Bearer " + session.getToken().getToken()).enqueue(new MovieLoadInitialCallback(params, callback));
    }

    @Override
    public void loadInitial(LoadInitialParams<Integer> params, LoadInitialCallback<Integer, MovieItem> callback) {
        api.getAnimesByViews(config.getSettings().key, 1, "Bearer " + session.getToken().getToken()).enqueue(new MovieLoadAfterCallback(callback));
    }

}
